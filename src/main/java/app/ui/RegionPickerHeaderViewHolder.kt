/*
 * Holds a region picker section header row, whose only binding is the header text found by id.
 */
package app.ui

import android.view.View
import recycler.BaseViewHolder
import regions.RegionHeader
import ssd.com.shilu.ana.juba.driver.R
import bindings.ResourceTextBinding

class RegionPickerHeaderViewHolder constructor(itemView: View) : BaseViewHolder(itemView), RegionHeader {
  val headerView = ResourceTextBinding(itemView, R.id.region_picker_list_item_header)
}
