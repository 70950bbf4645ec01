package lists

import adapters.ViewHolderFactory
import android.app.Activity
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.ContainerItem
import recycler.ItemHolder

/**
 * A RecyclerView whose rows [adapter] makes; its value is the list of [ListRow]s shown. Without a
 * layout manager the list is vertical.
 */
open class WaypointListBinding(
  recyclerView: RecyclerView,
  adapter: ViewHolderFactory,
  layoutManager: RecyclerView.LayoutManager?,
  isNestedScrollingEnabled: Boolean,
  insets: RecyclerView.ItemDecoration?,
) : ContainerItem(recyclerView) {
  constructor(
    binder: Activity,
    @IdRes id: Int,
    adapter: ViewHolderFactory,
    layoutManager: RecyclerView.LayoutManager? = null,
    isNestedScrollingEnabled: Boolean = true,
    insets: RecyclerView.ItemDecoration? = null,
  ) : this(binder.findViewById<RecyclerView>(id)!!, adapter, layoutManager, isNestedScrollingEnabled, insets)

  /** When on, a new value scrolls the list back to its first row. */
  var autoScroll = true
  private val rows = Rows(adapter)

  init {
    recyclerView.layoutManager = layoutManager ?: LinearLayoutManager(recyclerView.context)
    recyclerView.isNestedScrollingEnabled = isNestedScrollingEnabled
    insets?.let(recyclerView::addItemDecoration)
    recyclerView.adapter = rows
  }

  fun setValue(value: Any?) {
    rows.items = (value as List<*>?).orEmpty().toMutableList()
    rows.notifyDataSetChanged()
    if (autoScroll && rows.itemCount > 0) (view as RecyclerView).scrollToPosition(0)
  }

  /** The RecyclerView adapter over the rows of the value. */
  class Rows(private val factory: ViewHolderFactory) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal var items = mutableListOf<Any?>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = (items[position] as ListRow).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
      factory.onCreate(parent, viewType) as RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
      (items[position] as ListRow).bind(holder as ItemHolder)

    fun remove(position: Int) {
      items.removeAt(position)
      notifyItemRemoved(position)
    }
  }
}
