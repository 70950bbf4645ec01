// Stands in for RxJava's obfuscated dispose helper.
package g9

import io.reactivex.rxjava3.disposables.Disposable

object c_2 {
  /** Cancels the timer, if any. */
  @JvmStatic
  fun l(timer: Disposable?) {
    timer?.dispose()
  }
}
