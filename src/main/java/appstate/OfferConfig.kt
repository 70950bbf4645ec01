package appstate

import t50.b_2

/** Activity listener: [events] carries whether the app is visible. */
class OfferConfig {
  @JvmField val events = b_2<Boolean>()
}
