// Stands in for RxJava's DisposableHelper, handing on to it.
package disposables

import cancel.Cancelable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import refs.DisposableReference

object DisposableSlots {
  @JvmStatic fun setOnce(ref: DisposableReference, handle: Cancelable): Boolean = DisposableHelper.setOnce(ref, handle)
}
