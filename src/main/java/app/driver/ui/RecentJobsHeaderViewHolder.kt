/*
 * Recycler holder for the recent-jobs header row. It exposes its one text binding through
 * RecentJobsHeaderView.
 */
package app.driver.ui

import android.view.View

import recentjobs.RecentJobsHeaderView

import recycler.BaseViewHolder

import ssd.com.shilu.ana.juba.driver.R

import bindings.ResourceTextBinding

class RecentJobsHeaderViewHolder(view: View) : BaseViewHolder(view), RecentJobsHeaderView {
    override val header: ResourceTextBinding = ResourceTextBinding(view, R.id.recent_jobs_header)
}
