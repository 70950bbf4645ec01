/*
 * Makes a pin's drawable forced to a square size read from a dimension resource.
 */
package drawable

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.DimenRes
import icon.PinIcon

/** The pin's drawable, [size] wide and high. */
fun PinIcon.createDrawable(context: Context, @DimenRes size: Int): Drawable {
  val px = context.resources.getDimensionPixelSize(size)
  // A single-layer LayerDrawable draws the pin at px by px whatever its own size. A missing
  // drawable throws.
  return LayerDrawable(arrayOf(context.getDrawable(drawable)!!)).apply { setLayerSize(0, px, px) }
}
