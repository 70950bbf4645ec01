// Stand-in for the design library's global palette.
package styling

import colors.ColorRole
import java.util.EnumMap

/** Colours by role and the colours drawn on them; null means not set. */
object Palette {
  @JvmField val colors = EnumMap<ColorRole, Int?>(ColorRole::class.java)
  @JvmField val onColors = EnumMap<ColorRole, Int?>(ColorRole::class.java)

  @JvmStatic
  fun setColor(role: ColorRole, color: Int?) {
    colors[role] = color
  }

  @JvmStatic
  fun setOnColor(role: ColorRole, color: Int?) {
    onColors[role] = color
  }
}
