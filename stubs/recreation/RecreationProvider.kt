// Stand-in for the saved-state library's recreator provider.
package recreation

import android.os.Bundle
import app.config.ConfigHelper
import stateproviders.StateProvider

/** Registers with [registry] and saves the names of the classes to make anew on recreation. */
class RecreationProvider(registry: ConfigHelper) : StateProvider {
  @JvmField val classNames = LinkedHashSet<String>()

  init {
    registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
  }

  override fun saveState() = Bundle().apply { putStringArrayList("classes_to_restore", ArrayList(classNames)) }
}
