/*
 * Shows the unpaid-trip report layout and exposes its title, details, comment and send button as
 * lazy properties built by ReportUnpaidViewFactory.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.ReportUnpaidViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Reports an unpaid trip. */
class DriverReportUnpaidActivity : BaseActivity() {
  val titleText = lazy(ReportUnpaidViewFactory(this, 0))
  val details = lazy(ReportUnpaidViewFactory(this, 1))
  val comment = lazy(ReportUnpaidViewFactory(this, 2))
  val sendButton = lazy(ReportUnpaidViewFactory(this, 3))

  /**
   * Only sets the layout; each part is made on its first read.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_report_unpaid)
  }
}
