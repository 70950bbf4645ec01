/*
 * Sizes an icon by drawing the map pin it maps to at the given dimension.
 */
package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import drawable.createDrawable
import icons.Icon

/** Sized drawables of icons. */
object IconDrawables {
  fun create(icon: Icon, context: Context, @DimenRes size: Int): Drawable = icon.pin.createDrawable(context, size)
}
