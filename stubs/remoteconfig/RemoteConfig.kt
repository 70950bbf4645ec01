// Stand-in for the remote-config SDK's config: its fetched values and realtime updates.
package remoteconfig

import realtime.RealtimeHandler

class RemoteConfig {
  @JvmField val values = HashMap<String, String>()
  @JvmField val realtimeHandler = RealtimeHandler()
}
