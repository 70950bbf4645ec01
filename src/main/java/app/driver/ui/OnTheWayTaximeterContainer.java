/*
 * Taximeter container on the on-the-way screen. It is shown and hidden through the same helper as
 * the message and passenger info containers, and the activity's flag and offset are read fresh on
 * every setVisible call.
 */
package app.driver.ui;

import bu.StatusVisibilityHelper;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import bindings.ContainerItem;

import ssd.com.shilu.ana.juba.driver.R;

public final class OnTheWayTaximeterContainer extends ContainerItem {
    public final DriverOnTheWayActivity activity;

    public OnTheWayTaximeterContainer(DriverOnTheWayActivity driverOnTheWayActivity) {
        super(driverOnTheWayActivity, R.id.driver_on_the_way_taximeter_container);
        this.activity = driverOnTheWayActivity;
    }

    @Override
    public final void setVisible(boolean visible) {
        DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
        boolean flag = driverOnTheWayActivity.visibilityFlag;
        int offset = DriverOnTheWayActivity.getContainerOffset(driverOnTheWayActivity);
        // The helper gets the view that the base constructor bound to the taximeter container id.
        StatusVisibilityHelper.applyVisibility(view, visible, flag, offset);
    }
}
