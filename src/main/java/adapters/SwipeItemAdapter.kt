package adapters

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import lists.WaypointListBinding
import recycler.ItemHolder
import swipe.Swipeable

/** One-layout rows that, when [Swipeable], can be swiped away over the [swipeBackground] drawable. */
class SwipeItemAdapter(
  @LayoutRes layout: Int,
  @DrawableRes private val swipeBackground: Int,
  creator: (View) -> ItemHolder,
) : WaypointItemAdapter(layout, 0, creator) {
  private var list: RecyclerView? = null

  override fun onCreate(parent: ViewGroup, viewType: Int): ItemHolder {
    // The parent is the list itself, so the swipe handling is attached on its first row.
    if (list !== parent) {
      list = parent as RecyclerView
      ItemTouchHelper(Swipes()).attachToRecyclerView(parent)
    }
    return super.onCreate(parent, viewType)
  }

  private inner class Swipes : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START or ItemTouchHelper.END) {
    override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder) = false

    override fun getSwipeDirs(rv: RecyclerView, holder: RecyclerView.ViewHolder) =
      if ((holder as? Swipeable)?.canSwipe() == true) super.getSwipeDirs(rv, holder) else 0

    override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
      (list?.adapter as WaypointListBinding.Rows).remove(holder.bindingAdapterPosition)
    }

    override fun onChildDraw(c: Canvas, rv: RecyclerView, holder: RecyclerView.ViewHolder, dX: Float, dY: Float, state: Int, active: Boolean) {
      val row = holder.itemView
      rv.context.getDrawable(swipeBackground)?.run {
        setBounds(row.left, row.top, row.right, row.bottom)
        draw(c)
      }
      super.onChildDraw(c, rv, holder, dX, dY, state, active)
    }
  }
}
