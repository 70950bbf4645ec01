package app.ui

import android.os.Bundle
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** A screen with the standard toolbar: back, right button, title and progress. */
open class ToolbarActivity : BaseActivity() {
  val back: Any = b4_2.E(ToolbarProvider(this, 0))
  val rightButton: Any = b4_2.E(ToolbarProvider(this, 1))
  val toolbarTitle: Any = b4_2.E(ToolbarProvider(this, 2))
  val progress: Any = b4_2.E(ToolbarProvider(this, 3))

  /** The back button's action: leave the screen. */
  fun backButton() = Runnable(::finish)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.toolbar_screen)
  }
}
