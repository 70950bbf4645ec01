package serviceimpl

import sync.Synchronizer
import t50.b_2

/** The app's services for the sync engine: the current country, refresh states and updates. */
class DefaultServices(override var country: String? = null) : Synchronizer.Services {
  @JvmField val refreshStates = b_2<Any>()
  @JvmField val updates = b_2<Any>()
}
