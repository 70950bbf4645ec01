/*
 * Copies the down event, and once a drag crosses the threshold, picks one view, replays the copied
 * down to it, then forwards each later event there.
 */
package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import com.lanviren.taxi.driver.widget.SlideToActionView
import kotlin.math.abs

/** Hands a drag past [threshold] to the slider when sideways, to the details scroll when up or down. */
open class SliderTouchListener(
  private val threshold: Float,
  private val scroll: ScrollView,
  private val slider: SlideToActionView,
) : View.OnTouchListener {
  private var down: MotionEvent? = null
  private var target: View? = null

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouch(view: View, event: MotionEvent): Boolean {
    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
      down?.recycle()
      down = MotionEvent.obtain(event)
      target = null
    }
    val start = down ?: return false
    if (target == null) {
      val dx = abs(event.x - start.x)
      val dy = abs(event.y - start.y)
      // With threshold 20, dx 30 and dy 10 pick the slider, and dx 10 and dy 30 pick the scroll;
      // under 20 on both, there is no target yet.
      target = if (dx > threshold && dx > dy) slider else if (dy > threshold) scroll else null
      target?.onTouchEvent(start)
    }
    target?.onTouchEvent(event)
    return true
  }
}
