// Stands in for RxJava's fatal-error check, handing on to it.
package errors

import io.reactivex.rxjava3.exceptions.Exceptions

object FatalErrors {
  @JvmStatic fun throwIfFatal(error: Throwable) = Exceptions.throwIfFatal(error)
}
