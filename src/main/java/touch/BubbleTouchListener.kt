package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import bubble.OfferBubbleView

/** The bubble's accept area: its touches slide the accept slider. */
class BubbleTouchListener(private val bubble: OfferBubbleView, kind: Int) : View.OnTouchListener {
  @SuppressLint("ClickableViewAccessibility")
  override fun onTouch(view: View, event: MotionEvent): Boolean = bubble.actionSlider.onTouchEvent(event)
}
