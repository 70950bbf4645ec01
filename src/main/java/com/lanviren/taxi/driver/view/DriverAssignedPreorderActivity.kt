package com.lanviren.taxi.driver.view

import app.driver.ui.AssignedPreorderViewFactory
import app.driver.ui.OfferBaseActivity
import app.driver.ui.ScreenCreationParams
import driverdata.OfferDetails
import ssd.com.shilu.ana.juba.driver.R
import theme.ThemeHelper

/** A preorder assigned to the driver: the offer screen with toolbar icons, additional info and date in its header. */
class DriverAssignedPreorderActivity : OfferBaseActivity() {
  val leftIconLazy: Any = lazy(AssignedPreorderViewFactory(this, 0))
  val rightIconLazy: Any = lazy(AssignedPreorderViewFactory(this, 1))
  val additionalInfoLazy: Any = lazy(AssignedPreorderViewFactory(this, 2))
  val dateLazy: Any = lazy(AssignedPreorderViewFactory(this, 3))

  /** The preorder on the screen. */
  var job: OfferDetails? = null

  override fun getOfferConfig(): ScreenCreationParams {
    val theme = ThemeHelper.get(this)
    return ScreenCreationParams(R.layout.driver_assigned_preorder, R.layout.driver_assigned_preorder_header, theme.action.color, theme.onPrimaryColor())
  }

  override fun currentJob(): OfferDetails? = job
}
