/*
 * Colors a TextView by TextStyle ordinal: 0 takes a dark palette color, 1 the secondary text
 * color, 2 the tertiary text color, and any other ordinal throws NoWhenBranchMatchedException.
 */
package app.driver.ui

import android.app.Activity
import android.widget.TextView
import bindings.TextStyleItem
import contracts.TextStyle
import theme.ThemeHelper

class TextColorStyleHolder(activity: Activity, id: Int) : TextStyleItem(activity, id) {
    override fun setStyle(style: TextStyle) {
        // The bound view must be a TextView or this cast throws.
        val textView = view as TextView
        textView.setTextColor(
            when (style.ordinal) {
                0 -> ThemeHelper.get(textView.context).darkPalette.color(5)
                1 -> ThemeHelper.get(textView.context).secondaryText.color
                2 -> ThemeHelper.get(textView.context).tertiaryText.color
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }
}
