/*
 * Hosts the list page in Compose: onCreate inflates a holder layout, places ListPageScreen inside
 * TaxiTheme in that layout's ComposeView, and then sets the presenter callback to a
 * PostedRunnable.
 */
package com.lanviren.taxi.android.presentation.view.listpage

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import composescreens.BaseActivity
import composeui.ComposeActivities
import runnables.PostedRunnable
import ssd.com.shilu.ana.juba.driver.R
import views.ListPageView

class ListPageActivity : BaseActivity(), ListPageView {
  /**
   * Compose state that starts as null; it is handed to ListPageScreen as a holder, so writes to
   * its value can recompose the parts that read it.
   */
  private val contentState = mutableStateOf<Any?>(null)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ComposeActivities.setContentLayout(this, R.layout.compose_view_holder)

    // The lookup only finds the view after the holder layout has been set on the line above;
    // swapping the order would leave nothing to call setContent on.
    val composeView = findViewById<ComposeView>(R.id.compose_view)
    composeView.setContent {
      TaxiTheme {
        ListPageScreen(
          state = contentState,
          onButtonClicked = {}
        )
      }
    }

    presenter.callback = PostedRunnable(this, 11)
  }

  companion object {
    private const val DEFAULT_CODE = 0
  }
}
