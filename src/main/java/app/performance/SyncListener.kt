package app.performance

import io.reactivex.rxjava3.subjects.PublishSubject

/** Sync listener: user and settings changes as streams. */
class SyncListener {
  @JvmField val userEvents = PublishSubject.create<Any>()
  @JvmField val settingsEvents = PublishSubject.create<Any>()
}
