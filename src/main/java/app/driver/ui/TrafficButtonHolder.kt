/*
 * Toggle for the main traffic button: a click reports the negated value to the consumer, and
 * refresh mirrors the value into the view's activated state.
 */
package app.driver.ui

import android.view.View
import bindings.ToggleButtonItem
import clicks.ClickListener
import com.lanviren.taxi.driver.view.DriverMainActivity
import ssd.com.shilu.ana.juba.driver.R
import java.util.function.Consumer

class TrafficButtonHolder(val activity: DriverMainActivity) : ToggleButtonItem(activity, R.id.main_traffic_button) {
    override fun bindConsumer(c: Consumer<Any?>) {
        consumer = c
        // The listener goes on the view found again by the same id the binding uses, and sends
        // !value without changing it.
        activity.findViewById<View>(R.id.main_traffic_button).setOnClickListener(ClickListener { consumer?.accept(!value) })
    }

    override fun refresh() {
        view.isActivated = value
    }
}
