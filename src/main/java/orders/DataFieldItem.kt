package orders

import recycler.ItemHolder

/** A row of a name and a value. */
interface DataFieldItem : ItemHolder
