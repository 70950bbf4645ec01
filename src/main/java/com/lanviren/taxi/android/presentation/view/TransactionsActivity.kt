package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.TransactionItemViewHolder
import app.ui.TransactionsViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R
import views.ViewInflater

/** The transactions list with its filter strip and empty placeholder. */
class TransactionsActivity : BaseActivity() {
  val pageTitle = lazy(TransactionsViewFactory(this, 0))
  val filters = lazy(TransactionsViewFactory(this, 1))
  val transactions = lazy(TransactionsViewFactory(this, 2))
  val placeholder = lazy(TransactionsViewFactory(this, 3))
  val filterListView = lazy(TransactionsViewFactory(this, 4))

  /** A row of a type of TransactionViewTypes.ALL (its layout). */
  fun createTransactionViewHolder(layout: Int, inflater: ViewInflater) = TransactionItemViewHolder(inflater.inflate(layout))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.transactions)
  }
}
