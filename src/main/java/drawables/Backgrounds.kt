package drawables

import android.content.Context
import android.graphics.drawable.Drawable

/** Backgrounds for list rows. */
object Backgrounds {
  /** The theme's selectable-item background (a pressed-state ripple). */
  fun itemBackground(context: Context): Drawable? {
    val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
    return attrs.getDrawable(0).also { attrs.recycle() }
  }
}
