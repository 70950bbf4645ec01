/*
 * One shared instance, reached only through get(), passes each debug message straight to Log.d
 * under the given tag.
 */
package app.dispatch

import android.util.Log

/** The background-work log, written through android.util.Log. */
class WorkLogger private constructor() {
  fun debug(tag: String, message: String) {
    Log.d(tag, message)
  }

  companion object {
    private val instance = WorkLogger()

    @JvmStatic
    fun get() = instance
  }
}
