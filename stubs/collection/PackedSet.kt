// Stand-in for androidx.collection's ScatterSet storage: elements and one control byte per slot (below 0x80 = full).
package collection

class PackedSet(val elements: Array<Any?>, val metadata: LongArray)
