/*
 * Binds a switch to a boolean value and, on each refresh, recolors the activity's status bar
 * background, title and subtitle to match. bindConsumer wraps the consumer in a
 * CheckedChangeListener and keeps it, so refresh can detach it and later reattach the same
 * listener.
 */
package app.driver.ui

import androidx.appcompat.widget.SwitchCompat
import bindings.ToggleButtonItem
import com.lanviren.taxi.driver.view.DriverMainActivity
import theme.ThemeHelper
import java.util.function.Consumer

class DarkModeSwitchHolder(val activity: DriverMainActivity, view: SwitchCompat) : ToggleButtonItem(view) {
    init {
        // The switch does not save or restore its own checked state, so only refresh sets it from
        // the bound value.
        view.isSaveEnabled = false
    }

    override fun bindConsumer(c: Consumer<Any?>) {
        consumer = c
        val newListener = CheckedChangeListener(this, c)
        // Kept so refresh can put the same listener back after a silent update.
        listener = newListener
        (view as SwitchCompat).setOnCheckedChangeListener(newListener)
    }

    var listener: CheckedChangeListener? = null

    override fun refresh() {
        val checked = value
        with(view as SwitchCompat) {
            // Detaching first stops the programmatic isChecked change from firing the listener and
            // echoing the value back into the consumer.
            setOnCheckedChangeListener(null)
            isChecked = checked
            setOnCheckedChangeListener(listener)

            // Checked uses a light palette color for the bar, unchecked a dark palette color.
            val barColor = if (checked) {
                ThemeHelper.get(context).lightPalette.color(2)
            } else {
                ThemeHelper.get(context).darkPalette.color(1)
            }
            val theme = ThemeHelper.get(context)
            val textColor = if (checked) theme.accentColor else theme.darkPalette.color(9)
            activity.statusBackground.setBackgroundColor(barColor)
            activity.statusTitle.setTextColor(textColor)
            activity.statusSubtitle.setTextColor(textColor)
        }
    }
}
