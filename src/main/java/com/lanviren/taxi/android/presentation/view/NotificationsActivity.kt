/*
 * Sets the notifications layout on create; titleText, list and the two placeholder values are
 * NotificationsViewFactory kinds 0 to 3, each built with this activity on first read and cached.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.NotificationsViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** The notifications list. */
class NotificationsActivity : BaseActivity() {
  val titleText = lazy(NotificationsViewFactory(this, 0))
  val list = lazy(NotificationsViewFactory(this, 1))
  val placeholderImage = lazy(NotificationsViewFactory(this, 2))
  val placeholderText = lazy(NotificationsViewFactory(this, 3))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.notifications)
  }
}
