/*
 * Sets the expiration_date layout on create; its five lazy values are ExpirationDateViewFactory
 * kinds 0 to 4, in field order from cancelButton to doneButton, each built with this activity on
 * first read.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.ExpirationDateViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Picks a card's expiry date. */
class ExpirationDateActivity : BaseActivity() {
  val cancelButton = lazy(ExpirationDateViewFactory(this, 0))
  val pageTitle = lazy(ExpirationDateViewFactory(this, 1))
  val datePicker = lazy(ExpirationDateViewFactory(this, 2))
  val hint = lazy(ExpirationDateViewFactory(this, 3))
  val doneButton = lazy(ExpirationDateViewFactory(this, 4))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.expiration_date)
  }
}
