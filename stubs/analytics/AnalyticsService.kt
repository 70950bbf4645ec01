// Stands in for the GMS measurement internals behind trigger registration: flags, log, storage, retry task.
package analytics

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import java.util.ArrayDeque

/** A measurement flag with its default value. */
class Flag(private val default: Any) {
  fun get(context: Any?): Any = default
}

object AnalyticsFlags {
  @JvmField val TRIGGER_ERROR_HANDLING = Flag(true)

  /** The longest retry delay, in seconds. */
  @JvmField val MAX_RETRY_DELAY = Flag(8)
}

class AnalyticsConfig {
  fun isEnabled(namespace: String?, flag: Flag): Boolean = flag.get(namespace) as Boolean
}

open class AnalyticsComponent {
  var initialized = true
}

class AnalyticsLog : AnalyticsComponent() {
  class Level(private val priority: Int) {
    fun log(first: Any?, second: Any?, message: String) {
      Log.println(priority, "Measurement", "$message: $first, $second")
    }

    fun logFormatted(message: String, first: Any?, second: Any?, third: Any?) {
      Log.println(priority, "Measurement", "$message: $first, $second, $third")
    }
  }

  val warn = Level(Log.WARN)
  val error = Level(Log.ERROR)

  companion object {
    @JvmStatic fun safeArg(value: Any?): Any = value.toString()
  }
}

/** Keeps the trigger sources and their timestamps as two parallel arrays in a stored bundle. */
class AnalyticsStorage : AnalyticsComponent() {
  val uriSourcesState = BundleState()

  fun uriTimestamps(): SparseArray<Long> {
    val result = SparseArray<Long>()
    val bundle = uriSourcesState.bundle ?: return result
    val times = bundle.getLongArray("uriTimestamps")!!
    bundle.getIntArray("uriSources")!!.forEachIndexed { i, source -> result.put(source, times[i]) }
    return result
  }
}

class BundleState {
  var bundle: Bundle? = null

  fun store(value: Bundle) {
    bundle = value
  }
}

class AppInfo(private val id: String) {
  fun appId() = id
}

class AnalyticsService(private val appId: String) {
  val storage = AnalyticsStorage()
  val config = AnalyticsConfig()
  val log = AnalyticsLog()

  fun appInfo() = AppInfo(appId)

  companion object {
    @JvmStatic fun requireInitialized(component: AnalyticsComponent) = check(component.initialized) { "Component not initialized" }

    @JvmStatic fun requireLogInitialized(log: AnalyticsLog) = requireInitialized(log)
  }
}

data class TriggerUri(val source: Int, val timestamp: Long)

/** Registers queued triggers one at a time, on the main looper. */
class TriggerRegistrar(val service: AnalyticsService) {
  var registering = false
  var backgroundRestricted = false
  var retryDelaySeconds = 1
  var retryTask: DelayedTask? = null
  var current: TriggerUri? = null
  private val pending = ArrayDeque<TriggerUri>()

  fun pendingTriggers(): MutableCollection<TriggerUri> = pending

  fun checkState() = check(Looper.myLooper() == Looper.getMainLooper()) { "Not on the main thread" }

  /** Takes the next queued trigger to register, if any. */
  fun processNextTrigger() {
    current = pending.poll()
    registering = current != null
  }
}

/** Moves [registrar] on to its next trigger after a delay. */
class DelayedTask(private val registrar: TriggerRegistrar, service: AnalyticsService, kind: Int) : Runnable {
  private val handler = Handler(Looper.getMainLooper())

  fun schedule(delayMs: Long) {
    handler.removeCallbacks(this)
    handler.postDelayed(this, delayMs)
  }

  override fun run() = registrar.processNextTrigger()
}
