package subscription

import bindings.ResourceTextBinding
import recycler.ItemHolder

/** A field row of a subscription. */
interface SubscriptionFieldView : ItemHolder {
  val fieldName: ResourceTextBinding
  val fieldValue: ResourceTextBinding
}
