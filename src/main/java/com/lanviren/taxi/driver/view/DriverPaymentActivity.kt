/*
 * Shows the driver payment layout and exposes thirteen of its parts as lazy properties, each built
 * by DriverPaymentFactory from its own index and this activity. Nothing is built in onCreate; each
 * part is made on its first read.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.DriverPaymentFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Payment: info, status, totals, trip cost, amount, discount, the details list and the payment buttons. */
class DriverPaymentActivity : BaseActivity() {
  /**
   * Kotlin lazy runs the factory once, on the first read of value, and returns that same object on
   * every later read.
   */
  val infoIcon = lazy(DriverPaymentFactory(0, this))
  val extraButton = lazy(DriverPaymentFactory(1, this))
  val confirmButton = lazy(DriverPaymentFactory(2, this))
  val cashButton = lazy(DriverPaymentFactory(3, this))
  val terminalButton = lazy(DriverPaymentFactory(4, this))
  val statusError = lazy(DriverPaymentFactory(5, this))
  val status = lazy(DriverPaymentFactory(6, this))
  val infoText = lazy(DriverPaymentFactory(7, this))
  val totalText = lazy(DriverPaymentFactory(8, this))
  val tripCost = lazy(DriverPaymentFactory(9, this))
  val amount = lazy(DriverPaymentFactory(10, this))
  val discount = lazy(DriverPaymentFactory(11, this))
  val detailsList = lazy(DriverPaymentFactory(12, this))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_payment)
  }
}
