package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.TopUpViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Tops up by card. */
class TopUpActivity : BaseActivity() {
  val pageTitle = b4_2.E(TopUpViewFactory(this, 0))
  val cardIcon = b4_2.E(TopUpViewFactory(this, 1))
  val amounts = b4_2.E(TopUpViewFactory(this, 2))
  val customAmount = b4_2.E(TopUpViewFactory(this, 3))
  val continueButton = b4_2.E(TopUpViewFactory(this, 4))
  val feeHint = b4_2.E(TopUpViewFactory(this, 5))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.top_up)
  }

  companion object {
    const val SCREEN_ID = 0
  }
}
