package com.lanviren.taxi.design.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import ssd.com.shilu.ana.juba.driver.R

@SuppressLint("AppCompatCustomView")
class TimeLine(
  context: Context?,
  attrs: AttributeSet?,
) :
  ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {
  init {
    // this.context is non-null, unlike the parameter. Setting the drawable here, after the
    // superclass constructor, overrides any progress drawable the style supplied.
    progressDrawable = this.context.getDrawable(R.drawable.timeline_progress)
  }

  /** Shows [start] as the part of the timeline that has passed on the way to [end]. */
  fun setRange(start: Int, end: Int) {
    max = end
    progress = start
  }
}
