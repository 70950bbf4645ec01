package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.UserInfoViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** The user's profile. */
class UserInfoActivity : BaseActivity() {
  val titleText = b4_2.E(UserInfoViewFactory(this, 0))
  val emergencyPhone = b4_2.E(UserInfoViewFactory(this, 1))
  val email = b4_2.E(UserInfoViewFactory(this, 2))
  val customField = b4_2.E(UserInfoViewFactory(this, 3))
  val deleteProfileButton = b4_2.E(UserInfoViewFactory(this, 4))
  val helpButton = b4_2.E(UserInfoViewFactory(this, 5))
  val logoutButton = b4_2.E(UserInfoViewFactory(this, 6))
  val avatar = b4_2.E(UserInfoViewFactory(this, 7))
  val addPhotoButton = b4_2.E(UserInfoViewFactory(this, 8))
  val imageDescription = b4_2.E(UserInfoViewFactory(this, 9))
  val phoneLayout = b4_2.E(UserInfoViewFactory(this, 10))
  val emergencyHolder = b4_2.E(UserInfoViewFactory(this, 11))
  val name = b4_2.E(UserInfoViewFactory(this, 12))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.user_info)
  }

  companion object {
    const val SCREEN_ID = 0
  }
}
