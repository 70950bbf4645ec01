package com.lanviren.taxi.driver.view

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.driver.ui.ScheduledJobsFactory
import app.driver.ui.ScheduledJobsHeaderViewHolder
import app.driver.ui.RecentJobItemViewHolder
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import recycler.ItemHolder
import scheduledjobs.JobsViewType
import ssd.com.shilu.ana.juba.driver.R
import views.ViewInflater

/** Scheduled jobs: app bar, offline-offers toggle, filter strip, empty placeholder, status and the jobs list. */
class DriverScheduledJobsActivity : BaseActivity() {
  val appBar = b4_2.E(ScheduledJobsFactory(0, this))
  val pageTitle = b4_2.E(ScheduledJobsFactory(1, this))
  val offersWhenOfflineText = b4_2.E(ScheduledJobsFactory(2, this))
  val offersWhenOfflineToggle = b4_2.E(ScheduledJobsFactory(3, this))
  val filterListView = b4_2.E(ScheduledJobsFactory(4, this))
  val filters = b4_2.E(ScheduledJobsFactory(5, this))
  val noItemsPlaceholder = b4_2.E(ScheduledJobsFactory(6, this))
  val noItemsImage = b4_2.E(ScheduledJobsFactory(7, this))
  val status = b4_2.E(ScheduledJobsFactory(8, this))
  val jobs = b4_2.E(ScheduledJobsFactory(9, this))

  val filterList get() = filterListView.value as RecyclerView

  fun createJobsViewHolder(type: JobsViewType, inflater: ViewInflater): ItemHolder = when (type) {
    JobsViewType.HEADER -> ScheduledJobsHeaderViewHolder(inflater.inflate(R.layout.scheduled_jobs_header_item))
    JobsViewType.JOB -> RecentJobItemViewHolder(inflater.inflate(R.layout.recent_jobs_item))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_scheduled_jobs)
  }
}
