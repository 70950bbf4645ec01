/*
 * Maps a log level to the android.util.Log priority that Logger checks.
 */
package loglevels

import android.util.Log

enum class LogLevel(val priority: Int) {
  DEBUG(Log.DEBUG),
}
