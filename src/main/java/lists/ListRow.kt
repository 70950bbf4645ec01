package lists

import recycler.ItemHolder

/** One row of a list binding's value: its view type and what it puts on its row holder. */
fun interface ListRow {
  val viewType: Int get() = 0

  fun bind(holder: ItemHolder)
}
