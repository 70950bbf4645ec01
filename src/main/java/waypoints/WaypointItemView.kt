package waypoints

import recycler.ItemHolder

/** A waypoint row of the trip's route. */
interface WaypointItemView : ItemHolder
