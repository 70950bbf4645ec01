package appstate

import io.reactivex.rxjava3.subjects.PublishSubject

/** Activity listener: [events] carries whether the app is visible. */
class OfferConfig {
  @JvmField val events = PublishSubject.create<Boolean>()
}
