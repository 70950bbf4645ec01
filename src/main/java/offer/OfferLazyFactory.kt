package offer

import android.content.Context
import android.view.ViewGroup

/** The offer container, whose content [reset] clears before the next offer is shown. */
class OfferLazyFactory(context: Context, private val container: ViewGroup) {
  fun reset() = container.removeAllViews()
}
