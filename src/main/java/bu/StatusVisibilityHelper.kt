package bu

import android.view.View

/** Shows or hides a screen's status and control views, sliding by an offset when animated. */
object StatusVisibilityHelper {
  @JvmStatic
  fun applyVisibility(view: View, visible: Boolean, animated: Boolean, offset: Int) {
    view.animate().cancel()
    if (!animated) {
      view.translationY = 0f
      view.alpha = 1f
      view.visibility = if (visible) View.VISIBLE else View.GONE
    } else if (visible) {
      view.visibility = View.VISIBLE
      view.translationY = offset.toFloat()
      view.alpha = 0f
      view.animate().translationY(0f).alpha(1f)
    } else {
      view.animate().translationY(offset.toFloat()).alpha(0f).withEndAction { view.visibility = View.GONE }
    }
  }
}
