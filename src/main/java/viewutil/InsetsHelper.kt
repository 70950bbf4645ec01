package viewutil

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** Sets the listener that handles a view's window insets. */
object InsetsHelper {
  fun setListener(view: View, listener: OnApplyWindowInsetsListener) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
