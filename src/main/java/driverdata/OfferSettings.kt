package driverdata

/** Offer settings from the server: the time allowed on top of every accept window. */
class OfferSettings(val graceMillis: Long)
