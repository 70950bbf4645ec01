package bindings

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import java.util.function.Consumer

/** A clickable view (a button or a whole row): its text, and its clicks passed on as Unit. */
open class ActivityButtonBinding(view: View) : ContainerItem(view) {
  constructor(activity: Activity, @IdRes id: Int) : this(activity.findViewById<View>(id)!!)
  constructor(parent: View, @IdRes id: Int) : this(parent.findViewById<View>(id)!!)

  open fun setText(text: String?) {
    (view as? TextView)?.text = text
  }

  open fun setValue(value: Any?) {
    setText(value as String?)
  }

  open fun bindConsumer(c: Consumer<Any?>) {
    view.setOnClickListener { c.accept(Unit) }
  }
}
