package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.NotificationsViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** The notifications list. */
class NotificationsActivity : BaseActivity() {
  val titleText = b4_2.E(NotificationsViewFactory(this, 0))
  val list = b4_2.E(NotificationsViewFactory(this, 1))
  val placeholderImage = b4_2.E(NotificationsViewFactory(this, 2))
  val placeholderText = b4_2.E(NotificationsViewFactory(this, 3))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.notifications)
  }
}
