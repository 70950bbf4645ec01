package bindings

import android.app.Activity
import androidx.annotation.IdRes
import contracts.TextStyle

/** A text whose look follows a [TextStyle]. */
abstract class TextStyleItem(activity: Activity, @IdRes id: Int) : ResourceTextBinding(activity, id) {
  abstract fun setStyle(style: TextStyle)
}
