package lists

import bindings.ToggleButtonItem
import presentation.ProviderHost

/** A screen's small actions by kind: 3 ends the host's progress (an image arrived), 9 asks a toggle's consumer for the opposite value. */
class ViewActions(private val target: Any, private val kind: Int) : (Any?) -> Unit {
  override fun invoke(arg: Any?) {
    if (kind == 9) (target as ToggleButtonItem).run { consumer?.accept(!value) }
    else (target as ProviderHost).setProgressVisible(false)
  }
}
