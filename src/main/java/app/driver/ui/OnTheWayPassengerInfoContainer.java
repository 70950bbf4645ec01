/*
 * Passenger info container on the on-the-way screen. setVisible hands the view, the requested
 * state, the activity's visibility flag and its container offset to a shared helper instead of
 * setting visibility directly.
 */
package app.driver.ui;

import bu.StatusVisibilityHelper;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import bindings.ContainerItem;

import ssd.com.shilu.ana.juba.driver.R;

public final class OnTheWayPassengerInfoContainer extends ContainerItem {
    public final DriverOnTheWayActivity activity;

    public OnTheWayPassengerInfoContainer(DriverOnTheWayActivity driverOnTheWayActivity) {
        super(driverOnTheWayActivity, R.id.driver_on_the_way_passenger_info_container);
        this.activity = driverOnTheWayActivity;
    }

    @Override
    public final void setVisible(boolean visible) {
        DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
        // The flag and offset come from the activity at call time, not at construction.
        boolean flag = driverOnTheWayActivity.visibilityFlag;
        int offset = DriverOnTheWayActivity.getContainerOffset(driverOnTheWayActivity);
        StatusVisibilityHelper.applyVisibility(view, visible, flag, offset);
    }
}
