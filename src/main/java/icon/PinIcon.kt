package icon

import androidx.annotation.DrawableRes
import ssd.com.shilu.ana.juba.driver.R

/** The map pins of a trip's ends. */
enum class PinIcon(@DrawableRes val drawable: Int) {
  PICKUP(R.drawable.ic_pin_pickup),
  DROP_OFF(R.drawable.ic_pin_dropoff),
}
