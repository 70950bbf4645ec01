/*
 * Puts an ImageSource on an ImageView found by id, failing at once when the id is missing;
 * setValue routes untyped values through setImage.
 */
package views

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import android.widget.ImageView
import bindings.ContainerItem
import kj.ImageSource
import kj.show

/** Shows an [ImageSource] on an ImageView; null clears it. */
open class ImageItem(view: View) : ContainerItem(view) {
  constructor(activity: Activity, @IdRes id: Int) : this(activity.findViewById<View>(id)!!)
  constructor(parent: View, @IdRes id: Int) : this(parent.findViewById<View>(id)!!)

  open fun setImage(image: ImageSource?) {
    (view as ImageView).show(image)
  }

  open fun setValue(value: Any?) {
    // A non-null value of another type throws ClassCastException; null clears the image.
    setImage(value as ImageSource?)
  }
}
