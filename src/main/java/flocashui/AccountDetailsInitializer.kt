package flocashui

import bindings.ResourceTextBinding
import com.lanviren.taxi.android.presentation.view.flocash.PaymentAccountDetailsActivity
import ssd.com.shilu.ana.juba.driver.R

/** Builds the binding of the payment account details view [index] names; 8 and every other index give the last view. */
class AccountDetailsInitializer(private val activity: PaymentAccountDetailsActivity, private val index: Int) : () -> Any {
  override fun invoke(): Any = ResourceTextBinding(activity, when (index) {
    0 -> R.id.payment_account_details_0
    1 -> R.id.payment_account_details_1
    2 -> R.id.payment_account_details_2
    3 -> R.id.payment_account_details_3
    4 -> R.id.payment_account_details_4
    5 -> R.id.payment_account_details_5
    6 -> R.id.payment_account_details_6
    7 -> R.id.payment_account_details_7
    else -> R.id.payment_account_details_8
  })
}
