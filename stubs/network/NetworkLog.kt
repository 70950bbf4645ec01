// Stand-in for a network library's log.
package network

import android.util.Log

object NetworkLog {
  @JvmStatic
  fun error(message: String, error: Throwable) {
    Log.e("NetworkLog", message, error)
  }
}
