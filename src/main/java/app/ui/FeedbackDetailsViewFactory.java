/*
 * Supplies one feedback details view binding per invoke call, picked by the index passed at
 * construction: 0 the page title, 1 the edit field. Every call creates a new object.
 */
package app.ui;

import bindings.ActivityButtonBinding;
import bindings.EditTextBinding;
import bindings.ResourceTextBinding;

import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;

import kotlin.jvm.functions.Function0;

import ssd.com.shilu.ana.juba.driver.R;

public final class FeedbackDetailsViewFactory implements Function0 {
    public final int viewIndex;
    public final FeedbackDetailsActivity activity;

    public FeedbackDetailsViewFactory(FeedbackDetailsActivity feedbackDetailsActivity, int i) {
        this.viewIndex = i;
        this.activity = feedbackDetailsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.viewIndex;
        FeedbackDetailsActivity feedbackDetailsActivity = this.activity;
        switch (i) {
            case 0: {
                return new ResourceTextBinding(feedbackDetailsActivity, R.id.feedback_details_page_title);
            }
            case 1: {
                return new EditTextBinding(feedbackDetailsActivity, R.id.feedback_details_edit);
            }
            default: {
                // Every index except 0 and 1 ends here, so 2, 7 and -3 all yield the send button.
                // An out-of-range index still returns a binding rather than throwing.
                return new ActivityButtonBinding(feedbackDetailsActivity, R.id.feedback_details_send_button);
            }
        }
    }
}
