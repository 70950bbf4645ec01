// Stand-in for Material's TextInputLayout: a vertical layout around a text field.
package com.google.android.material.textfield

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class TextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
  init {
    orientation = VERTICAL
  }
}
