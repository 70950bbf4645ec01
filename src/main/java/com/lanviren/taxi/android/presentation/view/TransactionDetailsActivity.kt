/*
 * Sets the transaction_details layout on create; pageTitle, fields, commentTitle and commentValue
 * are TransactionDetailsViewFactory kinds 0 to 3, each built with this activity on its first read
 * and then reused.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.TransactionDetailsViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** One transaction's fields and comment. */
class TransactionDetailsActivity : BaseActivity() {
  val pageTitle = lazy(TransactionDetailsViewFactory(this, 0))
  val fields = lazy(TransactionDetailsViewFactory(this, 1))
  val commentTitle = lazy(TransactionDetailsViewFactory(this, 2))
  val commentValue = lazy(TransactionDetailsViewFactory(this, 3))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.transaction_details)
  }
}
