/*
 * Builds one notification details view element per invoke call from the index set at construction:
 * 0 the image, 1 the title, 2 the message, and any other index the action button. Each call
 * returns a new instance bound to the activity.
 */
package app.ui;

import bindings.ActivityButtonBinding;
import views.ImageItem;
import bindings.ResourceTextBinding;

import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;

import kotlin.jvm.functions.Function0;

import ssd.com.shilu.ana.juba.driver.R;

public final class NotificationDetailsViewFactory implements Function0 {
    public final int viewIndex;
    public final NotificationDetailsActivity activity;

    public NotificationDetailsViewFactory(NotificationDetailsActivity notificationDetailsActivity, int i) {
        this.viewIndex = i;
        this.activity = notificationDetailsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.viewIndex;
        NotificationDetailsActivity notificationDetailsActivity = this.activity;
        switch (i) {
            case 0: {
                return new ImageItem(notificationDetailsActivity, R.id.notification_details_image);
            }
            case 1: {
                return new ResourceTextBinding(notificationDetailsActivity, R.id.notification_details_title);
            }
            case 2: {
                return new ResourceTextBinding(notificationDetailsActivity, R.id.notification_details_message);
            }
            default: {
                // Indexes 3 and up, and negative indexes, all land here.
                return new ActivityButtonBinding(notificationDetailsActivity, R.id.notification_details_action_button);
            }
        }
    }
}
