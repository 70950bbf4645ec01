package formatters

import android.content.res.Resources
import options.VehicleOption

/** The shown name of a vehicle option. */
class OptionNameFormatter(private val resources: Resources) : (Any) -> CharSequence {
  override fun invoke(option: Any): CharSequence = resources.getString((option as VehicleOption).title)
}
