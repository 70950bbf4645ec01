package checks

import android.util.Log

/** Soft checks: a failed one is logged and the caller goes on. */
object SoftCheck {
  @JvmStatic
  fun check(message: String, condition: Boolean) {
    if (!condition) Log.e("Check", message)
  }
}
