/*
 * Row holder for a header in the scheduled jobs list; it exposes a text binding for the header
 * title.
 */
package app.driver.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import scheduledjobs.JobsHeaderView
import ssd.com.shilu.ana.juba.driver.R
import bindings.ResourceTextBinding

class ScheduledJobsHeaderViewHolder(headerView: View) : RecyclerView.ViewHolder(headerView), JobsHeaderView {
    val titleText = ResourceTextBinding(headerView, R.id.scheduled_jobs_header)
}
