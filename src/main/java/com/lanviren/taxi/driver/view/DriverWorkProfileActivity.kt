/*
 * Shows the work profile layout and exposes its title, image, edit-image button, name and license
 * as lazy properties built by WorkingRadiusViewFactory's sibling WorkProfileViewFactory.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.WorkProfileViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Work profile. */
class DriverWorkProfileActivity : BaseActivity() {
  val titleText = lazy(WorkProfileViewFactory(this, 0))
  val image = lazy(WorkProfileViewFactory(this, 1))
  val editImageButton = lazy(WorkProfileViewFactory(this, 2))
  val name = lazy(WorkProfileViewFactory(this, 3))
  val license = lazy(WorkProfileViewFactory(this, 4))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_work_profile)
  }
}
