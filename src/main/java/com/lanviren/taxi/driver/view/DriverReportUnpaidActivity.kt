package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.ReportUnpaidViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Reports an unpaid trip. */
class DriverReportUnpaidActivity : BaseActivity() {
  val titleText = b4_2.E(ReportUnpaidViewFactory(this, 0))
  val details = b4_2.E(ReportUnpaidViewFactory(this, 1))
  val comment = b4_2.E(ReportUnpaidViewFactory(this, 2))
  val sendButton = b4_2.E(ReportUnpaidViewFactory(this, 3))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_report_unpaid)
  }

  companion object {
    const val INIT_MARKER = 0
  }
}
