/*
 * Arrow toggle for recent job details. A click on arrowView only reports the flipped value to the
 * consumer, and the arrow changes only when that value comes back through setValue and
 * updateValue, which refresh just on a real change and play a flip animation.
 */
package app.driver.ui

import android.view.View
import android.view.animation.AnimationUtils
import bindings.ToggleButtonItem
import clicks.ClickListener
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity
import ssd.com.shilu.ana.juba.driver.R
import java.util.function.Consumer

class RecentJobArrowHolder(activity: DriverRecentOrderActivity, val arrowView: View) : ToggleButtonItem(activity, R.id.driver_recent_job_details_arrow) {
    override fun bindConsumer(c: Consumer<Any?>) {
        consumer = c
        // Does not change value itself; it sends !value, for example true when currently false.
        arrowView.setOnClickListener(ClickListener { consumer?.accept(!value) })
    }

    override fun updateValue(value: Boolean?) {
        // Null counts as false; an equal value returns early so the flip animation does not
        // replay.
        if (this.value != (value ?: false)) {
            this.value = value ?: false
            refresh()
        }
    }

    override fun refresh() {
        val value = value
        // False plays the up-down clockwise flip, true the down-up counterclockwise flip, run on
        // the bound view rather than arrowView.
        val animation = AnimationUtils.loadAnimation(view.context,
            if (!value) R.anim.flip_up_down_clockwise else R.anim.flip_down_up_counter_clockwise)

        view.startAnimation(animation)
    }

    override fun setEnabled(value: Boolean) {
        super.setEnabled(value)
        arrowView.isEnabled = value
    }

    override fun setValue(value: Any?) {
        updateValue(value as Boolean?)
    }

    override fun setVisible(value: Boolean) {
        super.setVisible(value)
        arrowView.setVisibility(if (value) View.VISIBLE else View.GONE)
    }
}
