// Stand-in for a messaging library's dispatcher.
package dispatching

import handlers.MessageHandler
import messages.Message

object Dispatcher {
  @JvmStatic
  fun dispatch(handler: MessageHandler, message: Message) = handler.handle(message)
}
