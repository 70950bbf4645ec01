/*
 * Sets the custom_integration layout on create; back, content and state come from
 * CustomIntegrationViewFactory with kinds 0, 1 and 2, each built on first read and then reused.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.CustomIntegrationViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** A custom integration's content and state. */
class CustomIntegrationActivity : BaseActivity() {
  val back = lazy(CustomIntegrationViewFactory(this, 0))
  val content = lazy(CustomIntegrationViewFactory(this, 1))
  val state = lazy(CustomIntegrationViewFactory(this, 2))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.custom_integration)
  }
}
