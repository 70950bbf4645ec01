package messages

import adapters.WaypointItemAdapter
import android.view.View
import bindings.ResourceTextBinding
import recycler.BaseViewHolder
import ssd.com.shilu.ana.juba.driver.R

/** Makes the chat's message rows (kind 14). */
class MessageAdapterFactory(kind: Int) : WaypointItemAdapter(R.layout.chat_message_item, 0, ::MessageHolder)

/** A chat message row: the message's text. */
class MessageHolder(itemView: View) : BaseViewHolder(itemView) {
  val textView = ResourceTextBinding(itemView)
}
