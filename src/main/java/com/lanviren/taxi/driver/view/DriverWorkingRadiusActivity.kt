/*
 * Shows the working radius layout and exposes its map, close, plus, minus and save buttons and
 * radius text as lazy properties. It also gives system-bar top padding to the views that two
 * padding setters register.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View
import app.driver.ui.WorkingRadiusPaddingSetter
import app.driver.ui.WorkingRadiusViewFactory
import base.BaseActivity
import insets.DynamicPaddings
import ssd.com.shilu.ana.juba.driver.R

/** Working radius on a map. */
class DriverWorkingRadiusActivity : BaseActivity() {
  val map = lazy(WorkingRadiusViewFactory(this, 0))
  val closeButton = lazy(WorkingRadiusViewFactory(this, 1))
  val plusButton = lazy(WorkingRadiusViewFactory(this, 2))
  val minusButton = lazy(WorkingRadiusViewFactory(this, 3))
  val radiusText = lazy(WorkingRadiusViewFactory(this, 4))
  val saveButton = lazy(WorkingRadiusViewFactory(this, 5))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_working_radius)
    // DynamicPaddings calls both setters with itself before listening for insets on the content
    // root. Views they add to paddedViews get the bars' top inset plus their extra pixels as top
    // padding on each inset dispatch.
    DynamicPaddings(findViewById<View>(android.R.id.content), WorkingRadiusPaddingSetter(0, this), WorkingRadiusPaddingSetter(1, this))
  }
}
