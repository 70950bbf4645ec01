package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.ExpirationDateViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Picks a card's expiry date. */
class ExpirationDateActivity : BaseActivity() {
  val cancelButton = b4_2.E(ExpirationDateViewFactory(this, 0))
  val pageTitle = b4_2.E(ExpirationDateViewFactory(this, 1))
  val datePicker = b4_2.E(ExpirationDateViewFactory(this, 2))
  val hint = b4_2.E(ExpirationDateViewFactory(this, 3))
  val doneButton = b4_2.E(ExpirationDateViewFactory(this, 4))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.expiration_date)
  }

  companion object {
    const val SCREEN_ID = 0
  }
}
