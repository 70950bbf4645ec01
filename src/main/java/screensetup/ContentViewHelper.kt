package screensetup

import android.app.Activity
import androidx.annotation.LayoutRes

/** Puts a screen's content layout in place. */
object ContentViewHelper {
  fun setContent(activity: Activity, @LayoutRes layout: Int) = activity.setContentView(layout)
}
