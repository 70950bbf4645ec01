// Stands in for a reactive library's Maybe observer.
package maybe

import cancel.Cancelable

interface MaybeResultObserver {
  fun subscribeTo(handle: Cancelable)
  fun onSuccess(value: Any?)
  fun onError(e: Throwable)
  fun onComplete()
}
