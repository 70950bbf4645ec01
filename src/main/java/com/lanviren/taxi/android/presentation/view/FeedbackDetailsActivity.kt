/*
 * Sets the feedback_details layout on create; titleText, edit and sendButton are
 * FeedbackDetailsViewFactory kinds 0, 1 and 2, each built with this activity on first read, so
 * none is made before use.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.FeedbackDetailsViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Feedback to write and send. */
class FeedbackDetailsActivity : BaseActivity() {
  val titleText = lazy(FeedbackDetailsViewFactory(this, 0))
  val edit = lazy(FeedbackDetailsViewFactory(this, 1))
  val sendButton = lazy(FeedbackDetailsViewFactory(this, 2))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.feedback_details)
  }
}
