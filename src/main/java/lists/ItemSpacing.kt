/*
 * Each row's offsets come from its adapter position alone: the first row gets the edge gap before
 * it, the other rows get the spacing gap, and the last row gets the edge gap after it.
 */
package lists

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ssd.com.shilu.ana.juba.driver.R

/** Gaps of [spacing] between a list's rows, and of [edge] (none when null) before the first and after the last. */
class ItemSpacing(res: Resources, @DimenRes spacing: Int = R.dimen.size_M, @DimenRes edge: Int? = null) :
  RecyclerView.ItemDecoration() {
  private val gap = res.getDimensionPixelSize(spacing)
  private val end = edge?.let(res::getDimensionPixelSize) ?: 0

  override fun getItemOffsets(out: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val position = parent.getChildAdapterPosition(view)
    // With 3 rows, spacing 16px and edge 8px, row 0 gets 8 before it, rows 1 and 2 get 16, and row
    // 2 also gets 8 after it.
    val before = if (position == 0) end else gap
    val after = if (position == state.itemCount - 1) end else 0
    val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
    if (horizontal) out.set(before, 0, after, 0) else out.set(0, before, 0, after)
  }
}
