// Stands in for RxJava's obfuscated Disposable and CompositeDisposable; RxJava 3 does the work.
package u40

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

interface c_2 : Disposable

@Suppress("UNUSED_PARAMETER")
class b_2(kind: Int) {
  private val disposables = CompositeDisposable()

  /** addAll */
  fun d(items: Array<c_2>) {
    disposables.addAll(*items)
  }

  /** Disposes all added so far; the composite stays usable. */
  fun e() = disposables.clear()
}
