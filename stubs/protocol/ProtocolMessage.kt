// Stand-in for the websocket protocol's messages: each has an id; id 2010 wraps another message.
package protocol

open class ProtocolMessage(val id: Int)

class WrappedMessage(val inner: ProtocolMessage) : ProtocolMessage(2010)
