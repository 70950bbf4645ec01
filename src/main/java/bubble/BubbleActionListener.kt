/*
 * Sets the bubble's state from the clicked action and, for expand or collapse, starts the matching
 * animation if the bubble has one.
 */
package bubble

import android.view.View

/** The bubble's actions: [kind] 0 accepts, 1 rejects, 2 expands or collapses it. */
class BubbleActionListener(private val bubble: OfferBubbleView, private val kind: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    val state = when (kind) {
      0 -> BubbleState.ACCEPTED
      1 -> BubbleState.REJECTED
      else -> if (bubble.bubbleState == BubbleState.EXPANDED) BubbleState.COLLAPSED else BubbleState.EXPANDED
    }
    bubble.bubbleState = state
    // Accept and reject only change the state; no animation runs.
    when (state) {
      BubbleState.EXPANDED -> bubble.expandAnimation?.start()
      BubbleState.COLLAPSED -> bubble.collapseAnimation?.start()
      else -> {}
    }
  }
}
