package bindings

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import clicks.ClickListener
import java.util.function.Consumer

/**
 * A Boolean shown on a view (as its activated state unless [refresh] says otherwise). A click asks the
 * consumer for the opposite value; the value changes only when it is pushed back.
 */
open class ToggleButtonItem(view: View) : ContainerItem(view) {
  constructor(activity: Activity, @IdRes id: Int) : this(activity.findViewById<View>(id)!!)

  @JvmField var value = false
  var consumer: Consumer<Any?>? = null

  open fun bindConsumer(c: Consumer<Any?>) {
    consumer = c
    view.setOnClickListener(ClickListener { consumer?.accept(!value) })
  }

  open fun updateValue(value: Boolean?) {
    this.value = value ?: false
    refresh()
  }

  open fun setValue(value: Any?) {
    updateValue(value as Boolean?)
  }

  open fun refresh() {
    view.isActivated = value
  }
}
