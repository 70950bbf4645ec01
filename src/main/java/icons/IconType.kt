package icons

import ssd.com.shilu.ana.juba.driver.R

/** A status icon and its art. */
enum class IconType(val drawable: Int) {
  InCar(R.drawable.ic_in_car),
  Arrived(R.drawable.ic_arrived),
}
