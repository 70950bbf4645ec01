/*
 * Creates one of four bindings for the registration-completed screen on demand: the title text,
 * the message text, and the confirm and contact buttons. The index that selects it is fixed by the
 * activity at construction.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity;

import bindings.ActivityButtonBinding;
import bindings.ResourceTextBinding;

import kotlin.jvm.functions.Function0;

import ssd.com.shilu.ana.juba.driver.R;

public final class RegisterCompletedViewFactory implements Function0 {
    public final int index;
    public final DriverRegistrationCompletedActivity activity;

    public RegisterCompletedViewFactory(DriverRegistrationCompletedActivity driverRegistrationCompletedActivity, int index) {
        this.index = index;
        this.activity = driverRegistrationCompletedActivity;
    }

    /**
     * Every call returns a new binding object. Nothing is kept here, so any caching has to come
     * from the caller.
     */
    @Override
    public final Object invoke() {
        int index = this.index;
        DriverRegistrationCompletedActivity driverRegistrationCompletedActivity = this.activity;
        // The index picks which view binding this lazy initializer creates.
        switch (index) {
            case 0:
                return new ResourceTextBinding(driverRegistrationCompletedActivity, R.id.register_completed_page_title);
            case 1:
                return new ResourceTextBinding(driverRegistrationCompletedActivity, R.id.register_completed_message);
            case 2:
                return new ActivityButtonBinding(driverRegistrationCompletedActivity, R.id.register_completed_confirm_button);
            // Index 3, and any index other than 0 to 2, yields the contact button.
            default:
                return new ActivityButtonBinding(driverRegistrationCompletedActivity, R.id.register_completed_contact_button);
        }
    }
}
