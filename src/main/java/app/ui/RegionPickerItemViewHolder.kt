/*
 * Holds one region picker row: a flag image, the country name through CountryNameBinding, and the
 * code text, each found by id in the row view at construction.
 */
package app.ui

import android.view.View
import recycler.BaseViewHolder
import regions.RegionItem
import ssd.com.shilu.ana.juba.driver.R
import views.ImageItem
import bindings.ResourceTextBinding

class RegionPickerItemViewHolder constructor(itemView: View) : BaseViewHolder(itemView), RegionItem {

  val flagView = ImageItem(itemView, R.id.region_picker_list_item_flag)
  val countryNameView = CountryNameBinding(itemView, R.id.region_picker_list_item_country_name)
  val codeView = ResourceTextBinding(itemView, R.id.region_picker_list_item_code)
}
