/*
 * Sets the rate_trip layout on create; its fields are RateTripViewFactory kinds 0 to 13, each
 * built with this activity on first read, and stars is a list of five separate lazies, so each
 * star is built only when its own entry is read.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.RateTripViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Rates a finished trip. */
class RateTripActivity : BaseActivity() {
  val back = lazy(RateTripViewFactory(this, 0))
  val rateHint = lazy(RateTripViewFactory(this, 1))
  /** The five rating stars, kinds 2 to 6. */
  val stars = (2..6).map { lazy(RateTripViewFactory(this, it)) }
  /**
   * Kinds resume at 7 after the stars' 2 to 6, keeping 0 to 13 one unbroken run.
   */
  val comment = lazy(RateTripViewFactory(this, 7))
  val doneButton = lazy(RateTripViewFactory(this, 8))
  val rightButton = lazy(RateTripViewFactory(this, 9))
  val details = lazy(RateTripViewFactory(this, 10))
  val paymentStatusImage = lazy(RateTripViewFactory(this, 11))
  val paymentStatus = lazy(RateTripViewFactory(this, 12))
  val orderCompleted = lazy(RateTripViewFactory(this, 13))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.rate_trip)
  }
}
