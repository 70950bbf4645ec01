package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.RegisterCompletedViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Registration completed. */
class DriverRegistrationCompletedActivity : BaseActivity() {
  val pageTitle = b4_2.E(RegisterCompletedViewFactory(this, 0))
  val message = b4_2.E(RegisterCompletedViewFactory(this, 1))
  val confirmButton = b4_2.E(RegisterCompletedViewFactory(this, 2))
  val contactButton = b4_2.E(RegisterCompletedViewFactory(this, 3))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_registration_completed)
  }

  companion object {
    const val INIT_MARKER = 0
  }
}
