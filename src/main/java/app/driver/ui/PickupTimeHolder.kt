/*
 * Pickup time text binding that also shows or hides a container view in step with itself, using
 * GONE when hidden.
 */
package app.driver.ui

import android.view.View
import bindings.ResourceTextBinding
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import ssd.com.shilu.ana.juba.driver.R

class PickupTimeHolder(activity: DriverOnTheWayActivity, val timeContainer: View) : ResourceTextBinding(activity, R.id.driver_on_the_way_pickup_time) {
    override fun setVisible(value: Boolean) {
        super.setVisible(value)
        timeContainer.setVisibility(if (value) View.VISIBLE else View.GONE)
    }
}
