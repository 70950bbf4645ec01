/*
 * Sets the select_top_up_method layout on create; cancelButton and methods are
 * SelectTopUpMethodProvider kinds 0 and 1, each built with this activity on its first read.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.SelectTopUpMethodProvider
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Chooses how to top up. */
class SelectTopUpMethodActivity : BaseActivity() {
  val cancelButton = lazy(SelectTopUpMethodProvider(this, 0))
  val methods = lazy(SelectTopUpMethodProvider(this, 1))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.select_top_up_method)
  }
}
