package widgets

import android.view.View
import androidx.annotation.IdRes
import bindings.ContainerItem

/** A child view of a row that shows a non-null value. */
abstract class ValueViewBinding(view: View, @IdRes id: Int) : ContainerItem(view, id) {
  abstract fun setValue(value: Any)
}
