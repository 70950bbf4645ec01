// Stand-in for Compose runtime's slot-table internals: group data anchors, keyed values, state observers.
package runtime

object SlotIndexes {
  @JvmStatic
  fun dataStart(group: Int, groups: IntArray) = groups[group * 5 + 4]
}

class KeyedValue(val value: Any?)

fun interface StateObserver {
  fun observe(value: Any?)
}
