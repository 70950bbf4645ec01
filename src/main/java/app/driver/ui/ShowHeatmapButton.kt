/*
 * Map-screen toggle for the heatmap. Its own view shows the state, while the activity's
 * showHeatmapView takes clicks and follows its visibility.
 */
package app.driver.ui

import android.view.View

import clicks.ClickListener

import com.lanviren.taxi.driver.view.DriverMainActivity

import java.util.function.Consumer

import ssd.com.shilu.ana.juba.driver.R

import bindings.ToggleButtonItem

class ShowHeatmapButton(private val activity: DriverMainActivity) : ToggleButtonItem(
    activity, R.id.main_show_heatmap_button) {
    /**
     * A click passes the negation of value to the consumer, asking for the other state. value is
     * left for the consumer's side to update.
     */
    override fun bindConsumer(onClick: Consumer<Any?>) {
        this.consumer = onClick
        activity.showHeatmapView.value.setOnClickListener(
            ClickListener { onClick.accept(!value) }
        )
    }
    /**
     * isActivated is only updated here, so refresh must run after value changes.
     */
    override fun refresh() {
        view.isActivated = value
    }
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        activity.showHeatmapView.value.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
