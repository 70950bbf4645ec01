/*
 * Draws a one-pixel line at each visible row's bottom edge, or at its top edge when onTop, under
 * the rows. The line skips the last or the first adapter position. It starts the inset dimension
 * in from the left padding, and an optional DividerRule can exclude rows by view type.
 */
package decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import rules.DividerRule
import ssd.com.shilu.ana.juba.driver.R

/**
 * A line below each row but the last (above each but the first when [onTop]), [inset] from the start;
 * [rule] may leave rows out.
 */
open class ItemDivider(context: Context, @DimenRes inset: Int?, private val rule: DividerRule?) :
  RecyclerView.ItemDecoration() {
  /**
   * The inset dimension is resolved once, in pixels; a null resource gives 0.
   */
  private val start = inset?.let(context.resources::getDimensionPixelSize) ?: 0
  private val paint = Paint().apply { color = context.getColor(R.color.bindings_divider) }
  protected open val onTop = false

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    for (i in 0 until parent.childCount) {
      val row = parent.getChildAt(i)
      val position = parent.getChildAdapterPosition(row)
      // With 5 items and onTop false, edge is 4, so rows 0 to 3 get lines. With onTop true, row 0
      // is skipped instead.
      val edge = if (onTop) 0 else state.itemCount - 1
      // Rows with no adapter position, such as ones being removed, get no line.
      if (position == RecyclerView.NO_POSITION || position == edge) continue
      // Needs an adapter attached whenever a rule is given, since the view type comes from it.
      if (rule != null && !rule.allows(parent.adapter!!.getItemViewType(position))) continue
      val y = (if (onTop) row.top else row.bottom).toFloat()
      // The rectangle spans from y − 1 to y, so the line lies just inside a bottom edge and just
      // above a top edge.
      c.drawRect((parent.paddingLeft + start).toFloat(), y - 1, (parent.width - parent.paddingRight).toFloat(), y, paint)
    }
  }
}
