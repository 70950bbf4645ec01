/*
 * Binds the cancel button of the on-the-way screen. Visibility changes go through the shared
 * status helper, using the owner's visibility flag and container offset.
 */
package app.driver.ui

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import ssd.com.shilu.ana.juba.driver.R
import bu.StatusVisibilityHelper
import bindings.ActivityButtonBinding

class DriverOnTheWayCancelButton(val owner: DriverOnTheWayActivity) : ActivityButtonBinding(owner, R.id.driver_on_the_way_cancel_button) {
    override fun setVisible(visible: Boolean) {
        StatusVisibilityHelper.applyVisibility(view, visible, owner.visibilityFlag, DriverOnTheWayActivity.getContainerOffset(owner))
    }
}
