package pixui

import bindings.ResourceTextBinding
import com.lanviren.taxi.android.presentation.view.pix.PaymentWithCodeActivity
import ssd.com.shilu.ana.juba.driver.R

/** Builds the binding of the pay-with-code view [index] names; 6 and every other index give the last view. */
class BubbleAnimation(private val activity: PaymentWithCodeActivity, private val index: Int) : () -> Any {
  override fun invoke(): Any = ResourceTextBinding(activity, when (index) {
    0 -> R.id.payment_with_code_0
    1 -> R.id.payment_with_code_1
    2 -> R.id.payment_with_code_2
    3 -> R.id.payment_with_code_3
    4 -> R.id.payment_with_code_4
    5 -> R.id.payment_with_code_5
    else -> R.id.payment_with_code_6
  })
}
