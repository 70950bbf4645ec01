/*
 * Recycler view holder for one waypoint row of a recent job, with name, time and address text
 * bindings plus a VehicleInfoHolder in its icon role that draws the waypoint status icon.
 */
package app.driver.ui

import android.view.View
import bindings.ResourceTextBinding
import orders.WaypointItem
import recycler.BaseViewHolder
import ssd.com.shilu.ana.juba.driver.R

class WaypointItemHolder(itemView: View) : BaseViewHolder(itemView), WaypointItem {
    val nameView = ResourceTextBinding(itemView, R.id.driver_recent_job_waypoint_item_name)
    val timeView = ResourceTextBinding(itemView, R.id.driver_recent_job_waypoint_item_time)
    /**
     * The View constructor selects the icon role, binding the waypoint icon id inside this row.
     */
    val iconHolder = VehicleInfoHolder(itemView)
    val addressView = ResourceTextBinding(itemView, R.id.driver_recent_job_waypoint_item_address)
}
