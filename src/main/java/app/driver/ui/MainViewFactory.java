/*
 * Builds one of three view bindings for the driver main screen on demand: the cooldown title text,
 * the cooldown time text, or a button binding over the preorders container. The activity fixes the
 * slot index at construction, and invoke creates the binding.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverMainActivity;

import bindings.ActivityButtonBinding;
import bindings.ResourceTextBinding;

import kotlin.jvm.functions.Function0;

import ssd.com.shilu.ana.juba.driver.R;

public final class MainViewFactory implements Function0 {
    public final int index;
    public final DriverMainActivity activity;

    public MainViewFactory(DriverMainActivity driverMainActivity, int index) {
        this.index = index;
        this.activity = driverMainActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        DriverMainActivity driverMainActivity = this.activity;
        // The index picks which view binding this lazy initializer creates.
        switch (index) {
            case 0:
                return new ResourceTextBinding(driverMainActivity, R.id.cooldown_title);
            case 1:
                return new ResourceTextBinding(driverMainActivity, R.id.cooldown_time);
            // Index 2, and any value other than 0 or 1, produces the preorders container button
            // binding.
            default:
                return new ActivityButtonBinding(driverMainActivity, R.id.driver_main_preorders_container);
        }
    }
}
