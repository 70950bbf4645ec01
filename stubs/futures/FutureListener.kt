// Stands in for a futures library's result callback.
package futures

interface FutureListener {
  fun onSuccess(value: Any?)
  fun onFailure(e: Throwable)
}
