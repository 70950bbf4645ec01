// Stand-in for the websocket client's connection manager: the current socket and state; the owner handles messages.
package connection

import logs.ConnectionLogger
import messages.MessageFactory
import protocol.ProtocolMessage

abstract class ConnectionManager(val logger: ConnectionLogger, val messageFactory: MessageFactory?) {
  var activityListener: ActivityListener? = null
  var currentSocket: Any? = null
  /** See [statenames.StateNames]; 2 is connected. */
  var currentState = 0
  var hasReceivedData = false

  abstract fun onTextMessage(text: String)
  abstract fun onMessage(message: ProtocolMessage?)
  abstract fun finishReceiving()
  abstract fun notifyConnectionFailed(socket: Any)

  fun abortConnection() {
    currentSocket = null
    currentState = 0
  }

  fun releaseSocket(socket: Any) {
    if (currentSocket === socket) abortConnection()
  }
}

fun interface ActivityListener {
  fun onActivity(manager: ConnectionManager)
}
