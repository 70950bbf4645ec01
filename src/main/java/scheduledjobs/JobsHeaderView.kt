package scheduledjobs

import recycler.ItemHolder

/** A header row of the scheduled jobs. */
interface JobsHeaderView : ItemHolder
