package listeners

import t50.b_2

/** Connection-monitor listener: [events] carries whether the app is connected. */
class ConnectionListener {
  @JvmField val events = b_2<Boolean>()
}
