package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.SignInStatusProvider
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** The sign-in and connection status, with the server mode shown. */
class SignInStatusActivity : BaseActivity() {
  val message = b4_2.E(SignInStatusProvider(this, 0))
  val errorTitle = b4_2.E(SignInStatusProvider(this, 1))
  val reconnect = b4_2.E(SignInStatusProvider(this, 2))
  val switch = b4_2.E(SignInStatusProvider(this, 3))
  val switchLabel = b4_2.E(SignInStatusProvider(this, 4))
  @JvmField val demoProdContainer = b4_2.E(SignInStatusProvider(this, 5))
  val primaryButton = b4_2.E(SignInStatusProvider(this, 6))
  val secondaryButton = b4_2.E(SignInStatusProvider(this, 7))
  val statusView = b4_2.E(SignInStatusProvider(this, 8))
  val progress = b4_2.E(SignInStatusProvider(this, 9))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.sign_in_status)
  }

  companion object {
    const val SCREEN_ID = 0
  }
}
