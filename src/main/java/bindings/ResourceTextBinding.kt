package bindings

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes

/** Puts a text, or the string resource an Int names, on a TextView; null clears it. */
open class ResourceTextBinding(view: View) : ContainerItem(view) {
  constructor(activity: Activity, @IdRes id: Int) : this(activity.findViewById<View>(id)!!)
  constructor(parent: View, @IdRes id: Int) : this(parent.findViewById<View>(id)!!)

  open fun setValue(value: Any?) {
    (view as TextView).text = if (value is Int) view.context.getText(value) else value as CharSequence?
  }
}
