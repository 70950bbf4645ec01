package route

/** One stop of a trip: its kind (e.g. PICKUP_LOCATION) and two address lines. */
data class Waypoint(val kind: String, val line1: String?, val line2: String?)

/** A trip's waypoints in order and the index of the one the driver is heading to. */
class WaypointItems(val waypoints: List<Waypoint>, val currentIndex: Int) {
  fun count() = waypoints.size
}
