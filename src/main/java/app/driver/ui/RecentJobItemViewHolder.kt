/*
 * Recycler row holder for one recent job. It resolves every binding for the row once at
 * construction and exposes them through RecentJobItemView. The stops and drop-off sections are
 * wrapped as containers, separate from their text bindings.
 */
package app.driver.ui

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import offers.DriverBubbleOfferInfo

import drawable.createDrawable

import icon.PinIcon

import recentjobs.RecentJobItemView

import recycler.BaseViewHolder

import ssd.com.shilu.ana.juba.driver.R

import bindings.ContainerItem
import bindings.ResourceTextBinding

class RecentJobItemViewHolder(view: View) : BaseViewHolder(view), RecentJobItemView {
    override val time: ResourceTextBinding = ResourceTextBinding(view, R.id.recent_jobs_item_time)
    /**
     * The status is wrapped in DriverBubbleOfferInfo rather than a plain text binding.
     */
    override val status: DriverBubbleOfferInfo = DriverBubbleOfferInfo(view, R.id.recent_jobs_item_status)
    override val pickup: ResourceTextBinding = ResourceTextBinding(view, R.id.recent_jobs_item_pickup)
    override val stopsContainer: ContainerItem = ContainerItem(view, R.id.recent_jobs_item_stops_container)
    override val stopsCount: ResourceTextBinding = ResourceTextBinding(view,R.id.recent_jobs_stops_count)
    override val dropOffContainer: ContainerItem = ContainerItem(view, R.id.recent_jobs_item_dropOff_container)
    override val dropOff : ResourceTextBinding = ResourceTextBinding(view, R.id.recent_jobs_item_dropOff)

    /**
     * The pickup and drop-off pin icons don't depend on the bound job. They are set once here, at
     * size_M, not on each bind.
     */
    init{
        view.findViewById<AppCompatImageView>(R.id.recent_jobs_pin_pickup).setImageDrawable(
            PinIcon.PICKUP.createDrawable(view.context, R.dimen.size_M))
        view.findViewById<AppCompatImageView>(R.id.recent_jobs_pin_dropoff).setImageDrawable(
            PinIcon.DROP_OFF.createDrawable(view.context, R.dimen.size_M))
    }

}
