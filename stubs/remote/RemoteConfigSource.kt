// Stand-in for the remote-config SDK's value source.
package remote

import app.config.ConfigSource
import remoteconfig.RemoteConfig

/** Reads values from [config]. */
class RemoteConfigSource(@JvmField val config: RemoteConfig) : ConfigSource {
  override fun getValue(key: String) = config.values[key]
}
