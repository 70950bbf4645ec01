package insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Views that take the system bars' top inset, plus their own extra pixels, as top padding. */
class DynamicPaddings(root: View, vararg setters: (DynamicPaddings) -> Unit) {
  val paddedViews = mutableListOf<Pair<View, Int>>()

  init {
    setters.forEach { it(this) }
    ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
      val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
      for ((view, extra) in paddedViews) view.setPadding(view.paddingLeft, top + extra, view.paddingRight, view.paddingBottom)
      insets
    }
  }
}
