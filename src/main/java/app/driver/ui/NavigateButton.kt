/*
 * Shows or hides the navigate button and animates the activity's navigate label along with it. It
 * uses the activity's shared UI handler and hide runnable to dismiss the label after a delay.
 */
package app.driver.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import animation.SimpleAnimationListener

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

import ssd.com.shilu.ana.juba.driver.R

import bindings.ActivityButtonBinding

class NavigateButton (
    private val activity: DriverOnTheWayActivity
) : ActivityButtonBinding(activity, R.id.driver_on_the_way_navigate_button) {
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // Cancels any pending hide and running animation first. Without this, repeated toggles
        // would let an older timer or animation act on the label.
        activity.uiHandler.removeCallbacks(activity.hideNavigateLabelRunnable.value)
        activity.navigateLabel().clearAnimation()
        if (visible) {
            // Grows the label horizontally from zero to full width, pivoting on its right edge at
            // half height. fillAfter keeps the final frame.
            val animation = ScaleAnimation(
                0f, 1f, 1f, 1f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                fillAfter = true
                duration = 800
                setAnimationListener(SimpleAnimationListener(DriverOnTheWayAction(activity, 4)))
            }
            activity.navigateLabel().startAnimation(animation)
            // The runnable fires 5800 ms after showing: the 800 ms animation plus 5000 ms on
            // screen.
            activity.uiHandler.postDelayed(activity.hideNavigateLabelRunnable.value,
                5000L + 800L
            )
        } else {
            activity.navigateLabel().visibility = View.GONE
        }
    }
}
