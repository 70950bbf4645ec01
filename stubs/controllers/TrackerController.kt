// Stand-in for WorkManager's constraint controller and tracker: listeners kept under a lock; the tracker says how it stops.
package controllers

class TrackerController(val tracker: ConstraintTracker)

abstract class ConstraintTracker {
  val lock = Any()
  val listeners = LinkedHashSet<TrackerListener>()

  abstract fun stopTracking()
}

fun interface TrackerListener {
  fun onConstraintChanged(value: Any?)
}
