// Stands in for the sync engine that hosts plugins: its services, configuration, dependencies, session and listeners.
package sync

import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.function.Supplier

class Synchronizer(
  private val services: Services,
  private val configuration: Configuration,
  @JvmField val dependencies: Dependencies,
  @JvmField val connectionMonitor: ConnectionMonitor,
) {
  @JvmField val session = Session()
  @JvmField val listeners = mutableListOf<Any>()
  @JvmField val activityListeners = mutableListOf<Any>()

  fun services() = services

  fun configuration() = configuration

  fun addListener(listener: Any) {
    listeners += listener
  }

  fun removeListener(listener: Any) {
    listeners -= listener
  }

  fun addActivityListener(listener: Any) {
    activityListeners += listener
  }

  interface Services {
    val country: String?
  }

  class Configuration(@JvmField val values: Map<String, Any?>)

  class Dependencies(@JvmField val traceFactory: Supplier<*>)

  /** [states]: whether the sync session is active. */
  class Session {
    @JvmField val states = PublishSubject.create<Boolean>()
  }

  class ConnectionMonitor(val isConnected: Boolean) {
    @JvmField val listeners = mutableListOf<Any>()

    fun addListener(listener: Any) {
      listeners += listener
    }
  }
}
