package timing

import driverdata.OfferSettings

/** How long an offer may wait for the driver. */
object OfferTimeouts {
  /** The accept window, given in seconds, plus the settings' grace, in milliseconds. */
  @JvmStatic
  fun limitMillis(settings: OfferSettings, acceptWindow: Long): Long = acceptWindow * 1000 + settings.graceMillis
}
