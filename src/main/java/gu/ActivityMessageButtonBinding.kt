package gu

import android.app.Activity
import android.widget.ImageView
import androidx.annotation.IdRes
import bindings.ActivityButtonBinding
import kj.ImageSource
import kj.show

/** An icon button; [setIcon] shows an image on it. */
open class ActivityMessageButtonBinding(activity: Activity, @IdRes id: Int) : ActivityButtonBinding(activity, id) {
  open fun setIcon(icon: ImageSource?) {
    (view as ImageView).show(icon)
  }
}
