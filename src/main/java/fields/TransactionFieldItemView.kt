package fields

import recycler.ItemHolder

/** A field row of a transaction's details. */
interface TransactionFieldItemView : ItemHolder
