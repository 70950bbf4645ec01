/*
 * Creates the trip rating screen's bindings from a kind number: a back button, the rating hint,
 * five rating images, a comment area, the done and right toolbar buttons, a details binding, and
 * the payment status image and text, while kind 13 or above gets the completed-order text.
 */
package app.ui

import com.lanviren.taxi.android.presentation.view.RateTripActivity
import ssd.com.shilu.ana.juba.driver.R
import bindings.ActivityButtonBinding
import gu.ActivityMessageButtonBinding
import widgets.BackButtonBinding
import views.ImageItem
import bindings.ResourceTextBinding
import widgets.TextAreaBinding

class RateTripViewFactory(val activity: RateTripActivity, val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        val a = activity

        return when (kind) {
            0 -> BackButtonBinding(
                ActivityMessageButtonBinding(a, R.id.rate_trip_toolbar_icon_left),
                a.backButton()
            )
            1 -> ResourceTextBinding(a, R.id.rate_trip_rate_hint)
            // Kinds 2 to 6 map in order to rating bar images 1 to 5, so kind k binds image k minus
            // 1; kind 4, for example, binds the third image.
            2 -> ActivityMessageButtonBinding(a, R.id.rating_bar_image_1)
            3 -> ActivityMessageButtonBinding(a, R.id.rating_bar_image_2)
            4 -> ActivityMessageButtonBinding(a, R.id.rating_bar_image_3)
            5 -> ActivityMessageButtonBinding(a, R.id.rating_bar_image_4)
            6 -> ActivityMessageButtonBinding(a, R.id.rating_bar_image_5)
            7 -> TextAreaBinding(a, R.id.rate_trip_comment)
            8 -> ActivityButtonBinding(a, R.id.rate_trip_done_button)
            9 -> ActivityButtonBinding(a, R.id.rate_trip_toolbar_button_right)
            10 -> RateTripDetailsBinding(a)
            11 -> ImageItem(a, R.id.rate_trip_payment_status_image)
            12 -> ResourceTextBinding(a, R.id.rate_trip_payment_status)
            else -> ResourceTextBinding(a, R.id.rate_trip_order_is_completed)
        }
    }
}
