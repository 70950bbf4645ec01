// Stand-in for the remote-config SDK's listener registration entry.
package updates

import hooks.UpdateListener
import remoteconfig.RemoteConfig

class ListenerEntry(config: RemoteConfig, listener: UpdateListener)
