package presenters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.driver.ui.WaypointViewHolder
import route.WaypointItems

/** A trip's waypoint list: its waypoints, and its binder once the list is shown. */
class WaypointsPresenter {
  var waypoints = WaypointItems(emptyList(), 0)
  var listBinder: WaypointListBinder? = null
}

/** Puts waypoints on rows; [collapsed] shows only the current one. */
class WaypointListBinder(val presenter: WaypointsPresenter, var collapsed: Boolean) {
  val items get() = presenter.waypoints

  fun bind(index: Int, holder: WaypointViewHolder) {
    val waypoint = items.waypoints[index]
    holder.pinImage.setValue(waypoint.kind)
    holder.addressLine1.setValue(waypoint.line1)
    holder.addressLine2.setValue(waypoint.line2)
  }
}

/** A waypoint row's click: collapses an expanded list or expands a collapsed one. */
class WaypointClickAction(private val presenter: WaypointsPresenter, position: Int) : (View) -> Unit {
  override fun invoke(row: View) {
    presenter.listBinder?.let { it.collapsed = !it.collapsed }
    (row.parent as RecyclerView).adapter?.notifyDataSetChanged()
  }
}
