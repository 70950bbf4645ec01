/*
 * Builds image-viewer bindings: kind 0 gives the back button, wrapped with activity.backButton(),
 * and any other kind gives the image view found by view_image_image.
 */
package app.ui

import com.lanviren.taxi.android.presentation.view.ViewImageActivity
import ssd.com.shilu.ana.juba.driver.R
import widgets.BackButtonBinding
import gu.ActivityMessageButtonBinding
import views.ImageItem

class ViewImageProvider(private val activity: ViewImageActivity, private val kind: Int) : Function0<Any?> {

  override fun invoke(): Any? = when (kind) {
    0 -> BackButtonBinding(ActivityMessageButtonBinding(activity, R.id.view_image_back_button), activity.backButton())
    else -> ImageItem(activity, R.id.view_image_image)
  }
}
