package payment

import recycler.ItemHolder

/** A row of the payment details. */
interface PaymentItemView : ItemHolder
