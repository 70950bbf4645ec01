// Stand-in for a messaging library's message sink.
package streams

import messages.Message

interface Sink {
  fun push(message: Message)
}
