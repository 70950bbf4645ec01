package com.lanviren.taxi.android.presentation.view.flocash

import accountview.PaymentAccountDetailsView
import activityui.ActivityViews
import android.os.Bundle
import com.google.android.gms.internal.measurement.b4_2
import flocashui.AccountDetailsInitializer
import screens.DriverOnTheWayPickupContainerBinding
import ssd.com.shilu.ana.juba.driver.R

class PaymentAccountDetailsActivity : DriverOnTheWayPickupContainerBinding(), PaymentAccountDetailsView {

  /**
   * Nine fields hand this activity and their own index, 0 to 8, to AccountDetailsInitializer; the
   * next unused index is 9.
   */
  private val lazyField = b4_2.E(AccountDetailsInitializer(this, 0))

  private val lazyField1 = b4_2.E(AccountDetailsInitializer(this, 1))

  private val lazyField2 = b4_2.E(AccountDetailsInitializer(this, 2))

  private val lazyField3 = b4_2.E(AccountDetailsInitializer(this, 3))

  private val lazyField4 = b4_2.E(AccountDetailsInitializer(this, 4))

  private val lazyField5 = b4_2.E(AccountDetailsInitializer(this, 5))

  private val lazyField6 = b4_2.E(AccountDetailsInitializer(this, 6))

  private val lazyField7 = b4_2.E(AccountDetailsInitializer(this, 7))

  private val lazyField8 = b4_2.E(AccountDetailsInitializer(this, 8))

  public override fun onCreate(savedInstanceState: Bundle?) {
    // The layout is set only after super.onCreate, because Android requires the base activity to
    // be created first.
    super.onCreate(savedInstanceState)
    ActivityViews.setContentLayout(this, R.layout.payment_account_details)
  }

  companion object {
    private const val DEFAULT_CODE = 0
  }
}
