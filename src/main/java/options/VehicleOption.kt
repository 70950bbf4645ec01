package options

import ssd.com.shilu.ana.juba.driver.R

/** An option a vehicle offers; [title] is its name. */
enum class VehicleOption(val title: Int) {
  ChildSeat(R.string.Car_Options_ChildSeat),
  Pets(R.string.Car_Options_Pets),
  Wheelchair(R.string.Car_Options_Wheelchair),
}
