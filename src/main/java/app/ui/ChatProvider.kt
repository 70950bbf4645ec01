/*
 * Builds chat-screen bindings by kind: kind 0 gives the message list, 1 gives the message input
 * field, and every other kind gives the send button.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.android.presentation.view.ChatActivity
import lists.ItemSpacing
import lists.WaypointListBinding
import messages.MessageAdapterFactory
import ssd.com.shilu.ana.juba.driver.R
import bindings.ActivityButtonBinding
import bindings.EditTextBinding

class ChatProvider(private val activity: ChatActivity, private val kind: Int) : Function0<Any?> {

  override fun invoke(): Any? = when (kind) {
    0 -> {
      val adapter = MessageAdapterFactory(14)
      // The true argument reverses the layout, so position 0 sits at the bottom edge and the list
      // fills upward.
      val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, true)
      // Spacing takes both size_M and size_L, where the other lists here pass null as the second
      // size.
      val spacing = ItemSpacing(activity.resources, R.dimen.size_M, R.dimen.size_L)
      WaypointListBinding(activity, R.id.chat_list, adapter, manager, false, spacing)
    }
    1 -> EditTextBinding(activity, R.id.chat_input_message)
    else -> ActivityButtonBinding(activity, R.id.chet_send_message_button)
  }
}
