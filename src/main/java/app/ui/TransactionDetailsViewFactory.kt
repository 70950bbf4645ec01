/*
 * Returns the transaction details screen's views by kind: the page title, the list of fields, the
 * comment title that also toggles its divider, and for kinds above 2 the comment value text.
 */
package app.ui

import adapters.WaypointItemAdapter
import android.view.View
import com.lanviren.taxi.android.presentation.view.TransactionDetailsActivity
import lists.WaypointListBinding
import ssd.com.shilu.ana.juba.driver.R
import bindings.ResourceTextBinding

class TransactionDetailsViewFactory(val activity: TransactionDetailsActivity, val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        val a = activity

        return when (kind) {
            0 -> ResourceTextBinding(a, R.id.page_title)
            1 -> {
                // Each row of the fields list is inflated from the transaction details item layout
                // into a TransactionDetailsItemViewHolder.
                val adapter = WaypointItemAdapter(R.layout.transaction_details_item, 1) { itemView: View ->
                    TransactionDetailsItemViewHolder(itemView)
                }
                WaypointListBinding(activity, R.id.transaction_details_fields, adapter)
            }
            2 -> TransactionDetailsCommentTitle(a)
            else -> ResourceTextBinding(a, R.id.transaction_details_comment_value)
        }
    }
}
