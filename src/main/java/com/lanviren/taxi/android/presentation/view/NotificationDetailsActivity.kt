package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.NotificationDetailsViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** One notification. */
class NotificationDetailsActivity : BaseActivity() {
  val image = b4_2.E(NotificationDetailsViewFactory(this, 0))
  val titleText = b4_2.E(NotificationDetailsViewFactory(this, 1))
  val message = b4_2.E(NotificationDetailsViewFactory(this, 2))
  val actionButton = b4_2.E(NotificationDetailsViewFactory(this, 3))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.notification_details)
  }

  companion object {
    const val SCREEN_ID = 0
  }
}
