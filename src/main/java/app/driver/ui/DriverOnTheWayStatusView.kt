/*
 * Extends a text binding so that each visibility change of the status text is also applied to its
 * container, through StatusVisibilityHelper, together with the activity's visibility flag and its
 * container offset.
 */
package app.driver.ui

import android.view.View

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

import bu.StatusVisibilityHelper
import bindings.ResourceTextBinding

import ssd.com.shilu.ana.juba.driver.R

class DriverOnTheWayStatusView(val activity: DriverOnTheWayActivity, val statusContainer: View) : ResourceTextBinding(activity, R.id.driver_on_the_way_status_text) {
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        StatusVisibilityHelper.applyVisibility(statusContainer, visible, activity.visibilityFlag, DriverOnTheWayActivity.getContainerOffset(activity))
    }
}
