package viewutil

import android.view.View

/** Runs touch set-up on a view once it is laid out. */
object TouchHelper {
  @JvmStatic
  fun post(view: View, action: Runnable) {
    view.post(action)
  }
}
