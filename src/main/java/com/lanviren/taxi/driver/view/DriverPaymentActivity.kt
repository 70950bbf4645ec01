package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.DriverPaymentFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Payment: info, status, totals, trip cost, amount, discount, the details list and the payment buttons. */
class DriverPaymentActivity : BaseActivity() {
  val infoIcon = b4_2.E(DriverPaymentFactory(0, this))
  val extraButton = b4_2.E(DriverPaymentFactory(1, this))
  val confirmButton = b4_2.E(DriverPaymentFactory(2, this))
  val cashButton = b4_2.E(DriverPaymentFactory(3, this))
  val terminalButton = b4_2.E(DriverPaymentFactory(4, this))
  val statusError = b4_2.E(DriverPaymentFactory(5, this))
  val status = b4_2.E(DriverPaymentFactory(6, this))
  val infoText = b4_2.E(DriverPaymentFactory(7, this))
  val totalText = b4_2.E(DriverPaymentFactory(8, this))
  val tripCost = b4_2.E(DriverPaymentFactory(9, this))
  val amount = b4_2.E(DriverPaymentFactory(10, this))
  val discount = b4_2.E(DriverPaymentFactory(11, this))
  val detailsList = b4_2.E(DriverPaymentFactory(12, this))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_payment)
  }
}
