package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.StripeInfoViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Stripe account info. */
class DriverStripeInfoActivity : BaseActivity() {
  val pageTitle = b4_2.E(StripeInfoViewFactory(this, 0))
  val mainText = b4_2.E(StripeInfoViewFactory(this, 1))
  val secondaryText = b4_2.E(StripeInfoViewFactory(this, 2))
  val mainButton = b4_2.E(StripeInfoViewFactory(this, 3))
  val secondaryButton = b4_2.E(StripeInfoViewFactory(this, 4))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_stripe_info)
  }

  companion object {
    const val INIT_MARKER = 0
  }
}
