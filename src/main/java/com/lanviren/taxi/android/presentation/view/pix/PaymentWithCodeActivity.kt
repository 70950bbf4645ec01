/*
 * Shows the pay-with-code screen by inflating R.layout.payment_with_code after the base onCreate.
 * Seven lazies take BubbleAnimation objects with indices 0 to 6 in field order as initializers;
 * the objects exist from construction, and each runs its initialization once, on first read of its
 * field.
 */
package com.lanviren.taxi.android.presentation.view.pix

import activityui.ActivityViews
import android.os.Bundle
import codepaymentview.PaymentWithCodeView
import pixui.BubbleAnimation
import screens.DriverOnTheWayPickupContainerBinding
import ssd.com.shilu.ana.juba.driver.R

class PaymentWithCodeActivity : DriverOnTheWayPickupContainerBinding(), PaymentWithCodeView {

  private val lazyField = lazy(BubbleAnimation(this, 0))

  private val lazyField1 = lazy(BubbleAnimation(this, 1))

  private val lazyField2 = lazy(BubbleAnimation(this, 2))

  private val lazyField3 = lazy(BubbleAnimation(this, 3))

  private val lazyField4 = lazy(BubbleAnimation(this, 4))

  private val lazyField5 = lazy(BubbleAnimation(this, 5))

  private val lazyField6 = lazy(BubbleAnimation(this, 6))

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivityViews.setContentLayout(this, R.layout.payment_with_code)
  }

  companion object {
    private const val DEFAULT_CODE = 0
  }
}
