package app.dispatch

/** An immutable block of bytes. */
class ByteBlock(bytes: ByteArray) {
  private val bytes = bytes.copyOf()

  fun toBytes(): ByteArray = bytes.copyOf()
}
