/*
 * Row holder for the select-item list, exposing the name text and the trailing icon.
 */
package app.driver.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import drawables.Backgrounds
import selectitem.SelectItemView
import ssd.com.shilu.ana.juba.driver.R
import views.ImageItem
import bindings.ResourceTextBinding

class SelectItemViewHolder(view: View) : RecyclerView.ViewHolder(view), SelectItemView {
    val nameText = ResourceTextBinding(view, R.id.select_item_name)
    val iconEnd = ImageItem(view, R.id.select_item_icon_end)

    init {
        // Each row gets the shared item background when the holder is created.
        view.background = Backgrounds.itemBackground(view.context)
    }
}
