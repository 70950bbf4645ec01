/*
 * Builds one of seven bindings for the time sync screen on demand. The slots are the toolbar
 * progress container; texts for the message, the correct time, the correct time zone and the
 * incorrect time zone; and the settings and verify-again buttons.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverSyncTimeActivity;

import bindings.ActivityButtonBinding;
import bindings.ContainerItem;
import bindings.ResourceTextBinding;

import kotlin.jvm.functions.Function0;

import ssd.com.shilu.ana.juba.driver.R;

public final class SyncTimeViewFactory implements Function0 {
    public final int index;
    public final DriverSyncTimeActivity activity;

    public SyncTimeViewFactory(DriverSyncTimeActivity driverSyncTimeActivity, int index) {
        this.index = index;
        this.activity = driverSyncTimeActivity;
    }

    /**
     * A new binding object is created on each call.
     */
    @Override
    public final Object invoke() {
        int index = this.index;
        DriverSyncTimeActivity driverSyncTimeActivity = this.activity;
        // The index picks which view binding this lazy initializer creates.
        switch (index) {
            case 0:
                // The progress indicator is wrapped as a plain container item rather than as a
                // text or button binding.
                return new ContainerItem(driverSyncTimeActivity, R.id.sync_time_toolbar_progress);
            case 1:
                return new ResourceTextBinding(driverSyncTimeActivity, R.id.sync_time_message);
            case 2:
                return new ResourceTextBinding(driverSyncTimeActivity, R.id.sync_time_correct_time);
            case 3:
                return new ResourceTextBinding(driverSyncTimeActivity, R.id.sync_time_correct_timezone);
            case 4:
                return new ResourceTextBinding(driverSyncTimeActivity, R.id.sync_time_incorrect_timezone);
            case 5:
                return new ActivityButtonBinding(driverSyncTimeActivity, R.id.sync_time_button_settings);
            // Index 6, and any value outside 0 to 5, gives the verify-again button.
            default:
                return new ActivityButtonBinding(driverSyncTimeActivity, R.id.sync_time_button_verify_again);
        }
    }
}
