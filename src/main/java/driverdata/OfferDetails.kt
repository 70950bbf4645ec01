package driverdata

import protocol.Timestamp

/** A job offer: when it was made and how long the driver may take to accept it. */
class OfferDetails(val createdAt: Timestamp?, val acceptWindow: Long)
