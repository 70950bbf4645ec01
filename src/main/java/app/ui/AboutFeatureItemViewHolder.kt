/*
 * Holds the views of one about-feature list row: an icon image and two text bindings for subtitle
 * and text, each found by id in the row view when the holder is built.
 */
package app.ui

import android.view.View
import features.AboutFeatureItem
import recycler.BaseViewHolder
import ssd.com.shilu.ana.juba.driver.R
import views.ImageItem
import bindings.ResourceTextBinding

class AboutFeatureItemViewHolder constructor(itemView: View) : BaseViewHolder(itemView), AboutFeatureItem {

  val iconView = ImageItem(itemView, R.id.about_feature_item_icon)
  val subtitleView = ResourceTextBinding(itemView, R.id.about_feature_item_subtitle)
  val textView = ResourceTextBinding(itemView, R.id.about_feature_item_text)
}
