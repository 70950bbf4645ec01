// Stand-in for a library's timestamp key selector.
package sorting

import java.util.function.ToLongFunction

/** Selects an item's timestamp. */
class TimestampSelector(kind: Int) : ToLongFunction<Timestamped> {
  override fun applyAsLong(value: Timestamped) = value.timestamp
}

interface Timestamped {
  val timestamp: Long
}
