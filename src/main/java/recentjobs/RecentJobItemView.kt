/*
 * The views a recent job row exposes: time, status and pickup texts, and containers holding the
 * stop count and the drop-off.
 */
package recentjobs

import bindings.ContainerItem
import bindings.ResourceTextBinding
import recycler.ItemHolder

/** A recent job row. */
interface RecentJobItemView : ItemHolder {
  val time: ResourceTextBinding
  val status: ResourceTextBinding
  val pickup: ResourceTextBinding
  val stopsContainer: ContainerItem
  val stopsCount: ResourceTextBinding
  val dropOffContainer: ContainerItem
  val dropOff: ResourceTextBinding
}
