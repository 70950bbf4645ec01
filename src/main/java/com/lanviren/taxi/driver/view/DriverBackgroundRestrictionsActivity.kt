/*
 * Sets the driver_background_restrictions layout on create and holds seven lazy values,
 * RestrictionsViewFactory kinds 0 to 6 in field order, each made with this activity on its first
 * read.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.RestrictionsViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Background restrictions: title, summary, the restrictions list, OK and "skip forever". */
class DriverBackgroundRestrictionsActivity : BaseActivity() {
  val titleContainer = lazy(RestrictionsViewFactory(this, 0))
  val summary = lazy(RestrictionsViewFactory(this, 1))
  val okButton = lazy(RestrictionsViewFactory(this, 2))
  val skipButton = lazy(RestrictionsViewFactory(this, 3))
  val toolbar = lazy(RestrictionsViewFactory(this, 4))
  /**
   * restrictions and restrictionsList are separate kinds, 5 and 6, and so two separately built
   * values.
   */
  val restrictions = lazy(RestrictionsViewFactory(this, 5))
  val restrictionsList = lazy(RestrictionsViewFactory(this, 6))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_background_restrictions)
  }
}
