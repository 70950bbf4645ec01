package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.TopUpStatusViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Shows how a top-up went. */
class TopUpStatusActivity : BaseActivity() {
  val image = b4_2.E(TopUpStatusViewFactory(this, 0))
  val money = b4_2.E(TopUpStatusViewFactory(this, 1))
  val mainText = b4_2.E(TopUpStatusViewFactory(this, 2))
  val secondaryText = b4_2.E(TopUpStatusViewFactory(this, 3))
  val doneButton = b4_2.E(TopUpStatusViewFactory(this, 4))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.top_up_status)
  }

  companion object {
    const val SCREEN_ID = 0
  }
}
