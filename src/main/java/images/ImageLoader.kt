package images

import android.app.Activity
import presentation.DataProvider
import visuals.Shape

/** Loads a screen's images at [width] × [height], cut to [shape], from the attached provider. */
class ImageLoader(activity: Activity, width: Int, height: Int, shape: Shape) {
  var provider: DataProvider? = null
  var callback: ((Any?) -> Unit)? = null

  fun attach(provider: DataProvider) {
    this.provider = provider
  }
}
