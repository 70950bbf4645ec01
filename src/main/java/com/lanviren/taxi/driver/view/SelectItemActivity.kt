/*
 * Shows a title over a list of items, both exposed as lazy properties built by SelectItemFactory.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.SelectItemFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Picks one item from a list under a title. */
class SelectItemActivity : BaseActivity() {
  val pageTitle = lazy(SelectItemFactory(0, this))
  val items = lazy(SelectItemFactory(1, this))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.select_item)
  }
}
