/*
 * Builds one user info view element per invoke call, selected by the index fixed at construction
 * and bound to a view id on the activity. Each call creates a new object, so two calls with the
 * same index give two separate objects for the same view id.
 */
package app.ui;

import bindings.ActivityButtonBinding;
import gu.ActivityMessageButtonBinding;
import bindings.ContainerItem;
import bindings.EditTextBinding;
import bindings.ResourceTextBinding;

import com.lanviren.taxi.android.presentation.view.UserInfoActivity;

import kotlin.jvm.functions.Function0;

import ssd.com.shilu.ana.juba.driver.R;

import widgets.PhoneInputLayout;

public final class UserInfoViewFactory implements Function0 {
    public final int viewIndex;
    public final UserInfoActivity activity;

    public UserInfoViewFactory(UserInfoActivity userInfoActivity, int i) {
        this.viewIndex = i;
        this.activity = userInfoActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.viewIndex;
        UserInfoActivity userInfoActivity = this.activity;
        switch (i) {
            case 0: {
                return new ResourceTextBinding(userInfoActivity, R.id.user_info_title);
            }
            case 1: {
                // Indexes 1 and 11 both use user_info_emergency_holder: 1 wraps it as a phone
                // input layout and 11 as a plain container, so two different objects can refer to
                // the same id.
                return new PhoneInputLayout(userInfoActivity, R.id.user_info_emergency_holder);
            }
            case 2: {
                return new EditTextBinding(userInfoActivity, R.id.user_info_email);
            }
            case 3: {
                return new EditTextBinding(userInfoActivity, R.id.user_info_custom_field);
            }
            case 4: {
                return new ActivityButtonBinding(userInfoActivity, R.id.user_info_delete_profile);
            }
            case 5: {
                return new ActivityButtonBinding(userInfoActivity, R.id.user_info_help);
            }
            case 6: {
                return new ActivityButtonBinding(userInfoActivity, R.id.user_info_logout);
            }
            case 7: {
                return new ActivityMessageButtonBinding(userInfoActivity, R.id.user_info_avatar);
            }
            case 8: {
                return new ActivityButtonBinding(userInfoActivity, R.id.user_info_add_photo);
            }
            case 9: {
                return new ResourceTextBinding(userInfoActivity, R.id.user_info_image_description);
            }
            case 10: {
                // Uses edit_phone_layout, the same id the auth screen factory uses for its phone
                // input.
                return new PhoneInputLayout(userInfoActivity, R.id.edit_phone_layout);
            }
            case 11: {
                return new ContainerItem(userInfoActivity, R.id.user_info_emergency_holder);
            }
            default: {
                // The name field is the default, so index 12 and every index outside 0 to 11 give
                // it.
                return new EditTextBinding(userInfoActivity, R.id.user_info_name);
            }
        }
    }
}
