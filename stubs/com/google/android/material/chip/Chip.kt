// Stands in for Material's Chip: a text view drawn over its chip drawable.
package com.google.android.material.chip

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView

open class Chip(context: Context) : AppCompatTextView(context) {
  var chipDrawable: Drawable? = null
    set(value) {
      field = value
      background = value
    }
}
