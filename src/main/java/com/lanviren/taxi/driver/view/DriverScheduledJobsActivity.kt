/*
 * Shows the scheduled-jobs layout and exposes ten parts as lazy properties built by
 * ScheduledJobsFactory. filterList reads one of them as a RecyclerView, and createJobsViewHolder
 * picks a header or job row holder for each JobsViewType.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.driver.ui.ScheduledJobsFactory
import app.driver.ui.ScheduledJobsHeaderViewHolder
import app.driver.ui.RecentJobItemViewHolder
import base.BaseActivity
import recycler.ItemHolder
import scheduledjobs.JobsViewType
import ssd.com.shilu.ana.juba.driver.R
import views.ViewInflater

/** Scheduled jobs: app bar, offline-offers toggle, filter strip, empty placeholder, status and the jobs list. */
class DriverScheduledJobsActivity : BaseActivity() {
  val appBar = lazy(ScheduledJobsFactory(0, this))
  val pageTitle = lazy(ScheduledJobsFactory(1, this))
  val offersWhenOfflineText = lazy(ScheduledJobsFactory(2, this))
  val offersWhenOfflineToggle = lazy(ScheduledJobsFactory(3, this))
  val filterListView = lazy(ScheduledJobsFactory(4, this))
  val filters = lazy(ScheduledJobsFactory(5, this))
  val noItemsPlaceholder = lazy(ScheduledJobsFactory(6, this))
  val noItemsImage = lazy(ScheduledJobsFactory(7, this))
  val status = lazy(ScheduledJobsFactory(8, this))
  val jobs = lazy(ScheduledJobsFactory(9, this))

  /**
   * Each read goes through filterListView.value, so the first read builds that part; the cast
   * throws if it is not a RecyclerView.
   */
  val filterList get() = filterListView.value as RecyclerView

  /**
   * The when has no else, so adding a JobsViewType value fails to compile until it gets its own
   * holder and layout here.
   */
  fun createJobsViewHolder(type: JobsViewType, inflater: ViewInflater): ItemHolder = when (type) {
    JobsViewType.HEADER -> ScheduledJobsHeaderViewHolder(inflater.inflate(R.layout.scheduled_jobs_header_item))
    JobsViewType.JOB -> RecentJobItemViewHolder(inflater.inflate(R.layout.recent_jobs_item))
  }

  /**
   * Only sets the layout; no part is built here.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_scheduled_jobs)
  }
}
