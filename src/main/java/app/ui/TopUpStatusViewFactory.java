/*
 * Builds one top-up status view element per invoke call, chosen by the index set at construction:
 * 0 the image, 1 the amount text, 2 the main text, 3 the secondary text, and any other index the
 * done button. Each call creates a new object on the activity.
 */
package app.ui;

import bindings.ActivityButtonBinding;
import views.ImageItem;
import bindings.ResourceTextBinding;

import com.lanviren.taxi.android.presentation.view.TopUpStatusActivity;

import kotlin.jvm.functions.Function0;

import ssd.com.shilu.ana.juba.driver.R;

public final class TopUpStatusViewFactory implements Function0 {
    public final int viewIndex;
    public final TopUpStatusActivity activity;

    public TopUpStatusViewFactory(TopUpStatusActivity topUpStatusActivity, int i) {
        this.viewIndex = i;
        this.activity = topUpStatusActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.viewIndex;
        TopUpStatusActivity topUpStatusActivity = this.activity;
        switch (i) {
            case 0: {
                return new ImageItem(topUpStatusActivity, R.id.top_us_status_image);
            }
            case 1: {
                return new ResourceTextBinding(topUpStatusActivity, R.id.top_us_status_money);
            }
            case 2: {
                return new ResourceTextBinding(topUpStatusActivity, R.id.top_us_status_main_text);
            }
            case 3: {
                return new ResourceTextBinding(topUpStatusActivity, R.id.top_us_status_secondary_text);
            }
            default: {
                // Reached by 4 and by every index outside 0 to 3, negatives included.
                return new ActivityButtonBinding(topUpStatusActivity, R.id.top_us_status_done_button);
            }
        }
    }
}
