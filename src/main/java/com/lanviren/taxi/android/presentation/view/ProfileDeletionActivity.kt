/*
 * Sets the profile_deletion layout on create; codeText, codeInput, errorText and confirmButton are
 * ProfileDeletionViewFactory kinds 0 to 3, each built with this activity the first time it is
 * read.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.ProfileDeletionViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Confirms the profile's deletion with a verification code. */
class ProfileDeletionActivity : BaseActivity() {
  val codeText = lazy(ProfileDeletionViewFactory(this, 0))
  val codeInput = lazy(ProfileDeletionViewFactory(this, 1))
  val errorText = lazy(ProfileDeletionViewFactory(this, 2))
  val confirmButton = lazy(ProfileDeletionViewFactory(this, 3))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.profile_deletion)
  }
}
