package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.EmergencyProvider
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** The emergency numbers during a countdown. */
class EmergencyActivity : BaseActivity() {
  val doneButton = b4_2.E(EmergencyProvider(this, 0))
  val mainNumber = b4_2.E(EmergencyProvider(this, 1))
  val seconds = b4_2.E(EmergencyProvider(this, 2))
  val progress = b4_2.E(EmergencyProvider(this, 3))
  val secondNumber = b4_2.E(EmergencyProvider(this, 4))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.emergency)
  }
}
