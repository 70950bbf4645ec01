/*
 * Toggle for the traffic control on the on-the-way screen. bindConsumer stores the callback and
 * routes clicks through a ViewActions action, and refresh shows the current value as the view's
 * activated state.
 */
package app.driver.ui

import android.view.View
import clicks.ClickListener
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import java.util.function.Consumer
import lists.ViewActions
import ssd.com.shilu.ana.juba.driver.R
import bindings.ToggleButtonItem

class DriverOnTheWayTrafficButton(val owner: DriverOnTheWayActivity) : ToggleButtonItem(owner, R.id.driver_on_the_way_traffic) {
    override fun bindConsumer(callback: Consumer<Any?>) {
        this.consumer = callback
        owner.findViewById<View>(R.id.driver_on_the_way_traffic).setOnClickListener(ClickListener(ViewActions(this, 9)))
    }

    override fun refresh() {
        view.setActivated(value)
    }
}
