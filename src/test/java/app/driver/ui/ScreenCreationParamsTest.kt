/*
 * Checks that ScreenCreationParams compares, hashes and prints all four ids like a data class.
 */
package app.driver.ui

import org.junit.Assert.*
import org.junit.Test

class ScreenCreationParamsTest {
  @Test
  fun equalWhenAllFourMatchWithADataClassHashAndText() {
    val params = ScreenCreationParams(1, 2, 3, 4)
    assertEquals(params, ScreenCreationParams(1, 2, 3, 4))
    for (other in listOf(ScreenCreationParams(9, 2, 3, 4), ScreenCreationParams(1, 9, 3, 4), ScreenCreationParams(1, 2, 9, 4), ScreenCreationParams(1, 2, 3, 9))) {
      assertNotEquals(params, other)
    }
    assertNotEquals(params, "ScreenCreationParams")
    // Each field is folded in with factor 31: ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31 810.
    assertEquals(((1 * 31 + 2) * 31 + 3) * 31 + 4, params.hashCode())
    assertEquals(
      "ScreenCreationParams(mainLayoutId=1, offerContainerHeaderLayoutId=2, actionSliderColor=3, actionSliderContentColor=4)",
      params.toString(),
    )
  }
}
