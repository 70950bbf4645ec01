package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.WorkProfileViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Work profile. */
class DriverWorkProfileActivity : BaseActivity() {
  val titleText = b4_2.E(WorkProfileViewFactory(this, 0))
  val image = b4_2.E(WorkProfileViewFactory(this, 1))
  val editImageButton = b4_2.E(WorkProfileViewFactory(this, 2))
  val name = b4_2.E(WorkProfileViewFactory(this, 3))
  val license = b4_2.E(WorkProfileViewFactory(this, 4))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_work_profile)
  }

  companion object {
    const val INIT_MARKER = 0
  }
}
