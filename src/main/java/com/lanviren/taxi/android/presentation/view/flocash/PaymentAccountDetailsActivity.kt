/*
 * Shows the payment account details screen: onCreate runs the base setup, then inflates
 * R.layout.payment_account_details. Nine lazies hold AccountDetailsInitializer objects with
 * indices 0 to 8 in field order. Each object is made when the activity is constructed, but its
 * work runs only once, under the default synchronized lazy, when its field is first read.
 */
package com.lanviren.taxi.android.presentation.view.flocash

import accountview.PaymentAccountDetailsView
import activityui.ActivityViews
import android.os.Bundle
import flocashui.AccountDetailsInitializer
import screens.DriverOnTheWayPickupContainerBinding
import ssd.com.shilu.ana.juba.driver.R

class PaymentAccountDetailsActivity : DriverOnTheWayPickupContainerBinding(), PaymentAccountDetailsView {

  private val lazyField = lazy(AccountDetailsInitializer(this, 0))

  private val lazyField1 = lazy(AccountDetailsInitializer(this, 1))

  private val lazyField2 = lazy(AccountDetailsInitializer(this, 2))

  private val lazyField3 = lazy(AccountDetailsInitializer(this, 3))

  private val lazyField4 = lazy(AccountDetailsInitializer(this, 4))

  private val lazyField5 = lazy(AccountDetailsInitializer(this, 5))

  private val lazyField6 = lazy(AccountDetailsInitializer(this, 6))

  private val lazyField7 = lazy(AccountDetailsInitializer(this, 7))

  private val lazyField8 = lazy(AccountDetailsInitializer(this, 8))

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivityViews.setContentLayout(this, R.layout.payment_account_details)
  }

  companion object {
    private const val DEFAULT_CODE = 0
  }
}
