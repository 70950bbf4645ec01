/*
 * Creates or fetches one auth-screen view element per call to invoke, chosen by the index fixed at
 * construction. Indexes 0 to 3 and 7 to 8 build new bindings for view ids on the activity, 4 to 6
 * return parts of the phone layout, and any other index builds the terms and conditions button.
 */
package app.ui;

import bindings.ActivityButtonBinding;
import bindings.CheckBoxBinding;
import bindings.ResourceTextBinding;

import com.lanviren.taxi.android.presentation.view.AuthActivity;

import kotlin.jvm.functions.Function0;

import ssd.com.shilu.ana.juba.driver.R;

import widgets.PhoneInputLayout;
import widgets.ProgressBinding;

public final class AuthViewFactory implements Function0 {
    public final int viewIndex;
    public final AuthActivity activity;

    public AuthViewFactory(AuthActivity authActivity, int i) {
        this.viewIndex = i;
        this.activity = authActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.viewIndex;
        AuthActivity authActivity = this.activity;
        switch (i) {
            case 0: {
                return new ProgressBinding(authActivity, R.id.auth_progress);
            }
            case 1: {
                return new ActivityButtonBinding(authActivity, R.id.auth_request_code_button);
            }
            case 2: {
                return new ActivityButtonBinding(authActivity, R.id.auth_company_info_button);
            }
            case 3: {
                return new PhoneInputLayout(authActivity, R.id.edit_phone_layout);
            }
            case 4: {
                // Cases 4 to 6 read the activity's phoneLayout Lazy, which must hold a
                // PhoneInputLayout. A Kotlin Lazy yields the same instance on every getValue, so
                // these cases return the same sub-view each time rather than a new one.
                return ((PhoneInputLayout) ((kotlin.Lazy) authActivity.phoneLayout).getValue()).prefixLabel;
            }
            case 5: {
                return ((PhoneInputLayout) ((kotlin.Lazy) authActivity.phoneLayout).getValue()).countryButton;
            }
            case 6: {
                return ((PhoneInputLayout) ((kotlin.Lazy) authActivity.phoneLayout).getValue()).phoneField;
            }
            case 7: {
                return new CheckBoxBinding(authActivity, R.id.auth_checkbox);
            }
            case 8: {
                return new ResourceTextBinding(authActivity, R.id.auth_terms_and_conditions_agree_with);
            }
            default: {
                // Reached by any index outside 0 to 8, negatives included. For example, 9 and -1
                // both give the terms and conditions button.
                return new ActivityButtonBinding(authActivity, R.id.auth_terms_and_conditions_button);
            }
        }
    }
}
