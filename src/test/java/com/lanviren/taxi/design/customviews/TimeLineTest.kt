package com.lanviren.taxi.design.customviews

import android.graphics.drawable.LayerDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TimeLineTest {
  @Test
  fun showsItsOwnProgressDrawableAndTheRangeItIsGiven() {
    val timeline = TimeLine(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
    val layers = timeline.progressDrawable as LayerDrawable
    assertNotNull(layers.findDrawableByLayerId(android.R.id.progress))

    timeline.setRange(3, 10)
    assertEquals(10, timeline.max)
    assertEquals(3, timeline.progress)
  }
}
