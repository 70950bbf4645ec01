/*
 * Checks that ToolbarLookup turns a kind number into something from a SmartAlignToolbar: kinds 0
 * to 2 give the child views found by their ids, 3 to 5 give resource sizes, and 6 and -1 both give
 * a whole pixel count per sp.
 */
package app.toolbar

import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.lanviren.taxi.design.customviews.toolbar.SmartAlignToolbar
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ssd.com.shilu.ana.juba.driver.R

@RunWith(RobolectricTestRunner::class)
class ToolbarLookupTest {
  @Test
  fun suppliesTheToolbarsChildrenSizesAndAtLeastOnePixelPerSp() {
    val ctx = RuntimeEnvironment.getApplication()
    val toolbar = SmartAlignToolbar(ctx, null)
    val left = ImageButton(ctx).apply { id = R.id.toolbar_icon_left }
    val title = AppCompatTextView(ctx).apply { id = R.id.toolbar_title }
    val right = AppCompatTextView(ctx).apply { id = R.id.toolbar_button_right }
    listOf(left, title, right).forEach(toolbar::addView)
    fun lookup(kind: Int) = ToolbarLookup(toolbar, kind).invoke()

    assertSame(left, lookup(0))
    assertSame(title, lookup(1))
    assertSame(right, lookup(2))
    // Kind 3 compares with the float from getDimension, while kinds 4 and 5 compare with whole
    // pixel sizes.
    assertEquals(ctx.resources.getDimension(R.dimen.size_L), lookup(3))
    assertEquals(ctx.resources.getDimensionPixelSize(R.dimen.text_size_S), lookup(4))
    assertEquals(ctx.resources.getDimensionPixelSize(R.dimen.text_size_M), lookup(5))

    RuntimeEnvironment.setQualifiers("xxhdpi")
    assertEquals(3, lookup(6))
    RuntimeEnvironment.setQualifiers("ldpi")
    // At ldpi one sp is 0.75 pixels, yet the lookup is expected to give 1 rather than rounding
    // down to zero.
    assertEquals(1, lookup(-1))
  }
}
