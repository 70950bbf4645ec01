// Stand-in for a reactive library's single observer.
package reactive

import handles.SubscriptionHandle

interface SingleListener<T> {
  fun onSubscribe(handle: SubscriptionHandle)
  fun onSuccess(value: T)
  fun onError(e: Throwable)
}
