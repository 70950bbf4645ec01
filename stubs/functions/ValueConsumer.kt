// Stands in for a reactive library's value consumer.
package functions

fun interface ValueConsumer {
  fun accept(value: Any?)
}
