package com.lanviren.taxi.design.customviews.toolbar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.toolbar.ToolbarLookup

/**
 * A toolbar whose title (toolbar_title, centred by its layout) keeps clear of the side buttons
 * (toolbar_icon_left, toolbar_button_right) by size_L: its text shrinks from text_size_M to
 * text_size_S in 1 sp steps, and what still does not fit is cut.
 */
class SmartAlignToolbar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  private val parts = Array(7) { lazy(ToolbarLookup(this, it)) }

  private fun part(kind: Int) = parts[kind].value

  override fun onMeasure(widthSpec: Int, heightSpec: Int) {
    super.onMeasure(widthSpec, heightSpec)
    val title = part(1) as TextView? ?: return
    val side = maxOf((part(0) as View?)?.measuredWidth ?: 0, (part(2) as View?)?.measuredWidth ?: 0) + part(3) as Float
    val room = (measuredWidth - 2 * side).coerceAtLeast(0f)
    var size = part(5) as Int
    while (size > part(4) as Int && title.paint.apply { textSize = size.toFloat() }.measureText(title.text.toString()) > room) {
      size -= part(6) as Int
    }
    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    title.maxWidth = room.toInt()
    super.onMeasure(widthSpec, heightSpec)
  }
}
