package app.driver.ui

import android.view.View
import recycler.ItemHolder

/** Makes the payment details rows. */
object PaymentRowFactory : (View) -> ItemHolder {
  override fun invoke(view: View): ItemHolder = PaymentItemViewHolder(view)
}

/** Makes the background restriction rows. */
object RestrictionItemViewHolderCreator : (View) -> ItemHolder {
  override fun invoke(view: View): ItemHolder = RestrictionItemViewHolder(view)
}

/** Makes the rows of a list to pick from. */
object SelectItemRowFactory : (View) -> ItemHolder {
  override fun invoke(view: View): ItemHolder = SelectItemViewHolder(view)
}

/** Makes the subscription's field rows. */
object FirstSubscriptionFieldViewHolderCreator : (View) -> ItemHolder {
  override fun invoke(view: View): ItemHolder = SubscriptionFieldViewHolder(view)
}

/** Makes the second block's subscription field rows, as the first. */
object SecondSubscriptionFieldViewHolderCreator : (View) -> ItemHolder by FirstSubscriptionFieldViewHolderCreator
