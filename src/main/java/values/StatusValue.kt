package values

import orders.VehicleStatus

/** A waypoint's status, with the key of its own stop icon when it has one. */
class StatusValue(val status: VehicleStatus?, val iconKey: Any?)
