package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.AuthViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Sign in with a phone number. */
class AuthActivity : BaseActivity() {
  val progress = b4_2.E(AuthViewFactory(this, 0))
  val requestCodeButton = b4_2.E(AuthViewFactory(this, 1))
  val companyInfoButton = b4_2.E(AuthViewFactory(this, 2))
  @JvmField val phoneLayout = b4_2.E(AuthViewFactory(this, 3))
  val prefixLabel = b4_2.E(AuthViewFactory(this, 4))
  val countryButton = b4_2.E(AuthViewFactory(this, 5))
  val phoneField = b4_2.E(AuthViewFactory(this, 6))
  val checkBox = b4_2.E(AuthViewFactory(this, 7))
  val agreeWithText = b4_2.E(AuthViewFactory(this, 8))
  val termsButton = b4_2.E(AuthViewFactory(this, 9))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.auth)
  }

  companion object {
    const val SCREEN_ID = 0
  }
}
