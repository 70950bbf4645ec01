package offers

import driverdata.OfferDetails
import driverdata.OfferSettings
import protocol.Timestamp

/** Where offers are shown: the session and its current state. */
class OfferContext(val session: OfferSession)

class OfferSession(var state: OfferState)

class OfferState(val settings: OfferSettings, val activeOffer: OfferDetails?, val clock: OfferClock)

/** The time offers are measured against: the system clock unless another source is given. */
class OfferClock(private val millis: () -> Long = System::currentTimeMillis) {
  val now: Timestamp get() = Timestamp(millis())
}
