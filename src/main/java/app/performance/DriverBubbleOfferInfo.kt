/*
 * Keeps at most one session trace and one no-connection trace, each tagged with the current
 * country when it starts. Session state starts and stops the session trace, and the other
 * callbacks add attributes or the update count to it while it exists. A lost connection schedules
 * the no-connection trace after the threshold, and reconnecting cancels that pending start and
 * stops any running trace.
 */
package app.performance

import app.trace.SafeTrace
import app.trace.TraceFactory
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/** Performance tracker: a "session" trace while the sync session is active, a "no_connection" trace once the connection is lost longer than the threshold. */
class DriverBubbleOfferInfo(
  private val traces: TraceFactory,
  private val scheduler: Scheduler,
  isConnected: Boolean,
  private val country: CountryProvider,
  val noConnectionThresholdMs: Long,
) {
  @JvmField var sessionTrace: SafeTrace? = null
  @JvmField var noConnectionTrace: SafeTrace? = null
  @JvmField var noConnectionTimer: Disposable? = null
  private var updates = 0L

  init {
    // Runs in init, so a tracker made while disconnected already has its timer pending.
    setConnected(isConnected)
  }

  private fun start(name: String) = traces.createTrace(name).apply { setAttribute("country", country.get()) }

  fun setSessionState(active: Boolean) {
    if (active && sessionTrace == null) {
      // The count restarts with each new session, so the first onUpdate reports 1.
      updates = 0
      sessionTrace = start("session")
    } else if (!active) {
      sessionTrace?.stop()
      sessionTrace = null
    }
  }

  fun setConnected(connected: Boolean) {
    if (connected) {
      noConnectionTimer?.dispose()
      noConnectionTimer = null
      noConnectionTrace?.stop()
      noConnectionTrace = null
    } else if (noConnectionTimer == null) {
      noConnectionTimer = scheduler.scheduleDirect(
        { noConnectionTrace = start("no_connection") }, noConnectionThresholdMs, TimeUnit.MILLISECONDS)
    }
  }

  fun onUserChanged(user: Any) {
    sessionTrace?.setAttribute("user", user.toString())
  }

  fun onSettingsChanged(settings: Any) {
    sessionTrace?.setAttribute("settings", settings.toString())
  }

  fun setAppVisible(visible: Boolean) {
    sessionTrace?.setAttribute("app_visible", visible.toString())
  }

  fun setRefreshState(state: Any) {
    sessionTrace?.setAttribute("refresh_state", state.toString())
  }

  fun onUpdate(update: Any) {
    sessionTrace?.setMetric("updates", ++updates)
  }
}
