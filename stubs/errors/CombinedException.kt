// Stand-in for a reactive library's composite error.
package errors

/** Two errors delivered together, the first as the cause. */
class CombinedException(first: Throwable, second: Throwable) : RuntimeException("2 exceptions occurred", first) {
  val exceptions = listOf(first, second)
}
