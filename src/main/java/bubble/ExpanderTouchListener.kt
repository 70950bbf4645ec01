/*
 * Adds tap detection to the slider drag: the down point is kept, and a release within slop of it
 * on both axes calls action.onClick before super.onTouch sees the event.
 */
package bubble

import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import com.lanviren.taxi.driver.widget.SlideToActionView
import kotlin.math.abs
import touch.SliderTouchListener

/** The bubble's expander: drags as [SliderTouchListener]; a tap that stays within [slop] runs [action]. */
class ExpanderTouchListener(
  private val slop: Int,
  private val action: BubbleActionListener,
  threshold: Float,
  scroll: ScrollView,
  slider: SlideToActionView,
) : SliderTouchListener(threshold, scroll, slider) {
  /**
   * Down point; with slop 8, a down at (10,10) and an up at (15,18) is a tap, but an up at (19,10)
   * is not.
   */
  private var x = 0f
  private var y = 0f

  override fun onTouch(view: View, event: MotionEvent): Boolean {
    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
      x = event.x
      y = event.y
    } else if (event.actionMasked == MotionEvent.ACTION_UP && abs(event.x - x) <= slop && abs(event.y - y) <= slop) {
      action.onClick(view)
    }
    return super.onTouch(view, event)
  }
}
