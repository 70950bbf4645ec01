package ks

import android.widget.ImageView
import androidx.annotation.DrawableRes
import kj.ImageSource

/** An image from a drawable resource of the app. */
class DrawableImage(@DrawableRes private val res: Int) : ImageSource {
  override fun applyTo(view: ImageView) = view.setImageResource(res)
}
