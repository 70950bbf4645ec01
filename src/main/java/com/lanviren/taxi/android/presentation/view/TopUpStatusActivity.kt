/*
 * Sets the top_up_status layout on create; image, money, mainText, secondaryText and doneButton
 * are TopUpStatusViewFactory kinds 0 to 4, each built with this activity on its first read and
 * then reused.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.TopUpStatusViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Shows how a top-up went. */
class TopUpStatusActivity : BaseActivity() {
  val image = lazy(TopUpStatusViewFactory(this, 0))
  val money = lazy(TopUpStatusViewFactory(this, 1))
  val mainText = lazy(TopUpStatusViewFactory(this, 2))
  val secondaryText = lazy(TopUpStatusViewFactory(this, 3))
  val doneButton = lazy(TopUpStatusViewFactory(this, 4))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.top_up_status)
  }
}
