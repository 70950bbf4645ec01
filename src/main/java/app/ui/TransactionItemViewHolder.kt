/*
 * Holds one transaction row: an icon image, the date text through DateTextBinding and the amount
 * through AmountBinding, each found by id in the row view.
 */
package app.ui

import android.view.View
import money.AmountBinding
import recycler.BaseViewHolder
import ssd.com.shilu.ana.juba.driver.R
import transactions.TransactionItem
import views.ImageItem

class TransactionItemViewHolder constructor(itemView: View) : BaseViewHolder(itemView), TransactionItem {
  val iconView = ImageItem(itemView, R.id.transaction_icon)
  val dateView = DateTextBinding(itemView, R.id.transaction_date)
  val amountView = AmountBinding(itemView, R.id.transaction_amount)
}
