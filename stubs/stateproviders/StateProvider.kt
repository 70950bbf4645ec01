// Stand-in for the saved-state library's state provider.
package stateproviders

import android.os.Bundle

fun interface StateProvider {
  fun saveState(): Bundle
}
