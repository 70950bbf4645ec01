package regions

import recycler.ItemHolder

/** A header row of the region picker. */
interface RegionHeader : ItemHolder

/** A region row of the region picker. */
interface RegionItem : ItemHolder
