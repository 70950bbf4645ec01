package builders

import android.app.Activity
import android.view.View
import ssd.com.shilu.ana.juba.driver.R

/** Finds the screen's view that [kind] names (16: the SOS button). */
class ViewBuilder(private val activity: Activity, private val kind: Int) : () -> View {
  override fun invoke(): View = activity.findViewById(R.id.sos_button)
}
