// Stand-in for Compose runtime's composition, slot table and slot reader, as the inspection tooling reads them.
package tooling

import runtime.SlotIndexes

class CompositionOwner(val composition: Composition)

class Composition(val slotTable: SlotTable, val isInspectable: Boolean, private val tracked: Collection<Any?>) {
  fun trackedSlots() = tracked
}

/** Five ints per group in [groups], the fifth being where the group's slots start; [objectKeys] per group, null for none. */
class SlotTable(val groups: IntArray, val slots: Array<Any?>, val objectKeys: Array<Any?>) {
  val groupsSize get() = groups.size / 5
  var readers = 0
    private set

  fun openReader(): SlotReader {
    readers++
    return SlotReader(this)
  }

  internal fun release() {
    readers--
  }
}

class SlotReader(private val table: SlotTable) {
  val groups get() = table.groups
  val groupsSize get() = table.groupsSize
  val slotsSize get() = table.slots.size

  fun hasObjectKey(group: Int) = table.objectKeys[group] != null
  fun groupObjectKey(group: Int) = table.objectKeys[group]
  fun groupSlot(group: Int, index: Int) = table.slots[SlotIndexes.dataStart(group, groups) + index]
  fun close() = table.release()
}

/** Where a value was found: the group, and the slot in it (null when the group's key matched). */
data class SlotPosition(val index: Int, val dataIndex: Int?)
