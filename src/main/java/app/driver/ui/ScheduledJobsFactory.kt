/*
 * Creates one element of the scheduled jobs screen, chosen by index. The elements are raw views
 * found by id, text and image bindings, the offline-offers toggle, a status view, the horizontal
 * filter list and the main jobs list. Each invoke builds a fresh object from the owner activity.
 */
package app.driver.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import adapters.WaypointItemAdapter
import decorations.ItemDivider
import lists.ItemSpacing
import lists.WaypointListBinding
import app.config.ConfigHelper
import scheduledjobs.JobsViewType
import ssd.com.shilu.ana.juba.driver.R
import views.ImageItem
import bindings.ResourceTextBinding

class ScheduledJobsFactory(val index: Int, val owner: DriverScheduledJobsActivity) : () -> Any? {
    override fun invoke(): Any? {
        // Indices 0 to 8 are matched explicitly. Index 9, and any other value, builds the jobs
        // list, whose rows come from owner.createJobsViewHolder across every JobsViewType entry,
        // with plain dividers.
        return when (index) {
            0 -> owner.findViewById<AppBarLayout>(R.id.appbar)
            1 -> ResourceTextBinding(owner, R.id.scheduled_jobs_page_title)
            2 -> ResourceTextBinding(owner, R.id.scheduled_jobs_offers_when_offline_text)
            3 -> OffersWhenOfflineToggle(owner, R.id.scheduled_jobs_offers_when_offline_toggle)
            // Slot 4 hands back the filter RecyclerView itself rather than a binding.
            4 -> owner.findViewById<RecyclerView>(R.id.scheduled_jobs_filter_list)
            // Slot 5 reads owner.filterList when it is invoked, so that property must already be
            // usable. The filters scroll horizontally, are spaced by the XS and L dimensions, and
            // have autoScroll switched off after construction.
            5 -> WaypointListBinding(
                owner.filterList,
                WaypointItemAdapter(
                    R.layout.scheduled_jobs_filter_item,
                    0,
                    RowFactories(owner, 2)
                ),
                LinearLayoutManager(owner, RecyclerView.HORIZONTAL, false),
                false,
                ItemSpacing(owner.resources, R.dimen.size_XS, R.dimen.size_L),
            ).apply { autoScroll = false }
            6 -> owner.findViewById<View>(R.id.scheduled_jobs_no_items_placeholder)
            7 -> ImageItem(owner, R.id.scheduled_jobs_no_items_image)
            8 -> ScheduledJobsStatusView(owner)
            else -> ScheduledJobsList(owner, WaypointListBinding(
                owner,
                R.id.scheduled_jobs_list,
                ConfigHelper(JobsViewType.entries.toTypedArray(), owner::createJobsViewHolder),
                LinearLayoutManager(owner, RecyclerView.VERTICAL, false),
                insets = ItemDivider(owner, null, null),
            ))
        }
    }
}
