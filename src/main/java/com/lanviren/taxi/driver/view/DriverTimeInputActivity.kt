/*
 * Shows the time input layout and exposes its title, button and edit field as lazy properties
 * built by TimeInputViewFactory.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.TimeInputViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Time input. */
class DriverTimeInputActivity : BaseActivity() {
  val titleText = lazy(TimeInputViewFactory(this, 0))
  val button = lazy(TimeInputViewFactory(this, 1))
  val edit = lazy(TimeInputViewFactory(this, 2))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_time_input)
  }
}
