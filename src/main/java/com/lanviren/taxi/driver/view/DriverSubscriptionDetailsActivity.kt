package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.SubscriptionDetailsFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Subscription details: a "no elements" text and two blocks of title, level and name/value fields. */
class DriverSubscriptionDetailsActivity : BaseActivity() {
  val noElementsText = b4_2.E(SubscriptionDetailsFactory(this, 0))
  val firstContainer = b4_2.E(SubscriptionDetailsFactory(this, 1))
  val firstTitle = b4_2.E(SubscriptionDetailsFactory(this, 2))
  val firstLevel = b4_2.E(SubscriptionDetailsFactory(this, 3))
  val firstFields = b4_2.E(SubscriptionDetailsFactory(this, 4))
  val secondContainer = b4_2.E(SubscriptionDetailsFactory(this, 5))
  val secondTitle = b4_2.E(SubscriptionDetailsFactory(this, 6))
  val secondLevel = b4_2.E(SubscriptionDetailsFactory(this, 7))
  val secondFields = b4_2.E(SubscriptionDetailsFactory(this, 8))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_subscription_details)
  }
}
