/*
 * Sets the credit_cards layout on create; placeholder is a CreditCardsPlaceholder made for this
 * activity on its first read, not at construction.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.CreditCardsPlaceholder
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** The saved cards screen: its empty placeholder. */
class CreditCardsActivity : BaseActivity() {
  val placeholder = lazy { CreditCardsPlaceholder(this) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.credit_cards)
  }
}
