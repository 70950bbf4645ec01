package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.ViewImageProvider
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Shows an image full screen. */
class ViewImageActivity : BaseActivity() {
  val back: Any = b4_2.E(ViewImageProvider(this, 0))
  val image: Any = b4_2.E(ViewImageProvider(this, 1))

  /** The back button's action: leave the screen. */
  fun backButton() = Runnable(::finish)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.view_image)
  }
}
