package activityui

import android.app.Activity
import androidx.annotation.LayoutRes

/** Puts a screen's content layout in place and plays its exit transition. */
object ActivityViews {
  fun setContentLayout(activity: Activity, @LayoutRes layout: Int) = activity.setContentView(layout)

  /** The screen that closes fades out; call it after finish(). */
  @Suppress("DEPRECATION")
  fun applyExitTransition(activity: Activity) = activity.overridePendingTransition(0, android.R.anim.fade_out)
}
