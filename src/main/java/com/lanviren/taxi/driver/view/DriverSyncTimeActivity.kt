/*
 * Shows the device time check layout and exposes its progress bar, message, three time and
 * timezone parts and two buttons as lazy properties built by SyncTimeViewFactory.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.SyncTimeViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Device time check. */
class DriverSyncTimeActivity : BaseActivity() {
  val toolbarProgress = lazy(SyncTimeViewFactory(this, 0))
  val message = lazy(SyncTimeViewFactory(this, 1))
  val correctTime = lazy(SyncTimeViewFactory(this, 2))
  val correctTimezone = lazy(SyncTimeViewFactory(this, 3))
  val incorrectTimezone = lazy(SyncTimeViewFactory(this, 4))
  val settingsButton = lazy(SyncTimeViewFactory(this, 5))
  val verifyAgainButton = lazy(SyncTimeViewFactory(this, 6))

  /**
   * Only sets the layout; no part is built here.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_sync_time)
  }
}
