/*
 * Resolves the app's colours for day or night mode. get reads the night bits of the context's
 * configuration and returns one of two shared instances built once, so callers get the same object
 * for a mode. Palettes blend between their two ends.
 */
package theme

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import androidx.core.graphics.ColorUtils

/** The app's colours for a context's day or night mode. */
class ThemeHelper private constructor(night: Boolean) {
  /** Ten shades, from [from] at 0 to [to] at 9. */
  class Palette(private val from: Int, private val to: Int) {
    /**
     * Blends by index/9, so index 0 gives from, 9 gives to, and 1 (fillColor) lies one ninth of
     * the way.
     */
    fun color(index: Int): Int = ColorUtils.blendARGB(from, to, index / 9f)

    val fillColor: Int get() = color(1)
  }

  /** One named colour. */
  class Token(val color: Int)

  val lightPalette = Palette(Color.WHITE, Color.BLACK)
  val darkPalette = Palette(Color.BLACK, Color.WHITE)
  val palette = lightPalette
  val contentPalette = darkPalette

  /** Text shades: 0 is the strongest on this mode's background. */
  val colors = if (night) lightPalette else darkPalette
  val accentColor = Color.rgb(0x00, 0x89, 0x7B)
  val secondaryText = Token(if (night) Color.rgb(0xBD, 0xBD, 0xBD) else Color.rgb(0x61, 0x61, 0x61))
  val tertiaryText = Token(if (night) Color.rgb(0x75, 0x75, 0x75) else Color.rgb(0x9E, 0x9E, 0x9E))
  val surface = Token(if (night) Color.rgb(0x21, 0x21, 0x21) else Color.WHITE)
  val highlight = Token(Color.rgb(0x1E, 0x88, 0xE5))
  val attention = Token(Color.rgb(0xFB, 0x8C, 0x00))
  val action = Token(Color.rgb(0x43, 0xA0, 0x47))
  val indicator = Token(Color.rgb(0xE5, 0x39, 0x35))

  fun primaryPalette() = Palette(Color.rgb(0x0D, 0x47, 0xA1), Color.rgb(0xE3, 0xF2, 0xFD))

  /**
   * Night mode gives the white-to-black palette, so shade 0 is white; day mode gives the
   * black-to-white palette.
   */
  fun textPalette() = colors

  fun onPrimaryColor() = Color.WHITE

  fun contentColor() = Color.WHITE

  companion object {
    private val day = ThemeHelper(false)
    private val night = ThemeHelper(true)

    @JvmStatic
    fun get(context: Context): ThemeHelper {
      // Only the night bits of uiMode decide, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
      // get the day instance.
      val mode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
      return if (mode == Configuration.UI_MODE_NIGHT_YES) night else day
    }
  }
}
