package widget

import android.app.Activity
import androidx.annotation.IdRes
import bindings.ContainerItem
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator

/** The unread mark of a message button: visibility shows or hides the dot, never the button. */
class MessageButtonItem(activity: Activity, @IdRes id: Int) : ContainerItem(activity, id) {
  override fun setVisible(visible: Boolean) {
    (view as ImageViewWithIndicator).indicatorVisible = visible
  }
}
