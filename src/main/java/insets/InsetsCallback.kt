package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Pads [root] by the system bars on the sides [sides] flags (1 left, 2 top, 4 right); bottom (8) pads [slider]. */
class InsetsCallback(private val sides: Int, private val root: View, private val slider: View) : OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    root.setPadding(on(1, bars.left), on(2, bars.top), on(4, bars.right), 0)
    slider.setPadding(slider.paddingLeft, slider.paddingTop, slider.paddingRight, on(8, bars.bottom))
    return insets
  }

  private fun on(side: Int, inset: Int) = if (sides and side != 0) inset else 0
}
