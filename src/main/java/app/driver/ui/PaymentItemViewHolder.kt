/*
 * Row holder for the payment details list. It exposes text bindings for an item's name and value,
 * looked up inside the row view.
 */
package app.driver.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import payment.PaymentItemView
import ssd.com.shilu.ana.juba.driver.R
import bindings.ResourceTextBinding

class PaymentItemViewHolder(view: View) : RecyclerView.ViewHolder(view), PaymentItemView {
    val nameText = ResourceTextBinding(view, R.id.driver_payment_item_name)
    val valueText = ResourceTextBinding(view, R.id.driver_payment_item_value)
}
