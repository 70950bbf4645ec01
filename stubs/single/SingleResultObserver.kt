// Stands in for a reactive library's Single observer.
package single

import handles.SubscriptionHandle

interface SingleResultObserver {
  fun forward(handle: SubscriptionHandle)
  fun onSuccess(value: Any?)
  fun onError(e: Throwable)
}
