/*
 * Shows unread messages by changing the icon of the activity's message button rather than hiding a
 * view. true selects the unread icon and false selects the plain one.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import gu.ActivityMessageButtonBinding;

import ks.DrawableImage;

import ssd.com.shilu.ana.juba.driver.R;

import um.VisibilityHandler;

public final class OnTheWayMessageIndicator extends VisibilityHandler {
    public final DriverOnTheWayActivity activity;

    public OnTheWayMessageIndicator(DriverOnTheWayActivity driverOnTheWayActivity) {
        this.activity = driverOnTheWayActivity;
    }

    @Override
    public final void setVisible(boolean visible) {
        int iconRes;
        // Reading the lazy value builds the button binding if this is its first use. Each call
        // sets a new drawable image.
        ActivityMessageButtonBinding activityMessageButtonBinding =
                (ActivityMessageButtonBinding) ((kotlin.Lazy) this.activity.messageButton).getValue();
        if (visible) {
            iconRes = R.drawable.ic_message_unread;
        } else {
            iconRes = R.drawable.ic_message;
        }
        activityMessageButtonBinding.setIcon(new DrawableImage(iconRes));
    }
}
