/*
 * Sets the notification_details layout on create; image, titleText, message and actionButton are
 * NotificationDetailsViewFactory kinds 0 to 3, each built with this activity on its first read and
 * cached.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.NotificationDetailsViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** One notification. */
class NotificationDetailsActivity : BaseActivity() {
  val image = lazy(NotificationDetailsViewFactory(this, 0))
  val titleText = lazy(NotificationDetailsViewFactory(this, 1))
  val message = lazy(NotificationDetailsViewFactory(this, 2))
  val actionButton = lazy(NotificationDetailsViewFactory(this, 3))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.notification_details)
  }
}
