package kj

import android.widget.ImageView

/** An image that can put itself on an ImageView. */
interface ImageSource {
  fun applyTo(view: ImageView)
}

/** Shows [image] on this view, or clears the view when it is null. */
fun ImageView.show(image: ImageSource?) {
  if (image == null) setImageDrawable(null) else image.applyTo(this)
}
