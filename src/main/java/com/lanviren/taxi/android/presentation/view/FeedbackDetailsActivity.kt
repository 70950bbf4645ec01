package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.FeedbackDetailsViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Feedback to write and send. */
class FeedbackDetailsActivity : BaseActivity() {
  val titleText = b4_2.E(FeedbackDetailsViewFactory(this, 0))
  val edit = b4_2.E(FeedbackDetailsViewFactory(this, 1))
  val sendButton = b4_2.E(FeedbackDetailsViewFactory(this, 2))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.feedback_details)
  }

  companion object {
    const val SCREEN_ID = 0
  }
}
