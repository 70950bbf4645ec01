/*
 * The views a priority message row exposes for binding: image and title.
 */
package priority

import bindings.ResourceTextBinding
import views.ImageItem
import recycler.ItemHolder

/** A priority message row. */
interface PriorityMessageItemView : ItemHolder {
  val priorityImage: ImageItem
  val priorityTitle: ResourceTextBinding
}
