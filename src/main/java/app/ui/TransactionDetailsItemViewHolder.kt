/*
 * Holds one row of the transaction details list, binding the field name and field value texts
 * found inside the row's item view.
 */
package app.ui

import android.view.View
import fields.TransactionFieldItemView
import recycler.BaseViewHolder
import ssd.com.shilu.ana.juba.driver.R
import bindings.ResourceTextBinding

class TransactionDetailsItemViewHolder(itemView: View) : BaseViewHolder(itemView), TransactionFieldItemView {
    val fieldName = ResourceTextBinding(itemView, R.id.transaction_details_field_name)
    val fieldValue = ResourceTextBinding(itemView, R.id.transaction_details_field_value)
}
