package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View
import app.driver.ui.WorkingRadiusPaddingSetter
import app.driver.ui.WorkingRadiusViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import insets.DynamicPaddings
import ssd.com.shilu.ana.juba.driver.R

/** Working radius on a map. */
class DriverWorkingRadiusActivity : BaseActivity() {
  val map = b4_2.E(WorkingRadiusViewFactory(this, 0))
  val closeButton = b4_2.E(WorkingRadiusViewFactory(this, 1))
  val plusButton = b4_2.E(WorkingRadiusViewFactory(this, 2))
  val minusButton = b4_2.E(WorkingRadiusViewFactory(this, 3))
  val radiusText = b4_2.E(WorkingRadiusViewFactory(this, 4))
  val saveButton = b4_2.E(WorkingRadiusViewFactory(this, 5))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_working_radius)
    DynamicPaddings(findViewById<View>(android.R.id.content), WorkingRadiusPaddingSetter(0, this), WorkingRadiusPaddingSetter(1, this))
  }
}
