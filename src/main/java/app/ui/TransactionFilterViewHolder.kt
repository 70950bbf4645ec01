package app.ui

import android.view.View
import bindings.ResourceTextBinding
import recycler.BaseViewHolder

/** A chip of the transactions filter strip: its text. */
class TransactionFilterViewHolder(itemView: View) : BaseViewHolder(itemView) {
  val textView = ResourceTextBinding(itemView)
}
