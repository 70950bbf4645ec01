package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.CustomIntegrationViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** A custom integration's content and state. */
class CustomIntegrationActivity : BaseActivity() {
  // The factory implements the Java Function0, which b4_2.E does not take; it gets ::invoke.
  val back = b4_2.E(CustomIntegrationViewFactory(this, 0))
  val content = b4_2.E(CustomIntegrationViewFactory(this, 1))
  val state = b4_2.E(CustomIntegrationViewFactory(this, 2))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.custom_integration)
  }
}
