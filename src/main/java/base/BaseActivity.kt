package base

import androidx.appcompat.app.AppCompatActivity

/** The app's base screen. */
open class BaseActivity : AppCompatActivity() {
  /** Set by screens that put their own content view in place. */
  var hasCustomContent = false
}
