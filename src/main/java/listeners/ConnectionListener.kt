package listeners

import io.reactivex.rxjava3.subjects.PublishSubject

/** Connection-monitor listener: [events] carries whether the app is connected. */
class ConnectionListener {
  @JvmField val events = PublishSubject.create<Boolean>()
}
