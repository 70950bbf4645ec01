/*
 * Builds one binding of the payment screen, chosen by the index given at construction. Indices 0
 * to 11 give the icon, buttons, status and text bindings, each tied to the owner activity and a
 * view id. Any other index, including a negative one, gives the vertical details list with
 * dividers.
 */
package app.driver.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.view.DriverPaymentActivity
import adapters.WaypointItemAdapter
import decorations.ItemDivider
import lists.WaypointListBinding
import ssd.com.shilu.ana.juba.driver.R
import bindings.ActivityButtonBinding
import views.ImageItem
import bindings.ResourceTextBinding

class DriverPaymentFactory(val index: Int, val owner: DriverPaymentActivity) : () -> Any? {
    /**
     * Every call builds a new object and nothing is cached here, so a caller that needs a single
     * instance must keep the result.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> ImageItem(owner, R.id.driver_payment_info_icon)
            1 -> ActivityButtonBinding(owner, R.id.driver_payment_extra)
            2 -> ActivityButtonBinding(owner, R.id.driver_payment_confirm_button)
            3 -> ActivityButtonBinding(owner, R.id.driver_payment_paid_by_cash_button)
            4 -> ActivityButtonBinding(owner, R.id.driver_payment_paid_by_terminal_button)
            5 -> ResourceTextBinding(owner, R.id.driver_payment_status_error)
            // Slots 6 and 10 use dedicated binding types that take only the owner and no view id.
            6 -> PaymentStatusBinding(owner)
            7 -> ResourceTextBinding(owner, R.id.driver_payment_info_text)
            8 -> ResourceTextBinding(owner, R.id.driver_payment_total_text)
            9 -> ActivityButtonBinding(owner, R.id.driver_payment_trip_cost)
            10 -> PaymentAmountBinding(owner)
            11 -> ResourceTextBinding(owner, R.id.driver_payment_discount)
            else -> WaypointListBinding(
                owner,
                R.id.driver_payment_details_list,
                WaypointItemAdapter(
                    R.layout.driver_payment_details_item,
                    0,
                    PaymentRowFactory
                ),
                LinearLayoutManager(owner, RecyclerView.VERTICAL, false),
                true,
                ItemDivider(owner, R.dimen.size_L, null),
            )
        }
    }
}
