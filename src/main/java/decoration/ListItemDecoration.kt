package decoration

import android.content.Context
import androidx.annotation.DimenRes
import decorations.ItemDivider

/** Which side of a row a line goes. */
enum class DecorationSide { TOP, BOTTOM }

/** A line on one [side] of the rows, [inset] from the start. */
class ListItemDecoration(context: Context, @DimenRes inset: Int?, side: DecorationSide = DecorationSide.BOTTOM) :
  ItemDivider(context, inset, null) {
  override val onTop = side == DecorationSide.TOP
}
