/*
 * Builds the pieces of the select-item screen by index: index 0 gives the page title binding, and
 * any other index gives the items list.
 */
package app.driver.ui

import com.lanviren.taxi.driver.view.SelectItemActivity
import adapters.WaypointItemAdapter
import lists.ItemSpacing
import lists.WaypointListBinding
import ssd.com.shilu.ana.juba.driver.R
import bindings.ResourceTextBinding

class SelectItemFactory(val index: Int, val owner: SelectItemActivity) : () -> Any? {
    override fun invoke(): Any? {
        // The list adapter passes 1 as its second argument, where the payment and filter lists
        // pass 0; rows come from SelectItemRowFactory, with default spacing.
        return when (index) {
            0 -> ResourceTextBinding(owner, R.id.select_item_page_title)
            else -> WaypointListBinding(
                owner,
                R.id.select_item_items,
                WaypointItemAdapter(
                    R.layout.select_item_list_item,
                    1,
                    SelectItemRowFactory
                ),
                insets = ItemSpacing(owner.resources),
            )
        }
    }
}
