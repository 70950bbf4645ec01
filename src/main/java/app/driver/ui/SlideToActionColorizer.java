/*
 * Toggle item that shows its boolean value as slider colours. true paints the slider with the
 * positive accent and the theme's content colour; false paints it with the negative accent and a
 * fixed technical colour.
 */
package app.driver.ui;

import android.content.Context;
import android.view.View;

import com.lanviren.taxi.driver.widget.SlideToActionView;

import bindings.ToggleButtonItem;

import ssd.com.shilu.ana.juba.driver.R;

import theme.ThemeHelper;

public final class SlideToActionColorizer extends ToggleButtonItem {
    @Override
    public final void refresh() {
        int colorRes;
        // The wrapped view must be a SlideToActionView, otherwise the casts below throw
        // ClassCastException. Colours are resolved from the view's context on each refresh.
        View view = this.view;
        Context context = ((SlideToActionView) view).getContext();
        SlideToActionView slideToActionView = (SlideToActionView) view;
        boolean checked = this.value;
        if (checked) {
            colorRes = R.color.accent_positive;
        } else {
            colorRes = R.color.accent_negative;
        }
        slideToActionView.setColor(context.getColor(colorRes));
        ((SlideToActionView) view).setContentColor(checked ? ThemeHelper.get(context).contentColor() : context.getColor(R.color.technical_9));
    }

    // The enabled state is not applied to the slider.
    @Override
    public final void setEnabled(boolean enabled) {
    }

    public SlideToActionColorizer(View view) {
        super(view);
    }
}
