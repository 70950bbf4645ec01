package app.performance

import t50.b_2

/** Sync listener: user and settings changes as streams. */
class SyncListener {
  @JvmField val userEvents = b_2<Any>()
  @JvmField val settingsEvents = b_2<Any>()
}
