// Stands in for a library's immutable attribute list.
package attributes

class Attributes(val values: List<*>) {
  companion object {
    @JvmField val EMPTY = Attributes(emptyList<Any>())
  }
}
