/*
 * Text binding that shows its enabled state only through text color.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import bindings.ResourceTextBinding;

import ssd.com.shilu.ana.juba.driver.R;

public final class TextColorView extends ResourceTextBinding {
    @Override
    public final void setEnabled(boolean z) {
        // true picks technical_content_color and false picks technical_5. The resource id is
        // turned into a color through the view's context.
        int color = z ? R.color.technical_content_color : R.color.technical_5;
        View view = this.view;
        ((TextView) view).setTextColor(((TextView) view).getContext().getColor(color));
    }

    public TextColorView(View view, int i) {
        super(view, i);
    }
}
