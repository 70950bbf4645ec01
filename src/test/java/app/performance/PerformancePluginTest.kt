/*
 * Checks PerformancePlugin and the tracker it feeds. attach subscribes the plugin to the
 * Synchronizer's streams and listener lists and reads the no-connection threshold from its
 * configuration. Values are then handed on from the plugin's scheduler, where the tracker turns
 * them into calls on a session trace, and detach undoes all of this. A fake TraceFactory records
 * every trace call and the thread it ran on, and the tests compare that record with the expected
 * sequence.
 */
package app.performance

import app.trace.TraceFactory
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Collections
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import serviceimpl.DefaultServices
import sync.Synchronizer
import tracing.Trace

@RunWith(RobolectricTestRunner::class)
class PerformancePluginTest {
  /**
   * Synchronised because trace calls arrive on the plugin's executor thread while the test thread
   * reads them.
   */
  private val log = Collections.synchronizedList(mutableListOf<String>())
  private val threads = Collections.synchronizedSet(mutableSetOf<Thread>())
  private val services = DefaultServices("KE")

  private fun record(call: String) {
    log += call
    threads += Thread.currentThread()
  }

  private val factory = TraceFactory { name ->
    record("start $name")
    object : Trace {
      override fun setAttribute(attr: String, value: String) = record("$name $attr=$value")
      override fun removeAttribute(attr: String) = record("$name -$attr")
      override fun increment(metric: String) = record("$name +$metric")
      override fun setMetric(metric: String, value: Long) = record("$name $metric=$value")
      override fun stop() = record("stop $name")
    }
  }.apply { enabled = true }

  /**
   * Builds a Synchronizer over the shared services whose Dependencies hand out the recording
   * factory.
   */
  private fun sync(config: Map<String, Any?> = emptyMap()) = Synchronizer(
    services, Synchronizer.Configuration(config), Synchronizer.Dependencies { factory }, Synchronizer.ConnectionMonitor(true))

  /** Waits until the scheduler's executor has run all queued work; returns its thread. */
  private fun drain(scheduler: Scheduler): Thread {
    val done = ArrayBlockingQueue<Thread>(1)
    scheduler.scheduleDirect { done.put(Thread.currentThread()) }
    // poll gives up after five seconds, and the !! then fails the test with a
    // NullPointerException.
    return done.poll(5, TimeUnit.SECONDS)!!
  }

  /** Session first, then one value on each other stream. */
  private fun emitAll(plugin: PerformancePlugin, sync: Synchronizer) {
    sync.session.states.onNext(true)
    plugin.listener.userEvents.onNext("driver-1")
    plugin.listener.settingsEvents.onNext("night")
    plugin.connectionListener.events.onNext(false)
    plugin.activityListener.events.onNext(true)
    services.refreshStates.onNext("refreshing")
    services.updates.onNext("job")
  }

  @Test
  fun attachReadsTheThresholdInSeconds() {
    val key = "performance_no_connection_trace_threshold_seconds"
    // A value of 5 becomes 5 000 ms; a missing or non-numeric value falls back to 20 000 ms.
    for ((config, ms) in listOf(mapOf(key to "5") to 5000L, emptyMap<String, Any?>() to 20_000L, mapOf(key to "soon") to 20_000L)) {
      val plugin = PerformancePlugin()
      plugin.attach(sync(config))
      assertEquals(ms, plugin.tracker.noConnectionThresholdMs)
    }
  }

  @Test
  fun attachDeliversEveryStreamOnTheExecutorAndErrorsToTheLogger() {
    val sync = sync()
    val plugin = PerformancePlugin()
    plugin.attach(sync)
    emitAll(plugin, sync)
    val executorThread = drain(plugin.scheduler)
    services.updates.onError(IllegalStateException("lost"))
    // The error is drained as well, so its log line exists before the assertions run.
    drain(plugin.scheduler)

    // Every value ends up as an attribute of the session trace, and the update shows as the metric
    // updates=1 rather than as its text.
    assertEquals(
      listOf("start session", "session country=KE", "session user=driver-1", "session settings=night",
        "session app_visible=true", "session refresh_state=refreshing", "session updates=1"),
      log)
    // The false from the connection stream starts the no-connection timer, but no trace appears
    // because the threshold has not passed.
    assertNotNull(plugin.tracker.noConnectionTimer)
    // All recorded calls ran on the one executor thread, which is not the test thread.
    assertEquals(setOf(executorThread), threads)
    assertNotSame(Thread.currentThread(), executorThread)
    // The stream error is logged under the PerformancePlugin tag as its toString text.
    assertEquals(listOf("java.lang.IllegalStateException: lost"), ShadowLog.getLogsForTag("PerformancePlugin").map { it.msg })
  }

  @Test
  fun detachRemovesTheListenersAndStopsDelivery() {
    val sync = sync()
    val plugin = PerformancePlugin()
    // Detaching before attach throws a NullPointerException.
    assertThrows(NullPointerException::class.java) { plugin.detach(sync) }
    plugin.attach(sync)
    val executorThread = drain(plugin.scheduler)
    val errors = Collections.synchronizedList(mutableListOf<Throwable>())
    // Collects errors RxJava cannot deliver, so a subscription left alive after detach would show
    // up here.
    RxJavaPlugins.setErrorHandler { errors += it }
    plugin.detach(sync)
    emitAll(plugin, sync)
    // detach shuts the executor down, so its thread ends once queued work has run.
    executorThread.join(5000)
    RxJavaPlugins.reset()

    assertFalse(executorThread.isAlive)
    assertEquals(emptyList<String>(), log)
    assertEquals(emptyList<Throwable>(), errors)
    // Detach removes the plugin from all three listener lists and clears the timer.
    assertTrue(sync.listeners.isEmpty() && sync.connectionMonitor.listeners.isEmpty() && sync.activityListeners.isEmpty())
    assertNull(plugin.tracker.noConnectionTimer)
  }

  @Test
  fun trackerTracesTheSessionAndAConnectionLostLongerThanTheThreshold() {
    val executor = Executors.newSingleThreadExecutor()
    val tracker = DriverBubbleOfferInfo(factory, Schedulers.from(executor), true, CountryProvider { "KE" }, 100)
    // Runs the calls on the executor and waits, so each block finishes before the next one starts.
    fun run(calls: () -> Unit) = executor.submit(calls).get()

    // A loss reconnected at once, within the threshold, produces no no_connection trace.
    run { tracker.setSessionState(true); tracker.setConnected(false); tracker.setConnected(true) }
    run { tracker.setConnected(false) }
    // Polls for up to about five seconds for the delayed no_connection trace to start.
    for (i in 1..50) if ("start no_connection" !in log) Thread.sleep(100)
    // Reconnecting stops that trace, and ending the session then stops the session trace.
    run { tracker.setConnected(true); tracker.setSessionState(false) }
    executor.shutdown()

    assertEquals(
      listOf("start session", "session country=KE", "start no_connection", "no_connection country=KE", "stop no_connection", "stop session"),
      log)
  }
}
