/*
 * Builds one view binding for the expiration date screen per invoke call, chosen by the index
 * given at construction: 0 the cancel button, 1 the page title, 2 the date picker, 3 the hint
 * message, and any other index the done button. Each call creates a new binding.
 */
package app.ui;

import bindings.ActivityButtonBinding;
import bindings.DatePickerBinding;
import bindings.ResourceTextBinding;

import com.lanviren.taxi.android.presentation.view.ExpirationDateActivity;

import kotlin.jvm.functions.Function0;

import ssd.com.shilu.ana.juba.driver.R;

public final class ExpirationDateViewFactory implements Function0 {
    public final int viewIndex;
    public final ExpirationDateActivity activity;

    public ExpirationDateViewFactory(ExpirationDateActivity expirationDateActivity, int i) {
        this.viewIndex = i;
        this.activity = expirationDateActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.viewIndex;
        ExpirationDateActivity expirationDateActivity = this.activity;
        switch (i) {
            case 0: {
                return new ActivityButtonBinding(expirationDateActivity, R.id.expiration_date_cancel_button);
            }
            case 1: {
                return new ResourceTextBinding(expirationDateActivity, R.id.expiration_date_page_title);
            }
            case 2: {
                // The only binding here built from the activity alone, with no view id passed.
                return new DatePickerBinding(expirationDateActivity);
            }
            case 3: {
                return new ResourceTextBinding(expirationDateActivity, R.id.expiration_date_hint_message);
            }
            default: {
                // Any index other than 0 to 3 lands here, so 4 and -1 alike yield the done button.
                return new ActivityButtonBinding(expirationDateActivity, R.id.expiration_date_done_button);
            }
        }
    }
}
