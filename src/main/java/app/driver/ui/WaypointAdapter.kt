/*
 * Adapter for the driver's waypoint list. On every call it fetches the presenter from the supplier
 * and reads the list binder's state from it. When expanded it shows every waypoint; when collapsed
 * it shows one row bound to the current waypoint.
 */
package app.driver.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callbacks.ViewBuilder
import clicks.ClickListener
import presenters.WaypointClickAction
import presenters.WaypointsPresenter
import route.WaypointItems
import ssd.com.shilu.ana.juba.driver.R

class WaypointAdapter(val callbackSupplier: ViewBuilder) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        val state = (callbackSupplier.get() as WaypointsPresenter).listBinder
        // With no binder the count is 0. When collapsed, the count is 1 only if the presenter
        // holds any waypoints. For example, three waypoints give 1 row collapsed and the item
        // count when expanded.
        return if (state != null) when {
            !state.collapsed -> (state.items as WaypointItems).count()
            (state.presenter as WaypointsPresenter).waypoints.count() > 0 -> 1
            else -> 0
        } else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        WaypointViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.driver_waypoint_item, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as WaypointViewHolder
        val presenter = callbackSupplier.get() as WaypointsPresenter
        // This assumes a binder exists; getItemCount returns 0 without one, so no row should reach
        // this point then.
        val state = presenter.listBinder!!
        if (state.collapsed) {
            state.bind((state.items as WaypointItems).currentIndex, holder)
        } else {
            state.bind(position, holder)
        }
        // The click action receives the adapter position, so in collapsed mode it gets 0, not the
        // current index.
        holder.itemView.setOnClickListener(ClickListener(WaypointClickAction(presenter, position)))
    }
}
