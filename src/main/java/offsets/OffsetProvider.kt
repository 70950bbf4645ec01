package offsets

/** A fixed offset in pixels. */
class OffsetProvider(private val px: Int, kind: Int) {
  fun get(): Int = px
}
