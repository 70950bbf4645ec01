// Stand-in for the websocket client's socket listener and adapter: the adapter's manager, logger and state.
package websocket

import connection.ConnectionManager
import logs.ConnectionLogger

class SocketListener(val socketAdapter: SocketAdapter, val lazyLogger: Lazy<ConnectionLogger>)

class SocketAdapter(val manager: ConnectionManager, val logger: ConnectionLogger) {
  var closed = false
  var state = AdapterState.CONNECTING
}

/** In the order the error handling branches on: connected, connecting, disconnected. */
enum class AdapterState { CONNECTED, CONNECTING, DISCONNECTED }
