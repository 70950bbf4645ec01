/*
 * Holds one method row, made of an icon image and a name text. The init block comes before the
 * fields, so it runs first and replaces the row background with Backgrounds.itemBackground.
 */
package app.ui

import android.view.View
import methods.MethodItem
import recycler.BaseViewHolder
import ssd.com.shilu.ana.juba.driver.R
import drawables.Backgrounds
import views.ImageItem
import bindings.ResourceTextBinding

class MethodItemViewHolder constructor(itemView: View) : BaseViewHolder(itemView), MethodItem {

  init {
    itemView.background = Backgrounds.itemBackground(itemView.context)
  }

  val iconView = ImageItem(itemView, R.id.method_icon)
  val nameView = ResourceTextBinding(itemView, R.id.method_name)
}
