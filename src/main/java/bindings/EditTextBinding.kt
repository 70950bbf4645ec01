package bindings

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.annotation.IdRes
import java.util.function.Consumer

/** Two-way text of an EditText: the value is written in, each edit goes to the consumer. */
open class EditTextBinding(view: View) : ContainerItem(view) {
  constructor(activity: Activity, @IdRes id: Int) : this(activity.findViewById<View>(id)!!)
  constructor(parent: View, @IdRes id: Int) : this(parent.findViewById<View>(id)!!)

  open fun setValue(value: Any?) {
    val text = value as CharSequence? ?: ""
    // An unchanged text is not written back, so the cursor stays where the user left it.
    if ((view as EditText).text.toString() != text.toString()) view.setText(text)
  }

  fun bindConsumer(c: Consumer<Any?>) {
    (view as EditText).addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable) = c.accept(s.toString())
    })
  }
}
