package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.ProfileDeletionViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Confirms the profile's deletion with a verification code. */
class ProfileDeletionActivity : BaseActivity() {
  val codeText = b4_2.E(ProfileDeletionViewFactory(this, 0))
  val codeInput = b4_2.E(ProfileDeletionViewFactory(this, 1))
  val errorText = b4_2.E(ProfileDeletionViewFactory(this, 2))
  val confirmButton = b4_2.E(ProfileDeletionViewFactory(this, 3))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.profile_deletion)
  }
}
