package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.SelectItemFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Picks one item from a list under a title. */
class SelectItemActivity : BaseActivity() {
  val pageTitle = b4_2.E(SelectItemFactory(0, this))
  val items = b4_2.E(SelectItemFactory(1, this))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.select_item)
  }
}
