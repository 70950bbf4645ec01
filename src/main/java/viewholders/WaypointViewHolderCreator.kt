package viewholders

import android.view.View
import app.driver.ui.WaypointViewHolder
import recycler.ItemHolder

/** Makes the waypoint rows of a trip (kind 5). */
class WaypointViewHolderCreator(kind: Int) : (View) -> ItemHolder {
  override fun invoke(view: View): ItemHolder = WaypointViewHolder(view)
}
