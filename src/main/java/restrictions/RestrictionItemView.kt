package restrictions

import bindings.ResourceTextBinding
import recycler.ItemHolder

/** A background restriction row. */
interface RestrictionItemView : ItemHolder {
  val name: ResourceTextBinding
}
