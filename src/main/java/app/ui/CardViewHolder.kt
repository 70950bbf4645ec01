package app.ui

import android.view.View
import recycler.BaseViewHolder
import ssd.com.shilu.ana.juba.driver.R

/** A credit card row: the mark of the selected card and the overlay of a non-active one. */
class CardViewHolder(itemView: View) : BaseViewHolder(itemView) {
  @JvmField val selectedMark: View = itemView.findViewById<View>(R.id.card_selected_mark)!!
  val nonActive = CardNonActiveView(itemView, this)
}
