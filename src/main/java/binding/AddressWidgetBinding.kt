package binding

import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.StripeEditText

/** The views of the address widget: the country, each field's text and each field's layout. */
class AddressWidgetBinding(
  val country: CountryTextInputLayout,
  val addressLine1: StripeEditText,
  val addressLine2: StripeEditText,
  val city: StripeEditText,
  val name: StripeEditText,
  val phoneNumber: StripeEditText,
  val postalCode: StripeEditText,
  val state: StripeEditText,
  val addressLine1Layout: TextInputLayout,
  val addressLine2Layout: TextInputLayout,
  val cityLayout: TextInputLayout,
  val nameLayout: TextInputLayout,
  val phoneNumberLayout: TextInputLayout,
  val postalCodeLayout: TextInputLayout,
  val stateLayout: TextInputLayout,
)
