// Stands in for a library's observable state, handing on to kotlinx-coroutines' StateFlow.
package state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object States {
  @JvmStatic fun mutable(initial: Boolean) = MutableStateFlow(initial)
}

/** A read-only view of a state. */
class ReadOnlyState(state: StateFlow<Boolean>) : StateFlow<Boolean> by state
