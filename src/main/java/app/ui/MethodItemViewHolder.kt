package app.ui

import android.view.View
import methods.MethodItem
import recycler.BaseViewHolder
import ssd.com.shilu.ana.juba.driver.R
import styles.Backgrounds
import views.ImageItem
import views.ResourceTextBinding

class MethodItemViewHolder constructor(itemView: View) : BaseViewHolder(itemView), MethodItem {

  /**
   * Runs before the fields below and replaces any background set in the layout.
   */
  init {
    itemView.background = Backgrounds.selectable(itemView.context)
  }

  val iconView = ImageItem(itemView, R.id.method_icon)
  val nameView = ResourceTextBinding(itemView, R.id.method_name, 0)
}
