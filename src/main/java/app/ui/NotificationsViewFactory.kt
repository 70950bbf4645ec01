/*
 * Supplies the notifications screen's parts by kind: the page title, the swipeable notification
 * list, the placeholder image, and for any kind above 2 the placeholder text.
 */
package app.ui

import adapters.SwipeItemAdapter
import android.view.View
import com.lanviren.taxi.android.presentation.view.NotificationsActivity
import decorations.ItemDivider
import lists.WaypointListBinding
import ssd.com.shilu.ana.juba.driver.R
import views.ImageItem
import bindings.ResourceTextBinding

class NotificationsViewFactory(val activity: NotificationsActivity, val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        val a = activity

        return when (kind) {
            0 -> ResourceTextBinding(a, R.id.page_title)
            1 -> {
                // Each row is inflated from the notifications list item layout into a
                // NotificationViewHolder, and the flat swipe-remove background drawable is passed
                // to the swipe adapter.
                val adapter = SwipeItemAdapter(
                    R.layout.notifications_list_item,
                    R.drawable.item_swipe_remove_background_flat
                ) { itemView: View -> NotificationViewHolder(itemView) }
                val divider = ItemDivider(activity, null, null)
                // Unlike the documents list, this list passes true as its fifth argument and gets
                // an ItemDivider decoration.
                WaypointListBinding(activity, R.id.notifications_list, adapter, null, true, divider)
            }
            2 -> ImageItem(a, R.id.notifications_placeholder_image)
            else -> ResourceTextBinding(a, R.id.notifications_placeholder_text)
        }
    }
}
