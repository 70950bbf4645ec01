/*
 * Joins items into one string, mapping each through a Java Function.
 */
package text

import java.util.function.Function

object Joiner {
  @JvmStatic
  fun <T> join(items: Iterable<T>, separator: String, transform: Function<T, String>): String =
    items.joinToString(separator) { transform.apply(it) }
}
