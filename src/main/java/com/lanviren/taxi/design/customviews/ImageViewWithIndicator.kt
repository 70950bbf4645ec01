package com.lanviren.taxi.design.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import theme.ThemeHelper

/** An image with a dot in the theme's indicator colour at its top end while [indicatorVisible]. */
class ImageViewWithIndicator(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = ThemeHelper.get(context).indicator.color
    style = Paint.Style.FILL
  }

  var indicatorVisible = false
    set(value) {
      field = value
      invalidate()
    }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    val r = width / 8f
    if (indicatorVisible) canvas.drawCircle(width - r, r, r, paint)
  }
}
