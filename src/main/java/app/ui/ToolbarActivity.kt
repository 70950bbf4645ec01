package app.ui

import android.os.Bundle
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** A screen with the standard toolbar: back, right button, title and progress. */
open class ToolbarActivity : BaseActivity() {
  // The factory implements the Java Function0, which b4_2.E does not take; it gets ::invoke.
  val back = b4_2.E(ToolbarProvider(this, 0))
  val rightButton = b4_2.E(ToolbarProvider(this, 1))
  val toolbarTitle = b4_2.E(ToolbarProvider(this, 2))
  val progress = b4_2.E(ToolbarProvider(this, 3))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.toolbar_screen)
  }
}
