package notifications

import recycler.ItemHolder

/** A notification row. */
interface NotificationItemView : ItemHolder
