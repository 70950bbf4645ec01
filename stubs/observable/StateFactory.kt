// Stand-in for a state library's factory; the state is a coroutines MutableStateFlow.
package observable

import kotlinx.coroutines.flow.MutableStateFlow

object StateFactory {
  @JvmStatic
  fun create(initial: Any?): MutableStateFlow<Any?> = MutableStateFlow(initial)
}
