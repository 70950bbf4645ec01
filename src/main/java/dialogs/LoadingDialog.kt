package dialogs

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context

/** A progress dialog with a message. */
@Suppress("DEPRECATION")
class LoadingDialog(context: Context) : ProgressDialog(context) {
  fun show(activity: Activity) {
    if (!activity.isFinishing) show()
  }
}
