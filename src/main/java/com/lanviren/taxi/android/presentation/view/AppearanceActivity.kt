/*
 * Sets the appearance layout on create; pageTitle and menu come from AppearanceProvider with kinds
 * 0 and 1 on first read, then are kept.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.AppearanceProvider
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Chooses the app's appearance. */
class AppearanceActivity : BaseActivity() {
  val pageTitle = lazy(AppearanceProvider(this, 0))
  val menu = lazy(AppearanceProvider(this, 1))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.appearance)
  }
}
