package app.driver.ui

import android.view.View
import clicks.ClickHandler
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import java.util.function.Consumer
import lists.ViewActions
import ssd.com.shilu.ana.juba.driver.R
import widgets.ToggleButtonItem

class DriverOnTheWayTrafficButton(val owner: DriverOnTheWayActivity) : ToggleButtonItem(owner, R.id.driver_on_the_way_traffic) {
    /**
     * Keeps the callback, then sends clicks on the traffic view through ViewActions.
     */
    override fun bindCallback(callback: Consumer<Any>) {
        this.callback = callback
        owner.findViewById<View>(R.id.driver_on_the_way_traffic).setOnClickListener(ClickHandler(ViewActions(this, 9)))
    }

    /**
     * The checked state is shown as the view's activated state.
     */
    override fun updateActivated() {
        view.setActivated(checked)
    }
}
