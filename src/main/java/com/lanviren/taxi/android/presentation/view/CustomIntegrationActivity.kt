package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.CustomIntegrationViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** A custom integration's content and state. */
class CustomIntegrationActivity : BaseActivity() {
  val back: Any = b4_2.E(CustomIntegrationViewFactory(this, 0))
  val content: Any = b4_2.E(CustomIntegrationViewFactory(this, 1))
  val state: Any = b4_2.E(CustomIntegrationViewFactory(this, 2))

  /** The back button's action: leave the screen. */
  fun backButton() = Runnable(::finish)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.custom_integration)
  }
}
