package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.DimenRes
import icons.IconType

/** Status icons drawn at a size given by a dimension. */
object IconFactory {
  fun createDrawable(type: IconType, context: Context, @DimenRes size: Int): Drawable {
    val px = context.resources.getDimensionPixelSize(size)
    return LayerDrawable(arrayOf(context.getDrawable(type.drawable)!!)).apply { setLayerSize(0, px, px) }
  }
}
