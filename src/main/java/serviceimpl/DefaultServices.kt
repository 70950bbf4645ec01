package serviceimpl

import io.reactivex.rxjava3.subjects.PublishSubject
import sync.Synchronizer

/** The app's services for the sync engine: the current country, refresh states and updates. */
class DefaultServices(override var country: String? = null) : Synchronizer.Services {
  @JvmField val refreshStates = PublishSubject.create<Any>()
  @JvmField val updates = PublishSubject.create<Any>()
}
