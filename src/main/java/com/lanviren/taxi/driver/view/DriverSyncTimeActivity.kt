package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.SyncTimeViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Device time check. */
class DriverSyncTimeActivity : BaseActivity() {
  val toolbarProgress = b4_2.E(SyncTimeViewFactory(this, 0))
  val message = b4_2.E(SyncTimeViewFactory(this, 1))
  val correctTime = b4_2.E(SyncTimeViewFactory(this, 2))
  val correctTimezone = b4_2.E(SyncTimeViewFactory(this, 3))
  val incorrectTimezone = b4_2.E(SyncTimeViewFactory(this, 4))
  val settingsButton = b4_2.E(SyncTimeViewFactory(this, 5))
  val verifyAgainButton = b4_2.E(SyncTimeViewFactory(this, 6))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_sync_time)
  }

  companion object {
    const val INIT_MARKER = 0
  }
}
