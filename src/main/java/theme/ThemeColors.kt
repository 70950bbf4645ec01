package theme

import android.content.Context

/** Colour roles that resolve against a context's theme. */
enum class ThemeColors {
  textPrimary,
  toolbarAction;

  fun resolve(context: Context): Int = ThemeHelper.get(context).let {
    if (this == textPrimary) it.textPalette().color(0) else it.accentColor
  }
}
