/*
 * Image binding that turns a waypoint's pin type string into a drawable and sets it on the bound
 * ImageView.
 */
package app.driver.ui

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import ssd.com.shilu.ana.juba.driver.R
import widgets.ValueViewBinding

class WaypointPinBinder(
    view: View,
    @IdRes imageId: Int
) : ValueViewBinding(view, imageId) {
    override fun setValue(value: Any) {
        // The value must be a String, or the cast throws. The current variants get their own pins,
        // the next pickup shares the pickup pin, and the real dropoff shares the final dropoff
        // pin. Unknown strings fall back to the pickup pin.
        @DrawableRes val res = when ((value as String)) {
            "PICKUP_LOCATION", "NEXT_PICKUP_LOCATION" -> R.drawable.ic_pin_pickup
            "FINAL_DROPOFF_LOCATION", "REAL_DROPOFF_LOCATION" -> R.drawable.ic_pin_dropoff
            "FINAL_DROPOFF_CURRENT_LOCATION" -> R.drawable.ic_pin_dropoff_current
            "PICKUP_CURRENT_LOCATION" -> R.drawable.ic_pin_pickup_current
            "MIDDLE_DROPOFF_LOCATION" -> R.drawable.ic_pin_middle_dropoff
            "MIDDLE_DROPOFF_CURRENT_LOCATION" -> R.drawable.ic_pin_middle_dropoff_current
            else->                                              R.drawable.ic_pin_pickup
        }
        (this.view as ImageView).setImageResource(res)
    }
}
