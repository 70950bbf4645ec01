package androidx.datastore.preferences.protobuf

import android.util.Log

/** Soft checks: a failed one is logged and the caller goes on. */
object k1_2 {
  @JvmStatic
  fun v(message: String, condition: Boolean) {
    if (!condition) Log.e("Check", message)
  }
}
