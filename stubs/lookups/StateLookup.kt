// Stand-in for a compiler library's lookup of the state for the most specific name.
package lookups

import app.config.ConfigHelper

/** The state in [owner]'s map for a dotted name, or for its nearest enclosing name; null if none. */
class StateLookup(private val owner: ConfigHelper, kind: Int) : (String) -> Any? {
  override fun invoke(name: String): Any? {
    val states = owner.data as Map<*, *>
    var current = name
    while (true) {
      states[current]?.let { return it }
      if ('.' !in current) return null
      current = current.substringBeforeLast('.')
    }
  }
}
