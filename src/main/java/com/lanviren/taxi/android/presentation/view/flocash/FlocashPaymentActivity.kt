/*
 * Shows the Flocash payment screen by inflating R.layout.flocash_payment in onCreate, with two
 * lazies whose BubbleAnimation initializers, indices 0 and 1, run on first read.
 */
package com.lanviren.taxi.android.presentation.view.flocash

import activityui.ActivityViews
import android.os.Bundle
import flocashui.BubbleAnimation
import flocashview.FlocashPaymentView
import screens.DriverOnTheWayPickupContainerBinding
import ssd.com.shilu.ana.juba.driver.R

class FlocashPaymentActivity : DriverOnTheWayPickupContainerBinding(), FlocashPaymentView {

  /**
   * NONE skips locking, so these fields should only be read from one thread, or the initializer
   * may run more than once.
   */
  private val lazyField = lazy(LazyThreadSafetyMode.NONE, BubbleAnimation(this, 0))

  private val lazyField1 = lazy(LazyThreadSafetyMode.NONE, BubbleAnimation(this, 1))

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivityViews.setContentLayout(this, R.layout.flocash_payment)
  }

  companion object {
    private const val DEFAULT_CODE = 0
  }
}
