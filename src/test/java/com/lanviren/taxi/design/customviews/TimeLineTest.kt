/*
 * Builds a TimeLine under Robolectric and checks three things: its progress drawable has a
 * progress layer, its height bounds come from its style, and setRange maps onto ProgressBar's max
 * and progress.
 */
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
    // The horizontal style's 20dp bounds (20 px at the default density), not ProgressBar's own 24..48 px.
    assertEquals(20, timeline.minHeight)
    assertEquals(20, timeline.maxHeight)

    // setRange(3, 10) puts its second argument into max and its first into progress.
    timeline.setRange(3, 10)
    assertEquals(10, timeline.max)
    assertEquals(3, timeline.progress)
  }
}
