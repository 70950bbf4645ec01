/*
 * Binds the transaction details comment title and extends its visibility change to the comment
 * divider. Hiding the title sets the divider to GONE, so the divider takes no layout space.
 */
package app.ui

import android.view.View
import com.lanviren.taxi.android.presentation.view.TransactionDetailsActivity
import ssd.com.shilu.ana.juba.driver.R
import bindings.ResourceTextBinding

class TransactionDetailsCommentTitle(val activity: TransactionDetailsActivity) :
    ResourceTextBinding(activity, R.id.transaction_details_comment_title) {

    override fun setVisible(value: Boolean) {
        super.setVisible(value)
        // The divider follows the visibility of the comment title.
        activity.findViewById<View>(R.id.transaction_details_comment_divider).visibility =
            if (value) View.VISIBLE else View.GONE
    }
}
