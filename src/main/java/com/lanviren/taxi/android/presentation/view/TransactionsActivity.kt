package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.TransactionItemViewHolder
import app.ui.TransactionsViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R
import views.ViewInflater

/** The transactions list with its filter strip and empty placeholder. */
class TransactionsActivity : BaseActivity() {
  // The factory implements the Java Function0, which b4_2.E does not take; it gets ::invoke.
  val pageTitle = b4_2.E(TransactionsViewFactory(this, 0))
  val filters = b4_2.E(TransactionsViewFactory(this, 1))
  val transactions = b4_2.E(TransactionsViewFactory(this, 2))
  val placeholder = b4_2.E(TransactionsViewFactory(this, 3))
  val filterListView = b4_2.E(TransactionsViewFactory(this, 4))

  /** A row of a type of TransactionViewTypes.ALL (its layout). */
  fun createTransactionViewHolder(layout: Int, inflater: ViewInflater) = TransactionItemViewHolder(inflater.inflate(layout))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.transactions)
  }
}
