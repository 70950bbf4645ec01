// Stands in for a library's fixed-size slot buffer.
package slots

class SlotBuffer(size: Int)
