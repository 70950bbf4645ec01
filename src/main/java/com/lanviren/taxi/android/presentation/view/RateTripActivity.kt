package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.RateTripViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Rates a finished trip. */
class RateTripActivity : BaseActivity() {
  val back = b4_2.E(RateTripViewFactory(this, 0))
  val rateHint = b4_2.E(RateTripViewFactory(this, 1))
  /** The five rating stars, kinds 2 to 6. */
  val stars = (2..6).map { b4_2.E(RateTripViewFactory(this, it)) }
  val comment = b4_2.E(RateTripViewFactory(this, 7))
  val doneButton = b4_2.E(RateTripViewFactory(this, 8))
  val rightButton = b4_2.E(RateTripViewFactory(this, 9))
  val details = b4_2.E(RateTripViewFactory(this, 10))
  val paymentStatusImage = b4_2.E(RateTripViewFactory(this, 11))
  val paymentStatus = b4_2.E(RateTripViewFactory(this, 12))
  val orderCompleted = b4_2.E(RateTripViewFactory(this, 13))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.rate_trip)
  }
}
