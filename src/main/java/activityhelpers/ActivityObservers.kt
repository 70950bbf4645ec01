package activityhelpers

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Ties an observer to a screen's lifecycle. */
object ActivityObservers {
  fun register(screen: LifecycleOwner, observer: LifecycleObserver) = screen.lifecycle.addObserver(observer)
}
