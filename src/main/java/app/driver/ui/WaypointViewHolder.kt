/*
 * Row holder for a waypoint. It bundles a status view, a pin image driven by the pin type string,
 * and two address text lines, all taken from the row view.
 */
package app.driver.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import rows.StatusView
import ssd.com.shilu.ana.juba.driver.R
import waypoints.WaypointItemView
import bindings.ResourceTextBinding

class WaypointViewHolder(view: View) : RecyclerView.ViewHolder(view), WaypointItemView {
    val statusView = StatusView(view)
    val pinImage = WaypointPinBinder(view, R.id.driver_waypoint_image)
    val addressLine1 = ResourceTextBinding(view, R.id.driver_waypoint_address_line1)
    val addressLine2 = ResourceTextBinding(view, R.id.driver_waypoint_address_line2)
}
