package bindings

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import views.ElementView

/** Binds one view: shows it (VISIBLE) or hides it (GONE) and enables it. */
open class ContainerItem(@JvmField val view: View) : ElementView {
  constructor(activity: Activity, @IdRes id: Int) : this(activity.findViewById<View>(id)!!)
  constructor(parent: View, @IdRes id: Int) : this(parent.findViewById<View>(id)!!)

  override fun setVisible(visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun setEnabled(enabled: Boolean) {
    view.isEnabled = enabled
  }
}
