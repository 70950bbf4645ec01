package viewutils

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Sets a view's margins to [margins] plus the system bars: left and right when [sides], top and bottom when [ends]. */
class MarginsUpdater(private val margins: MarginsHolder, private val sides: Boolean, private val ends: Boolean) : OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return insets
    params.setMargins(
      margins.left + if (sides) bars.left else 0,
      margins.top + if (ends) bars.top else 0,
      margins.right + if (sides) bars.right else 0,
      margins.bottom + if (ends) bars.bottom else 0,
    )
    view.layoutParams = params
    return insets
  }
}
