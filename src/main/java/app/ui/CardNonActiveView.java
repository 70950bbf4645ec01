package app.ui;

import android.view.View;

import bindings.ContainerItem;

import ssd.com.shilu.ana.juba.driver.R;

/**
 * Foreground overlay shown on a non-active card. Its visibility also drives the holder's selected
 * mark.
 */
public final class CardNonActiveView extends ContainerItem {
    public final View cardView;
    public final CardViewHolder holder;

    public CardNonActiveView(View view, CardViewHolder cardViewHolder) {
        super(view, R.id.card_non_active_foreground);
        this.cardView = view;
        this.holder = cardViewHolder;
    }

    @Override
    public final void setVisible(boolean z) {
        super.setVisible(z);
        // The mark shows only while the overlay is hidden and the card is selected. Otherwise it
        // is GONE.
        this.holder.selectedMark.setVisibility((z || !this.cardView.isSelected()) ? View.GONE : View.VISIBLE);
    }
}
