/*
 * Builds one of four offer-screen bindings on demand, chosen by index: a holder over the progress
 * background view, the pickup time and distance text, and text bindings for the pickup and the
 * stop together with their containers.
 */
package app.driver.ui;

import android.view.View;

import gu.ContainerTextBinding;
import bindings.ResourceTextBinding;

import kotlin.jvm.functions.Function0;

import ssd.com.shilu.ana.juba.driver.R;

public final class OfferViewFactory2 implements Function0 {
    public final int index;
    public final OfferBaseActivity activity;

    public OfferViewFactory2(OfferBaseActivity offerBaseActivity, int index) {
        this.index = index;
        this.activity = offerBaseActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        OfferBaseActivity offerBaseActivity = this.activity;
        // The index picks which view binding this lazy initializer creates.
        switch (index) {
            case 0:
                // The view is looked up directly and handed to the holder. findViewById returns
                // null if the id is not in the current layout.
                View findViewById = offerBaseActivity.findViewById(R.id.offer_progress_background);
                return new OfferProgressHolder(offerBaseActivity, findViewById);
            case 1:
                return new ResourceTextBinding(offerBaseActivity, R.id.offer_pickup_time_and_distance_text);
            case 2:
                // Pickup and stop bindings also get their container id.
                return new ContainerTextBinding(offerBaseActivity, R.id.offer_pickup_text, R.id.offer_pickup_container);
            // Index 3, and every index outside 0 to 2, gives the stop binding.
            default:
                return new ContainerTextBinding(offerBaseActivity, R.id.offer_stop_text, R.id.offer_stop_container);
        }
    }
}
