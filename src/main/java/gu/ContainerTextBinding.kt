package gu

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import bindings.ResourceTextBinding

/**
 * A text whose container (the text itself when [containerId] is null) is shown for a value and
 * hidden (GONE) for null.
 */
class ContainerTextBinding(
  activity: Activity,
  @IdRes textId: Int,
  @IdRes containerId: Int?,
) : ResourceTextBinding(activity, textId) {
  private val container: View = if (containerId == null) view else activity.findViewById<View>(containerId)!!

  override fun setValue(value: Any?) {
    super.setValue(value)
    container.visibility = if (value == null) View.GONE else View.VISIBLE
  }
}
