package backgrounds

import android.content.Context
import android.graphics.drawable.GradientDrawable
import theme.ThemeHelper

/** A chip's pill-shaped background in the theme's surface colour with a thin outline. */
object ChipBackground {
  fun create(context: Context) = GradientDrawable().apply {
    val theme = ThemeHelper.get(context)
    cornerRadius = context.resources.displayMetrics.density * 16
    setColor(theme.surface.color)
    setStroke(context.resources.displayMetrics.density.toInt().coerceAtLeast(1), theme.palette.color(3))
  }
}
