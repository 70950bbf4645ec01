package app.driver.ui

import android.view.View
import recycler.ItemHolder

/** Makes the recent order's waypoint rows. */
object WaypointViewHolderCreator : (View) -> ItemHolder {
  override fun invoke(view: View): ItemHolder = WaypointItemHolder(view)
}
