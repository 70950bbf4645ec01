/*
 * Shows which server mode is active by rebuilding the activity's demoProdContainer on each
 * setValue. The change-listener, enabled and visible hooks do nothing.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;

import views.ValueView;

import java.util.function.Consumer;

import modes.ServerMode;

import ssd.com.shilu.ana.juba.driver.R;

public final class SignInStatusView implements ValueView {
    public final SignInStatusActivity activity;

    public SignInStatusView(SignInStatusActivity signInStatusActivity) {
        this.activity = signInStatusActivity;
    }

    @Override
    public final void setChangeListener(Consumer consumer) {
    }

    @Override
    public final void setEnabled(boolean z) {
    }

    @Override
    public final void setValue(Object obj) {
        ServerMode mode = (ServerMode) obj;
        SignInStatusActivity signInStatusActivity = this.activity;
        Object container = signInStatusActivity.demoProdContainer;
        // A null mode hides the container. Any other value clears the container, shows it and adds
        // one freshly inflated image view, so repeated calls never stack children.
        if (mode != null) {
            ((ViewGroup) ((kotlin.Lazy) container).getValue()).removeAllViews();
            ((ViewGroup) ((kotlin.Lazy) container).getValue()).setVisibility(View.VISIBLE);
            // Inflated with attachToRoot false so nothing is added yet. The view is added
            // explicitly below, after the right image has been disabled.
            View inflate = signInStatusActivity.getLayoutInflater().inflate(R.layout.demo_prod_image, (ViewGroup) ((kotlin.Lazy) container).getValue(), false);
            int ordinal = mode.ordinal();
            // Ordinal 0 disables the prod image and ordinal 1 the demo image. Any other ordinal
            // throws NoWhenBranchMatchedException, leaving the container cleared and visible.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                inflate.findViewById(R.id.sign_in_image_demo_prod_image_demo).setEnabled(false);
            } else {
                inflate.findViewById(R.id.sign_in_image_demo_prod_image_prod).setEnabled(false);
            }
            ((ViewGroup) ((kotlin.Lazy) container).getValue()).addView(inflate);
            return;
        }
        ((ViewGroup) ((kotlin.Lazy) container).getValue()).setVisibility(View.GONE);
    }

    @Override
    public final void setVisible(boolean z) {
    }
}
