/*
 * Builds a new sign-in status binding on each invoke, chosen by kind. Kinds 0, 1, 2 and 4 wrap
 * text views, 3 is the switch, 6 and 7 are the primary and secondary buttons, and 8 is
 * SignInStatusView. Any kind other than 0 to 8 gives the progress binding.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity
import ssd.com.shilu.ana.juba.driver.R
import bindings.ActivityButtonBinding
import bindings.ResourceTextBinding
import views.SwitchBinding
import widgets.ProgressBinding

class SignInStatusProvider(private val activity: SignInStatusActivity, private val kind: Int) : Function0<Any?> {

  override fun invoke(): Any? = when (kind) {
    // Each text view is cast after findViewById, so a missing id or a view that is not a TextView
    // throws at this cast.
    0 -> ResourceTextBinding(activity.findViewById<View>(R.id.sign_in_message) as TextView)
    1 -> ResourceTextBinding(activity.findViewById<View>(R.id.sign_in_error_title) as TextView)
    2 -> ResourceTextBinding(activity.findViewById<View>(R.id.sign_in_reconnect) as TextView)
    3 -> SwitchBinding(activity, R.id.sign_in_switch)
    4 -> ResourceTextBinding(activity.findViewById<View>(R.id.sign_in_switch_label) as TextView)
    // Unlike every other kind, this returns the container view itself rather than a binding.
    5 -> activity.findViewById<ViewGroup>(R.id.sign_in_image_container)
    6 -> ActivityButtonBinding(activity, R.id.sign_in_primary_button)
    7 -> ActivityButtonBinding(activity, R.id.sign_in_secondary_button)
    8 -> SignInStatusView(activity)
    else -> ProgressBinding(activity, R.id.sign_in_progress)
  }
}
