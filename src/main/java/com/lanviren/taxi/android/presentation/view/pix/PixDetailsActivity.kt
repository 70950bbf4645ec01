/*
 * Shows the Pix details screen: onCreate runs the base setup, then inflates R.layout.pix_details.
 * Twelve lazies each take a PixDetailsInitializer with its own index from 0 to 11. The indices do
 * not follow field order, for example lazyField1 has 5 and lazyField8 has 1, so match a field by
 * its index, not its position.
 */
package com.lanviren.taxi.android.presentation.view.pix

import activityui.ActivityViews
import android.os.Bundle
import pixui.PixDetailsInitializer
import pixview.PixDetailsView
import screens.DriverOnTheWayPickupContainerBinding
import ssd.com.shilu.ana.juba.driver.R

class PixDetailsActivity : DriverOnTheWayPickupContainerBinding(), PixDetailsView {
  /**
   * Each initializer object is built with the activity at construction time; only its invoke is
   * put off until the field is first read.
   */
  private val lazyField = lazy(PixDetailsInitializer(this, 0))

  private val lazyField1 = lazy(PixDetailsInitializer(this, 5))

  private val lazyField2 = lazy(PixDetailsInitializer(this, 6))

  private val lazyField3 = lazy(PixDetailsInitializer(this, 7))

  private val lazyField4 = lazy(PixDetailsInitializer(this, 8))

  private val lazyField5 = lazy(PixDetailsInitializer(this, 9))

  private val lazyField6 = lazy(PixDetailsInitializer(this, 10))

  private val lazyField7 = lazy(PixDetailsInitializer(this, 11))

  private val lazyField8 = lazy(PixDetailsInitializer(this, 1))

  private val lazyField9 = lazy(PixDetailsInitializer(this, 2))

  private val lazyField10 = lazy(PixDetailsInitializer(this, 3))

  private val lazyField11 = lazy(PixDetailsInitializer(this, 4))

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivityViews.setContentLayout(this, R.layout.pix_details)
  }

  companion object {
    private const val DEFAULT_CODE = 0
  }
}
