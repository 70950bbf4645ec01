package bubble

/** What the driver has done with the bubble. */
enum class BubbleState { EXPANDED, COLLAPSED, ACCEPTED, REJECTED }

/** An animation the bubble runs when it expands or collapses. */
fun interface BubbleAnimation {
  fun start()
}
