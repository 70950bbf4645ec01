package transactions

import recycler.ItemHolder

/** A transaction row. */
interface TransactionItem : ItemHolder
