/*
 * SOS button binding on the main screen whose text goes to the sos_button_text child, looked up
 * inside the button view once at construction.
 */
package app.driver.ui

import android.widget.TextView
import bindings.ActivityButtonBinding
import com.lanviren.taxi.driver.view.DriverMainActivity
import ssd.com.shilu.ana.juba.driver.R

class SosButtonHolder(activity: DriverMainActivity) : ActivityButtonBinding(activity, R.id.sos_button) {
    val textView: TextView = view.findViewById<TextView>(R.id.sos_button_text)

    override fun setText(text: String?) {
        textView.text = text
    }

    /**
     * Throws on null or any non-String value.
     */
    override fun setValue(value: Any?) {
        setText(value as String)
    }
}
