/*
 * Binds the pickup-time text on the driver's on-the-way screen, and shows or hides a second view
 * passed in by the caller whenever that text's visibility changes.
 */
package app.driver.ui

import android.view.View

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

import ssd.com.shilu.ana.juba.driver.R

import bindings.ResourceTextBinding

class DriverOnTheWayPickupTimeBinding(
    activity: DriverOnTheWayActivity,
    private val pickupTimeView: View
) : ResourceTextBinding(activity, R.id.driver_on_the_way_pickup_time_linked
) {
    /**
     * The base class handles the linked text. The extra view gets VISIBLE or GONE, so when hidden
     * it takes no layout space.
     */
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        pickupTimeView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
