package app.driver.ui

import android.view.View
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

/** The on-the-way screen's navigate-label actions: kind 4 shows the label, any other kind hides it. */
class DriverOnTheWayAction(private val activity: DriverOnTheWayActivity, private val kind: Int) : Runnable {
  override fun run() {
    val label = activity.navigateLabel()
    if (kind != 4) label.clearAnimation()
    label.visibility = if (kind == 4) View.VISIBLE else View.GONE
  }
}
