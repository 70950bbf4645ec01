package layoutlisteners

import android.app.Activity
import android.view.ViewTreeObserver
import runnables.PostedRunnable

/** Each time the cost line is laid out, the payment views follow their content again. */
class LayoutListener(private val screen: Activity, private val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() = PostedRunnable(screen, kind).run()
}
