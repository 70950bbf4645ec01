package composescreens

import android.os.Handler
import android.os.Looper

/** Base of the Compose screens: the presenter's callback is posted to the main thread each time the screen resumes. */
open class BaseActivity : base.BaseActivity() {
  val presenter = ScreenPresenter()

  override fun onResume() {
    super.onResume()
    presenter.callback?.let { Handler(Looper.getMainLooper()).post(it) }
  }
}

/** Holds the work a Compose screen hands its presenter. */
class ScreenPresenter {
  var callback: Runnable? = null
}
