// Stand-in for a messaging library's message handler.
package handlers

import messages.Message

fun interface MessageHandler {
  fun handle(message: Message)
}
