/*
 * Recycler row holder for a priority message. It looks up the row's image and title views once at
 * creation and exposes them through PriorityMessageItemView for whoever fills the row.
 */
package app.driver.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import priority.PriorityMessageItemView

import recycler.BaseViewHolder

import ssd.com.shilu.ana.juba.driver.R

import views.ImageItem
import bindings.ResourceTextBinding

class PriorityMessageViewHolder(
    itemView: View
) : BaseViewHolder(itemView), PriorityMessageItemView {
    override val priorityImage: ImageItem = ImageItem(itemView.findViewById<ImageView>(R.id.priority_message_image))
    override val priorityTitle: ResourceTextBinding = ResourceTextBinding(itemView.findViewById<TextView>(R.id.priority_message_title))
}
