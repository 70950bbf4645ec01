// Stand-in for the saved-state library's registry core.
package savedstate

import android.os.Bundle
import stateproviders.StateProvider

/** State of a saved-state registry: restored bundle, registered providers, whether saving is still allowed. */
class StateRegistryCore {
  @JvmField val lock = Any()
  @JvmField val providers = LinkedHashMap<String, StateProvider>()
  @JvmField var isRestored = false
  @JvmField var restoredState: Bundle? = null
  @JvmField var isAllowingSavingState = true
}
