package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.AboutFeatureProvider
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Tells about the app's features. */
class AboutFeatureActivity : BaseActivity() {
  // The factory implements the Java Function0, which b4_2.E does not take; it gets ::invoke.
  val pageTitle = b4_2.E(AboutFeatureProvider(this, 0))
  val features = b4_2.E(AboutFeatureProvider(this, 1))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.about_feature)
  }
}
