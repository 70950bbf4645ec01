package logging

import android.util.Log
import loglevels.LogLevel

/** Log output of one class, tagged with the class's simple name, through android.util.Log. */
class Logger private constructor(private val tag: String) {
  fun isEnabled(level: LogLevel): Boolean = Log.isLoggable(tag, level.priority)

  fun debug(message: String) {
    Log.d(tag, message)
  }

  fun error(error: Throwable) {
    Log.e(tag, error.toString(), error)
  }

  companion object {
    @JvmStatic
    fun getLogger(owner: Class<*>): Logger = Logger(owner.simpleName)

    @JvmStatic
    fun forClass(owner: Class<*>): Logger = getLogger(owner)
  }
}
