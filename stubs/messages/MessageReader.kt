// Stand-in for the websocket protocol's binary reader: a message is an int id, then a body the factory reads.
package messages

import java.io.DataInputStream
import java.io.InputStream
import protocol.ProtocolMessage

class MessageReader(input: InputStream) {
  private val input = DataInputStream(input)

  /** Null when the stream is empty. */
  fun readMessage(factory: MessageFactory): ProtocolMessage? = if (input.available() == 0) null else factory.create(input.readInt(), input)
}

fun interface MessageFactory {
  fun create(id: Int, body: DataInputStream): ProtocolMessage
}
