/*
 * Image item for an avatar that replaces a null image with the placeholder drawable before passing
 * it to the base class. setValue casts its argument, so a null value also ends up as the
 * placeholder.
 */
package app.driver.ui;

import android.app.Activity;

import views.ImageItem;

import kj.ImageSource;

import ks.DrawableImage;

import ssd.com.shilu.ana.juba.driver.R;

public final class AvatarImageHolder extends ImageItem {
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

    public AvatarImageHolder(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
