/*
 * Creates one of three bindings for the time input screen on demand: the title text, the button,
 * or the editable text field. The choice is made by the index set at construction.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverTimeInputActivity;

import bindings.ActivityButtonBinding;
import bindings.EditTextBinding;
import bindings.ResourceTextBinding;

import kotlin.jvm.functions.Function0;

import ssd.com.shilu.ana.juba.driver.R;

public final class TimeInputViewFactory implements Function0 {
    public final int index;
    public final DriverTimeInputActivity activity;

    public TimeInputViewFactory(DriverTimeInputActivity driverTimeInputActivity, int index) {
        this.index = index;
        this.activity = driverTimeInputActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        DriverTimeInputActivity driverTimeInputActivity = this.activity;
        // The index picks which view binding this lazy initializer creates.
        switch (index) {
            case 0:
                return new ResourceTextBinding(driverTimeInputActivity, R.id.time_input_title);
            case 1:
                return new ActivityButtonBinding(driverTimeInputActivity, R.id.time_input_button);
            // Index 2, and any index other than 0 or 1, produces the edit text binding, so the
            // field is the fallback for unexpected values.
            default:
                return new EditTextBinding(driverTimeInputActivity, R.id.time_input_edit);
        }
    }
}
