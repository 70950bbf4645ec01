package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.RestrictionsViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Background restrictions: title, summary, the restrictions list, OK and "skip forever". */
class DriverBackgroundRestrictionsActivity : BaseActivity() {
  val titleContainer = b4_2.E(RestrictionsViewFactory(this, 0))
  val summary = b4_2.E(RestrictionsViewFactory(this, 1))
  val okButton = b4_2.E(RestrictionsViewFactory(this, 2))
  val skipButton = b4_2.E(RestrictionsViewFactory(this, 3))
  val toolbar = b4_2.E(RestrictionsViewFactory(this, 4))
  val restrictions = b4_2.E(RestrictionsViewFactory(this, 5))
  val restrictionsList = b4_2.E(RestrictionsViewFactory(this, 6))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_background_restrictions)
  }
}
