/*
 * Sets the user_info layout on create and holds thirteen lazy values, UserInfoViewFactory kinds 0
 * to 12 in field order, each built with this activity on its first read and cached.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.UserInfoViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** The user's profile. */
class UserInfoActivity : BaseActivity() {
  val titleText = lazy(UserInfoViewFactory(this, 0))
  val emergencyPhone = lazy(UserInfoViewFactory(this, 1))
  val email = lazy(UserInfoViewFactory(this, 2))
  val customField = lazy(UserInfoViewFactory(this, 3))
  val deleteProfileButton = lazy(UserInfoViewFactory(this, 4))
  val helpButton = lazy(UserInfoViewFactory(this, 5))
  val logoutButton = lazy(UserInfoViewFactory(this, 6))
  val avatar = lazy(UserInfoViewFactory(this, 7))
  val addPhotoButton = lazy(UserInfoViewFactory(this, 8))
  val imageDescription = lazy(UserInfoViewFactory(this, 9))
  val phoneLayout = lazy(UserInfoViewFactory(this, 10))
  val emergencyHolder = lazy(UserInfoViewFactory(this, 11))
  val name = lazy(UserInfoViewFactory(this, 12))

  /**
   * Only sets the layout; none of the lazy values is read here, so each is built later, when other
   * code first asks for it.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.user_info)
  }
}
