/*
 * Draws a rounded track with centred text and a round thumb that follows the finger sideways.
 * Touch events move the thumb within the track. Lifting the finger at the far end calls
 * performClick, so the view's click listener runs. Any other end of the gesture snaps the thumb
 * back without a click.
 */
package com.lanviren.taxi.driver.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/** A pill with a text and a thumb; sliding the thumb to the far end clicks the view. */
class SlideToActionView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
  /**
   * A corner radius larger than any view rounds both ends fully into a pill.
   */
  private val track = GradientDrawable().apply { cornerRadius = Float.MAX_VALUE }
  private val thumb = Paint(Paint.ANTI_ALIAS_FLAG)
  private var startX = 0f
  /**
   * The thumb's offset in pixels from its resting place at the start; it is reset to 0 when each
   * gesture ends.
   */
  private var slid = 0f

  init {
    background = track
    gravity = Gravity.CENTER
  }

  fun setColor(color: Int) = track.setColor(color)

  /**
   * The thumb's paint change is not redrawn by itself, so invalidate repaints the thumb in the new
   * color.
   */
  fun setContentColor(color: Int) {
    setTextColor(color)
    thumb.color = color
    invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // With height 100 and width 400, r is 50 and the thumb has radius 40. Its centre moves from 50
    // to 350, which is width minus r.
    val r = height / 2f
    canvas.drawCircle(r + slid, r, r * 0.8f, thumb)
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean {
    // A disabled view consumes no touches.
    if (!isEnabled) return false
    // The farthest the thumb may slide: with width 400 and height 100, this is 300.
    val end = (width - height).toFloat()
    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> startX = event.x
      // The offset counts from where the finger went down and is clamped, so dragging back left or
      // past the end stays in the track.
      MotionEvent.ACTION_MOVE -> slid = (event.x - startX).coerceIn(0f, end)
      else -> {
        // Only ACTION_UP at full travel clicks; CANCEL and every other action land here too and
        // just reset the thumb.
        if (event.actionMasked == MotionEvent.ACTION_UP && slid >= end) performClick()
        slid = 0f
      }
    }
    invalidate()
    // Consuming DOWN is what makes the view receive the MOVE and UP events that follow.
    return true
  }
}
