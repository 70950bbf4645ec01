/*
 * Sets the top_up layout on create; pageTitle, cardIcon, amounts, customAmount, continueButton and
 * feeHint are TopUpViewFactory kinds 0 to 5, each built with this activity on first read and
 * cached.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.TopUpViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Tops up by card. */
class TopUpActivity : BaseActivity() {
  val pageTitle = lazy(TopUpViewFactory(this, 0))
  val cardIcon = lazy(TopUpViewFactory(this, 1))
  val amounts = lazy(TopUpViewFactory(this, 2))
  val customAmount = lazy(TopUpViewFactory(this, 3))
  val continueButton = lazy(TopUpViewFactory(this, 4))
  val feeHint = lazy(TopUpViewFactory(this, 5))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.top_up)
  }
}
