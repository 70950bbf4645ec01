/*
 * Avatar image item for offers. A null image is swapped for the placeholder drawable, and setValue
 * casts any value to an image source, so a null value also yields the placeholder. A value of
 * another type throws ClassCastException.
 */
package app.driver.ui;

import android.app.Activity;

import views.ImageItem;

import kj.ImageSource;

import ks.DrawableImage;

import ssd.com.shilu.ana.juba.driver.R;

public final class OfferAvatarHolder extends ImageItem {
    @Override
    public final void setImage(ImageSource image) {
        if (image == null) {
            image = new DrawableImage(R.drawable.ic_avatar_placeholder);
        }
        super.setImage(image);
    }

    @Override
    public final void setValue(Object obj) {
        setImage((ImageSource) obj);
    }

    public OfferAvatarHolder(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
