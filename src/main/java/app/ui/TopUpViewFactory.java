/*
 * Builds one top-up-by-card view element per invoke call, selected by the index fixed at
 * construction: 0 the title, 1 the card icon, 2 the amount list, 3 the custom amount input, 4 the
 * continue button, and any other index the fee hint. Each call builds a new object.
 */
package app.ui;

import bindings.ActivityButtonBinding;
import bindings.AmountInputBinding;
import views.ImageItem;
import bindings.ResourceTextBinding;

import com.lanviren.taxi.android.presentation.view.TopUpActivity;

import kotlin.jvm.functions.Function0;

import ssd.com.shilu.ana.juba.driver.R;

public final class TopUpViewFactory implements Function0 {
    public final int viewIndex;
    public final TopUpActivity activity;

    public TopUpViewFactory(TopUpActivity topUpActivity, int i) {
        this.viewIndex = i;
        this.activity = topUpActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.viewIndex;
        TopUpActivity topUpActivity = this.activity;
        switch (i) {
            case 0: {
                return new ResourceTextBinding(topUpActivity, R.id.top_up_by_card_title);
            }
            case 1: {
                return new ImageItem(topUpActivity, R.id.top_up_by_card_choose_card_icon);
            }
            case 2: {
                // The amount list takes only the activity, with no view id.
                return new TopUpAmountList(topUpActivity);
            }
            case 3: {
                return new AmountInputBinding(topUpActivity, R.id.top_up_by_card_custom_amount);
            }
            case 4: {
                return new ActivityButtonBinding(topUpActivity, R.id.top_up_by_card_continue_button);
            }
            default: {
                // The default here is a text binding, reached by 5 and by every index outside 0 to
                // 4.
                return new ResourceTextBinding(topUpActivity, R.id.top_up_by_card_fee_hint);
            }
        }
    }
}
