// Stand-in for a futures library's result callback.
package futures

interface ResultCallback<T> {
  fun onSuccess(value: T)
  fun onFailure(t: Throwable)
}
