/*
 * Sets the sign_in_status layout on create and holds ten lazy values, SignInStatusProvider kinds 0
 * to 9 in field order, each built with this activity on its first read and then kept.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.SignInStatusProvider
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** The sign-in and connection status, with the server mode shown. */
class SignInStatusActivity : BaseActivity() {
  val message = lazy(SignInStatusProvider(this, 0))
  val errorTitle = lazy(SignInStatusProvider(this, 1))
  val reconnect = lazy(SignInStatusProvider(this, 2))
  val switch = lazy(SignInStatusProvider(this, 3))
  val switchLabel = lazy(SignInStatusProvider(this, 4))
  @JvmField val demoProdContainer = lazy(SignInStatusProvider(this, 5))
  val primaryButton = lazy(SignInStatusProvider(this, 6))
  val secondaryButton = lazy(SignInStatusProvider(this, 7))
  val statusView = lazy(SignInStatusProvider(this, 8))
  val progress = lazy(SignInStatusProvider(this, 9))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.sign_in_status)
  }
}
