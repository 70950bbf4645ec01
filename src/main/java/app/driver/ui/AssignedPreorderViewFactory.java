/*
 * Builds one of four view bindings for the assigned preorder screen on demand, picked by an index
 * fixed at construction. The activity passes itself and the index, and each call to invoke creates
 * the binding for that slot: the left or right toolbar icon, the additional info text, or the
 * offer date.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity;

import gu.ActivityMessageButtonBinding;
import gu.ContainerTextBinding;
import bindings.ResourceTextBinding;

import kotlin.jvm.functions.Function0;

import ssd.com.shilu.ana.juba.driver.R;

public final class AssignedPreorderViewFactory implements Function0 {
    public final int index;
    public final DriverAssignedPreorderActivity activity;

    public AssignedPreorderViewFactory(DriverAssignedPreorderActivity driverAssignedPreorderActivity, int index) {
        this.index = index;
        this.activity = driverAssignedPreorderActivity;
    }

    /**
     * Each call creates a new binding object, and nothing is cached here.
     */
    @Override
    public final Object invoke() {
        int index = this.index;
        DriverAssignedPreorderActivity driverAssignedPreorderActivity = this.activity;
        // The index picks which view binding this lazy initializer creates.
        switch (index) {
            case 0:
                return new ActivityMessageButtonBinding(driverAssignedPreorderActivity, R.id.offer_toolbar_left_icon);
            case 1:
                return new ActivityMessageButtonBinding(driverAssignedPreorderActivity, R.id.offer_toolbar_right_icon);
            case 2:
                return new ResourceTextBinding(driverAssignedPreorderActivity, R.id.offer_additional_info_text);
            // Index 3, and any value outside 0 to 2 (negative ones included), falls through to the
            // date binding, so an unexpected index never throws.
            default:
                // The date binding gets no container id, unlike the offer pickup and stop
                // bindings.
                return new ContainerTextBinding(driverAssignedPreorderActivity, R.id.offer_date, null);
        }
    }
}
