// Stands in for Compose's MutableVector: an array that grows as items are added.
package vectors

@Suppress("UNCHECKED_CAST")
class NodeVector(content: Array<out Any?>) {
  var content = content as Array<Any?>
    private set
  var size = 0
    private set

  fun add(item: Any?) {
    if (size == content.size) content = content.copyOf(size * 2)
    content[size++] = item
  }

  fun removeAt(index: Int): Any? {
    val item = content[index]
    content.copyInto(content, index, index + 1, size)
    content[--size] = null
    return item
  }
}
