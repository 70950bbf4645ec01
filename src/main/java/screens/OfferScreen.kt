package screens

import driverdata.OfferDetails
import mapcallbacks.MapCallback

/** A screen that shows a job offer on a map. */
interface OfferScreen {
  fun setMapCallback(callback: MapCallback)

  /** The job on the screen, or null when there is none. */
  fun currentJob(): OfferDetails?
}
