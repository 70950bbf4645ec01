/*
 * Binds the emergency main-number container as a button, but sends its text to the number TextView
 * inside it. setValue expects a String or null and passes it through setText.
 */
package app.ui

import android.widget.LinearLayout
import android.widget.TextView
import com.lanviren.taxi.android.presentation.view.EmergencyActivity
import ssd.com.shilu.ana.juba.driver.R
import bindings.ActivityButtonBinding

class EmergencyNumberView(activity: EmergencyActivity) : ActivityButtonBinding(activity, R.id.emergency_main_number_container) {

  private val numberView = (view as LinearLayout).findViewById<TextView>(R.id.emergency_main_number)

  override fun setText(value: String?) {
    numberView.text = value
  }

  override fun setValue(value: Any?) {
    setText(value as String?)
  }
}
