package runnables

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import bubble.OfferBubbleView
import ssd.com.shilu.ana.juba.driver.R

/** Work posted to the main thread; [kind] picks it. */
class PostedRunnable(private val host: Any, private val kind: Int) : Runnable {
  override fun run() {
    when (kind) {
      1 -> with(host as Activity) {
        showFilled(findViewById(R.id.offer_payment_type_text), findViewById(R.id.offer_payment_type_icon), findViewById(R.id.offer_second_payment_type_icon))
      }
      // The list page's presenter callback: its own (Compose) content is in place.
      11 -> (host as base.BaseActivity).hasCustomContent = true
      13 -> with(host as OfferBubbleView) { showFilled(paymentTypeText, paymentTypeIcon, secondPaymentTypeIcon) }
    }
  }

  /** Shows the payment text and icons that hold something and hides the rest. */
  private fun showFilled(text: TextView, icon: ImageView, second: ImageView) {
    text.isVisible = !text.text.isNullOrEmpty()
    icon.isVisible = icon.drawable != null
    second.isVisible = second.drawable != null
  }
}
