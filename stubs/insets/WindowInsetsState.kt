// Stands in for androidx.core's window-insets internals, handing on to WindowInsetsCompat and Insets.
package insets

import android.view.View
import android.view.WindowInsetsAnimation
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import geometry.EdgeInsets

object BoundsCompat {
  @JvmStatic fun getLowerBound(bounds: WindowInsetsAnimation.Bounds): EdgeInsets = Insets.toCompatInsets(bounds.lowerBound)

  @JvmStatic fun getUpperBound(bounds: WindowInsetsAnimation.Bounds): EdgeInsets = Insets.toCompatInsets(bounds.upperBound)
}

interface InsetsListener {
  fun applyWindowInsets(view: View, windowInsets: WindowInsetsState): WindowInsetsState
}

class WindowInsetsState(val impl: WindowInsetsCompat) {
  @Suppress("DEPRECATION")
  fun bottomInset(): Int = impl.systemWindowInsetBottom
}
