/*
 * Holds one notification row: three text bindings for date, status and title, found inside the
 * item view, plus a swipe helper; canSwipe always returns true, so each row of this type accepts a
 * swipe.
 */
package app.ui

import android.view.View
import recycler.BaseViewHolder
import notifications.NotificationItemView
import ssd.com.shilu.ana.juba.driver.R
import swipe.SwipeHelper
import swipe.Swipeable
import bindings.ResourceTextBinding

class NotificationViewHolder(itemView: View) : BaseViewHolder(itemView), NotificationItemView, Swipeable {
    val swipeHelper = SwipeHelper()

    val dateView = ResourceTextBinding(itemView, R.id.notification_date)
    val statusView = ResourceTextBinding(itemView, R.id.notification_status)
    val titleView = ResourceTextBinding(itemView, R.id.notification_title)

    override fun canSwipe(): Boolean = true
}
