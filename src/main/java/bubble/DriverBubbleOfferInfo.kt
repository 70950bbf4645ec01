package bubble

/** An offer as the bubble shows it; a null text hides its row. */
class DriverBubbleOfferInfo(
  val isCompact: Boolean = false,
  val arrivalTime: String? = null,
  val arrivalDistance: String? = null,
  val priceMultiplier: String? = null,
  val channelName: String? = null,
  val costType: String? = null,
  val cost: String? = null,
  val costDetails: CostDetails = CostDetails(emptyList()),
  val customerName: String? = null,
  val customerRating: String? = null,
  val timeline: TimeRange? = null,
  val pickupAddress: String? = null,
  val stopAddress: String? = null,
  val dropoffAddress: String? = null,
  val pickupTimeAndDistance: String? = null,
  val dropoffTimeAndDistance: String? = null,
  val notes: String? = null,
  val additionalInfo: String? = null,
  val actionDisabled: Boolean = false,
  val actionText: String? = null,
  val bonus: String? = null,
  val bonusHint: String? = null,
  val costPerDistance: String? = null,
  val tollRoads: String? = null,
)

/** The offer's extra cost lines. */
class CostDetails(val lines: List<String>) {
  val isEmpty: Boolean get() = lines.isEmpty()
}

/** The part of the timeline that has passed: [start] of [end]. */
class TimeRange(val start: Int, val end: Int)
