package widgets

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import bindings.EditTextBinding

/** A text input that, with [autoFocus], takes the focus and shows the keyboard when first given a value. */
class TextInput(activity: Activity, @IdRes id: Int) : EditTextBinding(activity, id) {
  var autoFocus = false

  override fun setValue(value: Any?) {
    super.setValue(value)
    if (autoFocus && view.requestFocus()) {
      autoFocus = false
      view.context.getSystemService(InputMethodManager::class.java)!!.showSoftInput(view, 0)
    }
  }
}
