/*
 * Creates one of five bindings for the info screen on demand: the page title, the main and
 * secondary texts, and the main and secondary buttons. The activity fixes the index when it builds
 * the factory.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverStripeInfoActivity;

import bindings.ActivityButtonBinding;
import bindings.ResourceTextBinding;

import kotlin.jvm.functions.Function0;

import ssd.com.shilu.ana.juba.driver.R;

public final class StripeInfoViewFactory implements Function0 {
    public final int index;
    public final DriverStripeInfoActivity activity;

    public StripeInfoViewFactory(DriverStripeInfoActivity driverStripeInfoActivity, int index) {
        this.index = index;
        this.activity = driverStripeInfoActivity;
    }

    /**
     * Each call returns a new binding object.
     */
    @Override
    public final Object invoke() {
        int index = this.index;
        DriverStripeInfoActivity driverStripeInfoActivity = this.activity;
        // The index picks which view binding this lazy initializer creates.
        switch (index) {
            case 0:
                return new ResourceTextBinding(driverStripeInfoActivity, R.id.driver_stripe_info_page_title);
            case 1:
                return new ResourceTextBinding(driverStripeInfoActivity, R.id.driver_stripe_info_main_text);
            case 2:
                return new ResourceTextBinding(driverStripeInfoActivity, R.id.driver_stripe_info_secondary_text);
            case 3:
                return new ActivityButtonBinding(driverStripeInfoActivity, R.id.driver_stripe_info_main_button);
            // Index 4, and any index other than 0 to 3, gives the secondary button binding.
            default:
                return new ActivityButtonBinding(driverStripeInfoActivity, R.id.driver_stripe_info_secondary_button);
        }
    }
}
