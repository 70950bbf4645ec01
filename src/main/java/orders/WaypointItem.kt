package orders

import recycler.ItemHolder

/** A recent order's waypoint row. */
interface WaypointItem : ItemHolder
