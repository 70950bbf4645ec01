/*
 * Builds the second set of views and bindings for the driver-on-the-way screen, chosen by a kind
 * number. Kinds 1 and 2 read the activity's swipeButtonLazy instead of looking the slider up
 * again, so they share the slider instance that this lazy holds. Kind 6 also changes the layout by
 * adding a view, which is why each kind should be invoked only once, through a lazy.
 */
package app.driver.ui

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import com.lanviren.taxi.driver.widget.SlideToActionView

import builders.ViewBuilder
import bindings.ActivityButtonBinding
import bindings.ContainerItem
import bindings.ResourceTextBinding

import ssd.com.shilu.ana.juba.driver.R

// Creates the view or binding selected by kind for the on-the-way screen.
class DriverOnTheWayViewFactory2(val activity: DriverOnTheWayActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            activity.findViewById<SlideToActionView>(R.id.driver_on_the_way_swipe_button)
        }
        1 -> {
            // Taking value forces the activity's lazy, and the double cast throws if that field is
            // not a Lazy or does not hold a SlideToActionView.
            SwipeButtonBinding((activity.swipeButtonLazy as Lazy<*>).value as SlideToActionView)
        }
        2 -> {
            SlideToActionColorizer((activity.swipeButtonLazy as Lazy<*>).value as SlideToActionView)
        }
        3 -> {
            OnTheWaySosButtonHolder(activity, activity.findViewById(R.id.sos_button_text))
        }
        4 -> {
            SosButtonBinding(ViewBuilder(activity, 16))
        }
        5 -> {
            SosButtonHelper(activity, 2)
        }
        6 -> {
            // The size and margin are given in dp and turned into pixels; at density 2.0 the dot
            // is 24 by 24 px with 16 px margins, and toInt truncates, so 12 times 1.5 gives 18.
            val container = activity.findViewById<FrameLayout>(R.id.toolbar)
            val density = activity.resources.displayMetrics.density
            val size = (12 * density).toInt()
            val margin = (8 * density).toInt()
            val dot = ImageView(activity).apply {
                isClickable = false
                setImageResource(R.drawable.ic_message_unread_dot)
                // Gravity END or TOP puts the dot in the toolbar's upper end corner; the bottom
                // margin is 0 because the dot is placed against the top.
                layoutParams = FrameLayout.LayoutParams(size, size).apply {
                    gravity = Gravity.END or Gravity.TOP
                    setMargins(margin, margin, margin, 0)
                }
            }
            // Each invoke of this kind adds another dot to the toolbar, so a second call would
            // stack a second dot.
            container.addView(dot)
            ContainerItem(dot)
        }
        7 -> {
            DriverOnTheWayMessageDotBinding(activity)
        }
        8 -> {
            PickupTimeHolder(activity, activity.findViewById(R.id.driver_on_the_way_pickup_time_container))
        }
        9 -> {
            DriverOnTheWayPriceBinding(activity)
        }
        10 -> {
            // The result here is an Int read from resources, not a view, so a caller must cast it
            // to Int.
            activity.resources.getInteger(R.integer.expand_animation_duration)
        }
        11 -> {
            ActivityButtonBinding(activity, R.id.driver_on_the_way_integration_button)
        }
        12 -> {
            DriverOnTheWayStatusView(activity, activity.findViewById(R.id.driver_on_the_way_status_container))
        }
        13 -> {
            DriverOnTheWayStatusBinding(activity)
        }
        14 -> {
            AvatarImageHolder(activity, R.id.driver_on_the_way_passenger_photo)
        }
        15 -> {
            ResourceTextBinding(activity, R.id.driver_on_the_way_message_text)
        }
        16 -> {
            DriverOnTheWayMessageTextBinding(activity)
        }
        else -> {
            // Kinds 17 and above, and negative kinds, all get the passenger name binding.
            ResourceTextBinding(activity, R.id.driver_on_the_way_passenger_name)
        }
    }
}
