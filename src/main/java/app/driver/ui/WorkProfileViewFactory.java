/*
 * Builds one of five bindings for the work profile screen on demand: the title text, the profile
 * image button, the edit-image button, and input fields for the name and the license. The index
 * the activity fixes at construction chooses which one.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverWorkProfileActivity;

import bindings.ActivityButtonBinding;
import gu.ActivityMessageButtonBinding;
import gu.InputFieldBinding;
import bindings.ResourceTextBinding;

import kotlin.jvm.functions.Function0;

import ssd.com.shilu.ana.juba.driver.R;

public final class WorkProfileViewFactory implements Function0 {
    public final int index;
    public final DriverWorkProfileActivity activity;

    public WorkProfileViewFactory(DriverWorkProfileActivity driverWorkProfileActivity, int index) {
        this.index = index;
        this.activity = driverWorkProfileActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        DriverWorkProfileActivity driverWorkProfileActivity = this.activity;
        // The index picks which view binding this lazy initializer creates.
        switch (index) {
            case 0:
                return new ResourceTextBinding(driverWorkProfileActivity, R.id.work_profile_title);
            case 1:
                // The profile image uses the same binding type as the vehicle info image.
                return new ActivityMessageButtonBinding(driverWorkProfileActivity, R.id.work_profile_image);
            case 2:
                return new ActivityButtonBinding(driverWorkProfileActivity, R.id.work_profile_edit_image);
            case 3:
                return new InputFieldBinding(driverWorkProfileActivity, R.id.work_profile_name);
            // Index 4, and any index outside 0 to 3, gives the license field.
            default:
                return new InputFieldBinding(driverWorkProfileActivity, R.id.work_profile_license);
        }
    }
}
