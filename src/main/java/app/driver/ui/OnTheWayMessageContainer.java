/*
 * Visibility item for the on-the-way message container. setVisible does not toggle the view by
 * itself; it passes the view to a shared helper along with the activity's current visibility flag
 * and container offset.
 */
package app.driver.ui;

import bu.StatusVisibilityHelper;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import bindings.ContainerItem;

import ssd.com.shilu.ana.juba.driver.R;

public final class OnTheWayMessageContainer extends ContainerItem {
    public final DriverOnTheWayActivity activity;

    public OnTheWayMessageContainer(DriverOnTheWayActivity driverOnTheWayActivity) {
        super(driverOnTheWayActivity, R.id.driver_on_the_way_message_container);
        this.activity = driverOnTheWayActivity;
    }

    @Override
    public final void setVisible(boolean visible) {
        // Both values are read on every call, so later changes in the activity take effect the
        // next time visibility is set.
        DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
        boolean flag = driverOnTheWayActivity.visibilityFlag;
        int offset = DriverOnTheWayActivity.getContainerOffset(driverOnTheWayActivity);
        StatusVisibilityHelper.applyVisibility(view, visible, flag, offset);
    }
}
