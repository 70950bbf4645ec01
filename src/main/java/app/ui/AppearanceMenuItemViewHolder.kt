/*
 * Holds one appearance menu row: its text binding and the container of its tick, both found by id
 * in the row view when the holder is constructed.
 */
package app.ui

import android.view.View
import appearance.AppearanceMenuItem
import recycler.BaseViewHolder
import ssd.com.shilu.ana.juba.driver.R
import bindings.ContainerItem
import bindings.ResourceTextBinding

class AppearanceMenuItemViewHolder constructor(itemView: View) : BaseViewHolder(itemView), AppearanceMenuItem {
  val textView = ResourceTextBinding(itemView, R.id.appearance_menu_item_text)
  val tickView = ContainerItem(itemView, R.id.appearance_menu_item_tick)
}
