package flocashui

import bindings.ResourceTextBinding
import com.lanviren.taxi.android.presentation.view.flocash.FlocashPaymentActivity
import ssd.com.shilu.ana.juba.driver.R

/** Builds the binding of the Flocash payment view [index] names; 1 and every other index give the last view. */
class BubbleAnimation(private val activity: FlocashPaymentActivity, private val index: Int) : () -> Any {
  override fun invoke(): Any = ResourceTextBinding(activity, when (index) {
    0 -> R.id.flocash_payment_0
    else -> R.id.flocash_payment_1
  })
}
