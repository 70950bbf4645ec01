// Stands in for a camera library's close action of a counted gate.
package closing

fun interface CloseCallback {
  fun close()
}
