/*
 * Sets the auth layout on create and holds ten lazy values, kinds 0 to 9 of AuthViewFactory, each
 * built with this activity on its first read and kept after.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.AuthViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Sign in with a phone number. */
class AuthActivity : BaseActivity() {
  val progress = lazy(AuthViewFactory(this, 0))
  val requestCodeButton = lazy(AuthViewFactory(this, 1))
  val companyInfoButton = lazy(AuthViewFactory(this, 2))
  @JvmField val phoneLayout = lazy(AuthViewFactory(this, 3))
  val prefixLabel = lazy(AuthViewFactory(this, 4))
  val countryButton = lazy(AuthViewFactory(this, 5))
  val phoneField = lazy(AuthViewFactory(this, 6))
  val checkBox = lazy(AuthViewFactory(this, 7))
  val agreeWithText = lazy(AuthViewFactory(this, 8))
  val termsButton = lazy(AuthViewFactory(this, 9))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.auth)
  }
}
