/*
 * Checks DoubleTextChip's default look and the secondary text's colour state list, first under the
 * default qualifiers and then with night mode added.
 */
package com.lanviren.taxi.design.customviews.chip

import android.R.attr.state_activated
import android.R.attr.state_enabled
import android.graphics.drawable.GradientDrawable
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ssd.com.shilu.ana.juba.driver.R
import theme.ThemeColors
import theme.ThemeHelper

@RunWith(RobolectricTestRunner::class)
class DoubleTextChipTest {
  /**
   * Builds a new chip on each call, so the colours it reads follow the current qualifiers. It
   * returns the secondary colours in a fixed order: disabled, enabled and activated, then plain
   * enabled.
   */
  private fun secondaryColors(): List<Int> {
    val ctx = RuntimeEnvironment.getApplication()
    val chip = DoubleTextChip(ctx, null)
    assertTrue(chip.background is GradientDrawable)
    assertEquals(ctx.resources.getDimension(R.dimen.elevation_size_S), chip.elevation)
    assertEquals(ThemeColors.textPrimary.resolve(ctx), chip.mainTextView.currentTextColor)
    val colors = chip.secondaryTextView.textColors
    return listOf(intArrayOf(-state_enabled), intArrayOf(state_enabled, state_activated), intArrayOf(state_enabled))
      .map { colors.getColorForState(it, 0) }
  }

  @Test
  fun secondaryTextHasDayAndNightColoursForItsStates() {
    val theme = ThemeHelper.get(RuntimeEnvironment.getApplication())
    assertEquals(listOf(theme.palette.color(5), theme.accentColor, theme.palette.color(5)), secondaryColors())
    // Adds the night qualifier to the running configuration; the second secondaryColors call then
    // builds its chip under it.
    RuntimeEnvironment.setQualifiers("+night")
    assertEquals(listOf(theme.palette.color(4), theme.palette.color(2), theme.palette.color(4)), secondaryColors())
  }
}
