package widgets

import android.app.Activity
import androidx.annotation.IdRes
import bindings.ActivityButtonBinding
import bindings.ContainerItem
import bindings.EditTextBinding
import bindings.ResourceTextBinding
import ssd.com.shilu.ana.juba.driver.R

/** A phone number input: the dialling prefix, the country button and the number field inside one container. */
class PhoneInputLayout(activity: Activity, @IdRes id: Int) : ContainerItem(activity, id) {
  @JvmField val prefixLabel = ResourceTextBinding(view, R.id.phone_input_prefix)
  @JvmField val countryButton = ActivityButtonBinding(view, R.id.phone_input_country)
  @JvmField val phoneField = EditTextBinding(view, R.id.phone_input_field)
}
