/*
 * Builds emergency-screen bindings by kind: kind 0 gives the done button, 1 the main number, 2 the
 * seconds text, 3 the progress view, and every other kind the second-number button.
 */
package app.ui

import com.lanviren.taxi.android.presentation.view.EmergencyActivity
import ssd.com.shilu.ana.juba.driver.R
import bindings.ActivityButtonBinding
import bindings.ResourceTextBinding

class EmergencyProvider(private val activity: EmergencyActivity, private val kind: Int) : Function0<Any?> {

  override fun invoke(): Any? = when (kind) {
    0 -> ActivityButtonBinding(activity, R.id.emergency_done)
    1 -> EmergencyNumberView(activity)
    2 -> ResourceTextBinding(activity, R.id.emergency_seconds)
    3 -> EmergencyProgressView(activity, R.id.emergency_progress)
    else -> ActivityButtonBinding(activity, R.id.emergency_second_number)
  }
}
