package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.SelectTopUpMethodProvider
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Chooses how to top up. */
class SelectTopUpMethodActivity : BaseActivity() {
  // The factory implements the Java Function0, which b4_2.E does not take; it gets ::invoke.
  val cancelButton = b4_2.E(SelectTopUpMethodProvider(this, 0))
  val methods = b4_2.E(SelectTopUpMethodProvider(this, 1))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.select_top_up_method)
  }
}
