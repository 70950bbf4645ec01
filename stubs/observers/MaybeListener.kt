// Stand-in for a reactive library's maybe observer.
package observers

interface MaybeListener<T> {
  fun onSuccess(value: T)
  fun onError(e: Throwable)
  fun onComplete()
}
