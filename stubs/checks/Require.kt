// Stand-in for a library's argument checks.
package checks

import java.util.Objects

object Require {
  @JvmStatic
  fun notNull(value: Any?) {
    Objects.requireNonNull(value)
  }
}
