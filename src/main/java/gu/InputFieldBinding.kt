package gu

import android.app.Activity
import androidx.annotation.IdRes
import bindings.EditTextBinding

/** A form's text input field. */
class InputFieldBinding(activity: Activity, @IdRes id: Int) : EditTextBinding(activity, id)
