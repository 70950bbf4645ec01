package app.ui

import ssd.com.shilu.ana.juba.driver.R

/** The transactions list's row types: their layouts. */
object TransactionViewTypes {
  val ALL = listOf(R.layout.transaction_item)
}
