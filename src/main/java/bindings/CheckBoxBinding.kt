package bindings

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.IdRes
import java.util.function.Consumer

/** A Boolean on a check box or switch; the user's changes go to the consumer. */
open class CheckBoxBinding(activity: Activity, @IdRes id: Int) : ContainerItem(activity, id) {
  fun setValue(value: Any?) {
    (view as CompoundButton).isChecked = value == true
  }

  fun bindConsumer(c: Consumer<Any?>) {
    (view as CompoundButton).setOnCheckedChangeListener { _, checked -> c.accept(checked) }
  }
}
