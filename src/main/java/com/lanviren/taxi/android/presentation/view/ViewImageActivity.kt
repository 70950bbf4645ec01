package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.ViewImageProvider
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Shows an image full screen. */
class ViewImageActivity : BaseActivity() {
  // The factory implements the Java Function0, which b4_2.E does not take; it gets ::invoke.
  val back = b4_2.E(ViewImageProvider(this, 0))
  val image = b4_2.E(ViewImageProvider(this, 1))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.view_image)
  }
}
