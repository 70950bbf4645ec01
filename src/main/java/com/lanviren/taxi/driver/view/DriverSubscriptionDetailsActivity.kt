/*
 * Shows the subscription details layout and exposes nine parts as lazy properties built by
 * SubscriptionDetailsFactory. The first and second blocks each get their own container, title,
 * level and fields properties.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.SubscriptionDetailsFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Subscription details: a "no elements" text and two blocks of title, level and name/value fields. */
class DriverSubscriptionDetailsActivity : BaseActivity() {
  /**
   * Indices 1 to 4 build the first block's parts and 5 to 8 the second's, in the same order.
   */
  val noElementsText = lazy(SubscriptionDetailsFactory(this, 0))
  val firstContainer = lazy(SubscriptionDetailsFactory(this, 1))
  val firstTitle = lazy(SubscriptionDetailsFactory(this, 2))
  val firstLevel = lazy(SubscriptionDetailsFactory(this, 3))
  val firstFields = lazy(SubscriptionDetailsFactory(this, 4))
  val secondContainer = lazy(SubscriptionDetailsFactory(this, 5))
  val secondTitle = lazy(SubscriptionDetailsFactory(this, 6))
  val secondLevel = lazy(SubscriptionDetailsFactory(this, 7))
  val secondFields = lazy(SubscriptionDetailsFactory(this, 8))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_subscription_details)
  }
}
