/*
 * Shows a document image's state on a clipped image button with an icon over it. setValue maps the
 * value's status through DocumentImageStatusBranches to one of three looks: empty with a camera
 * icon, a spinning icon, or the image itself. The last status drawn is kept in state, so a
 * repeated status does no work. Calls to set enabled, visible or a listener are accepted and
 * ignored.
 */
package app.ui

import android.graphics.PorterDuff
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageButton
import android.widget.ImageView
import documents.DocumentImageState
import enums.EnumOrdinals
import java.util.function.Consumer
import ssd.com.shilu.ana.juba.driver.R
import views.ValueView
import views.ImageItem

class DocumentImageViewHolder constructor(itemView: View) : ValueView {

  private val imageButton: ImageButton = itemView.findViewById(R.id.document_image_item_image)

  val imageHolder = ImageItem(imageButton)
  private val imageIconView: ImageView = itemView.findViewById(R.id.document_image_item_image_icon)

  override fun setEnabled(enabled: Boolean) {
  }

  override fun setVisible(visible: Boolean) {
  }

  override fun setChangeListener(listener: Consumer<*>?) {
  }

  // Status 0 stands for no value; statuses of a value start at 1.
  private var state = 1

  override fun setValue(value: Any?) {
    val image = value as DocumentImageState?
    if ((image?.status ?: 0) == state) {
      return
    }

    val status = image?.status ?: 0
    // Status 0 takes the -1 branch. Any other status goes through its ordinal into the table, and
    // a result other than 1, 2 or 3 throws.
    when (if (status == 0) -1 else DocumentImageStatusBranches.branches[EnumOrdinals.ordinal(status)]) {
      -1, 1 -> {
        imageButton.setBackgroundResource(R.drawable.document_image_background_empty)
        imageHolder.setImage(null)
        imageIconView.setImageResource(R.drawable.ic_camera)
        imageIconView.setColorFilter(imageIconView.context.getColor(R.color.technical_1), PorterDuff.Mode.SRC_IN)
        imageIconView.clearAnimation()
      }
      2 -> {
        imageButton.setBackgroundResource(R.drawable.document_image_background_empty)
        imageHolder.setImage(null)
        imageIconView.setImageResource(R.drawable.ic_onde)
        imageIconView.setColorFilter(imageIconView.context.getColor(R.color.technical_6), PorterDuff.Mode.SRC_IN)
        // Turns the icon once about its centre every 500 ms, repeating forever at constant speed.
        val rotate: Animation = RotateAnimation(0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 500
        rotate.repeatCount = Animation.INFINITE
        rotate.interpolator = LinearInterpolator()
        imageIconView.clearAnimation()
        imageIconView.startAnimation(rotate)
      }
      3 -> {
        // A null value has status 0 and never reaches this branch, so image is non-null here.
        val data = image!!.image
        imageButton.setBackgroundResource(R.drawable.document_image_background)
        imageHolder.setImage(data)
        imageIconView.setImageDrawable(null)
        imageIconView.clearAnimation()
      }
      else -> throw NoWhenBranchMatchedException()
    }

    // Status 0 is stored as 1, so a later null is compared against 1 and drawn again.
    state = image?.status?.takeIf { it != 0 } ?: 1
  }

  init {
    // Clips the button's content to its background outline, so the image takes the background
    // drawable's shape.
    imageButton.clipToOutline = true
  }
}
