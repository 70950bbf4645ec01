// Stand-in for the remote-config SDK's client.
package clients

import common.Dependencies
import hooks.SourceHolder

class ConfigClient(kind: Int, @JvmField val holder: SourceHolder, dependencies: Dependencies)
