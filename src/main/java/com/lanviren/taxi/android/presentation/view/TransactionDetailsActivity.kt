package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.TransactionDetailsViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** One transaction's fields and comment. */
class TransactionDetailsActivity : BaseActivity() {
  // The factory implements the Java Function0, which b4_2.E does not take; it gets ::invoke.
  val pageTitle = b4_2.E(TransactionDetailsViewFactory(this, 0))
  val fields = b4_2.E(TransactionDetailsViewFactory(this, 1))
  val commentTitle = b4_2.E(TransactionDetailsViewFactory(this, 2))
  val commentValue = b4_2.E(TransactionDetailsViewFactory(this, 3))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.transaction_details)
  }
}
