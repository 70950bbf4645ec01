/*
 * Sets the view_image layout on create; back and image are ViewImageProvider kinds 0 and 1, each
 * built with this activity on first read and kept.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.ViewImageProvider
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Shows an image full screen. */
class ViewImageActivity : BaseActivity() {
  val back = lazy(ViewImageProvider(this, 0))
  val image = lazy(ViewImageProvider(this, 1))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.view_image)
  }
}
