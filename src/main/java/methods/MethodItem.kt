package methods

import recycler.ItemHolder

/** A top-up method row. */
interface MethodItem : ItemHolder
