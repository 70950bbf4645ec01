package screens

import base.BaseActivity
import views.BubbleState

/** Base of the payment screens (an activity, despite its name): [onExitAnimation] runs when one finishes. */
open class DriverOnTheWayPickupContainerBinding : BaseActivity() {
  open fun onExitAnimation(exitAnim: BubbleState) {}

  override fun finish() {
    super.finish()
    onExitAnimation(BubbleState())
  }
}
