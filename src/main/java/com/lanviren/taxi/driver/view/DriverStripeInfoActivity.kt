/*
 * Shows the Stripe account info layout and exposes its title, two texts and two buttons as lazy
 * properties, each built by StripeInfoViewFactory on its first read.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.StripeInfoViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Stripe account info. */
class DriverStripeInfoActivity : BaseActivity() {
  val pageTitle = lazy(StripeInfoViewFactory(this, 0))
  val mainText = lazy(StripeInfoViewFactory(this, 1))
  val secondaryText = lazy(StripeInfoViewFactory(this, 2))
  val mainButton = lazy(StripeInfoViewFactory(this, 3))
  val secondaryButton = lazy(StripeInfoViewFactory(this, 4))

  /**
   * Only sets the layout; no part is built here.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_stripe_info)
  }
}
