// Stand-in for Compose tooling's group data: the slots of one group, from a given slot on.
package slotquery

import runtime.SlotIndexes
import tooling.SlotReader

object GroupSlots {
  @JvmStatic
  fun collect(reader: SlotReader, group: Int, dataIndex: Int?): Collection<Any?> {
    val next = group + 1
    val end = if (next < reader.groupsSize) SlotIndexes.dataStart(next, reader.groups) else reader.slotsSize
    return ((dataIndex ?: 0) until end - SlotIndexes.dataStart(group, reader.groups)).map { reader.groupSlot(group, it) }
  }
}
