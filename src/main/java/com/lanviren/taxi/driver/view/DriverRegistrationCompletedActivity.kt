/*
 * Shows the registration-completed layout and exposes its title, message and two buttons as lazy
 * properties, each built by RegisterCompletedViewFactory on its first read.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.RegisterCompletedViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Registration completed. */
class DriverRegistrationCompletedActivity : BaseActivity() {
  val pageTitle = lazy(RegisterCompletedViewFactory(this, 0))
  val message = lazy(RegisterCompletedViewFactory(this, 1))
  val confirmButton = lazy(RegisterCompletedViewFactory(this, 2))
  val contactButton = lazy(RegisterCompletedViewFactory(this, 3))

  /**
   * Only sets the layout; none of the four parts is built here.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_registration_completed)
  }
}
