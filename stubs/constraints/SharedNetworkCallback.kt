// Stand-in for WorkManager's network constraint controller: one network callback shared by every listener.
package constraints

import android.net.ConnectivityManager

object SharedNetworkCallback {
  @JvmField
  val lock = Any()
  @JvmField
  val listeners = LinkedHashSet<NetworkStateListener>()
  @JvmField
  val callback = ConnectivityManager.NetworkCallback()
  @JvmField
  var lastState: Any? = null
  @JvmField
  var registered = false
}

/** Told when the network state a constraint waits on changes. */
fun interface NetworkStateListener {
  fun onNetworkState(state: Any?)
}

object ConstraintTags {
  const val TAG = "WM-NetworkRequestConstraint"
}
