// Stand-in for a messaging library's message.
package messages

open class Message
