/*
 * Sets the emergency layout on create; doneButton, mainNumber, seconds, progress and secondNumber
 * are EmergencyProvider kinds 0 to 4, each made on first read and kept for the activity's life.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.EmergencyProvider
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** The emergency numbers during a countdown. */
class EmergencyActivity : BaseActivity() {
  val doneButton = lazy(EmergencyProvider(this, 0))
  val mainNumber = lazy(EmergencyProvider(this, 1))
  val seconds = lazy(EmergencyProvider(this, 2))
  val progress = lazy(EmergencyProvider(this, 3))
  val secondNumber = lazy(EmergencyProvider(this, 4))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.emergency)
  }
}
