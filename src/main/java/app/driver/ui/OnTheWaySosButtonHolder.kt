/*
 * SOS button binding on the on-the-way screen that writes its text to a separately supplied
 * TextView instead of the button itself.
 */
package app.driver.ui

import android.widget.TextView
import bindings.ActivityButtonBinding
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import ssd.com.shilu.ana.juba.driver.R

class OnTheWaySosButtonHolder(activity: DriverOnTheWayActivity, val textView: TextView) : ActivityButtonBinding(activity, R.id.sos_button) {
    override fun setText(text: String?) {
        textView.text = text
    }

    /**
     * The cast throws on null or any non-String value.
     */
    override fun setValue(value: Any?) {
        setText(value as String)
    }
}
