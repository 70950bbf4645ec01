/*
 * Sets the about_feature layout on create; pageTitle and features are made by AboutFeatureProvider
 * with kinds 0 and 1 on first read, then kept.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.AboutFeatureProvider
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Tells about the app's features. */
class AboutFeatureActivity : BaseActivity() {
  val pageTitle = lazy(AboutFeatureProvider(this, 0))
  val features = lazy(AboutFeatureProvider(this, 1))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.about_feature)
  }
}
