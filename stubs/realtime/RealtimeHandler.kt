// Stand-in for the remote-config SDK's realtime update handler.
package realtime

import updates.ListenerEntry

/** The update listeners; the update stream runs once started while there are any. */
class RealtimeHandler {
  @JvmField val listeners = LinkedHashSet<ListenerEntry>()
  var isStreaming = false
    private set

  @Synchronized
  fun start() {
    if (listeners.isNotEmpty()) isStreaming = true
  }
}
