// Stand-in for the remote-config SDK's holder of the value source.
package hooks

import remote.RemoteConfigSource

class SourceHolder(@JvmField val source: RemoteConfigSource)
