package pixui

import bindings.ResourceTextBinding
import com.lanviren.taxi.android.presentation.view.pix.PixDetailsActivity
import ssd.com.shilu.ana.juba.driver.R

/** Builds the binding of the PIX details view [index] names; 11 and every other index give the last view. */
class PixDetailsInitializer(private val activity: PixDetailsActivity, private val index: Int) : () -> Any {
  override fun invoke(): Any = ResourceTextBinding(activity, when (index) {
    0 -> R.id.pix_details_0
    1 -> R.id.pix_details_1
    2 -> R.id.pix_details_2
    3 -> R.id.pix_details_3
    4 -> R.id.pix_details_4
    5 -> R.id.pix_details_5
    6 -> R.id.pix_details_6
    7 -> R.id.pix_details_7
    8 -> R.id.pix_details_8
    9 -> R.id.pix_details_9
    10 -> R.id.pix_details_10
    else -> R.id.pix_details_11
  })
}
