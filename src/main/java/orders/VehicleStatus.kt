package orders

/** Where the vehicle is at a waypoint. */
enum class VehicleStatus { InCar, StopPoint, Arrived }
