package selectitem

import recycler.ItemHolder

/** A row of a list to pick from. */
interface SelectItemView : ItemHolder
