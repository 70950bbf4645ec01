package recentjobs

import bindings.ResourceTextBinding
import recycler.ItemHolder

/** A header row of the recent jobs. */
interface RecentJobsHeaderView : ItemHolder {
  val header: ResourceTextBinding
}
