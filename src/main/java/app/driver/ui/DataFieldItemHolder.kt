/*
 * Recycler view holder for one data field row, exposing its name and value views as bindings found
 * inside the item view.
 */
package app.driver.ui

import android.view.View
import bindings.ResourceTextBinding
import offers.DriverBubbleOfferInfo
import orders.DataFieldItem
import recycler.BaseViewHolder
import ssd.com.shilu.ana.juba.driver.R

class DataFieldItemHolder(itemView: View) : BaseViewHolder(itemView), DataFieldItem {
    val nameView = ResourceTextBinding(itemView, R.id.data_field_item_name)
    val valueView = DriverBubbleOfferInfo(itemView, R.id.data_field_item_value)
}
