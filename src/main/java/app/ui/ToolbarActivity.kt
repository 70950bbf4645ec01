package app.ui

import android.os.Bundle
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** A screen with the standard toolbar: back, right button, title and progress. */
open class ToolbarActivity : BaseActivity() {
  val back = lazy(ToolbarProvider(this, 0))
  val rightButton = lazy(ToolbarProvider(this, 1))
  val toolbarTitle = lazy(ToolbarProvider(this, 2))
  val progress = lazy(ToolbarProvider(this, 3))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.toolbar_screen)
  }
}
