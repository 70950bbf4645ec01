/*
 * Exercises three trace wrappers with RecordingTrace, a fake that records each call as a string or
 * throws. LoggingTrace forwards every call and logs one summary on stop. SafeTrace turns null
 * attributes into removals, copies a shared metrics map into the delegate before stop, and logs
 * failures instead of throwing. TraceFactory returns the provider's trace only when it is enabled
 * and the provider works, and otherwise a FallbackTrace; either one is wrapped in LoggingTrace
 * when the factory's log tag is debug-loggable.
 */
package app.trace

import android.util.Log
import fallback.FallbackTrace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import providers.TraceProvider
import tracing.Trace
import java.util.concurrent.ConcurrentHashMap

@RunWith(RobolectricTestRunner::class)
class TracesTest {
  /** Records every call it gets; throws on each call when [failing]. */
  class RecordingTrace(private val failing: Boolean = false) : Trace {
    /**
     * Each call is stored as a string in arrival order, such as "set a=b"; a failing trace throws
     * before adding, so its list stays empty.
     */
    val calls = mutableListOf<String>()

    private fun record(call: String) {
      if (failing) throw IllegalStateException(call)
      calls += call
    }

    override fun setAttribute(name: String, value: String) = record("set $name=$value")

    override fun removeAttribute(name: String) = record("remove $name")

    override fun increment(name: String) = record("increment $name")

    override fun setMetric(name: String, value: Long) = record("metric $name=$value")

    override fun stop() = record("stop")
  }

  private fun messages(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

  @Test
  fun loggingTraceForwardsEveryCallAndLogsOneSummaryOnStop() {
    val delegate = RecordingTrace()
    val trace = LoggingTrace("login", delegate)
    trace.setAttribute("a", "b")
    trace.setAttribute("gone", "x")
    trace.removeAttribute("gone")
    // Three increments of n show as n=3 in the summary's metrics, while the removed "gone" leaves
    // only a=b among the attributes.
    repeat(3) { trace.increment("n") }
    trace.stop()

    assertEquals(
      listOf("set a=b", "set gone=x", "remove gone", "increment n", "increment n", "increment n", "stop"),
      delegate.calls,
    )
    val summary = messages("LoggingTrace").single()
    assertTrue(summary, Regex("""Trace "login" time: \d+ ms\. Attributes = \[a=b] Metrics = \[n=3]""").matches(summary))
  }

  @Test
  fun loggingTraceOfABareTraceLogsOnlyNameAndTime() {
    LoggingTrace("bare", RecordingTrace()).stop()
    assertTrue(Regex("""Trace "bare" time: \d+ ms\.""").matches(messages("LoggingTrace").single()))
  }

  @Test
  fun safeTraceRemovesOnNullAndCopiesSharedMetricsBeforeStop() {
    val delegate = RecordingTrace()
    val trace = SafeTrace(delegate, ConcurrentHashMap<Any, Any>(mapOf("m" to 2L)))
    trace.setAttribute("a", "b")
    // A null value reaches the delegate as a remove call, not as a set.
    trace.setAttribute("a", null)
    trace.stop()
    // The shared map's entry m=2 reaches the delegate as a metric just before stop.
    assertEquals(listOf("set a=b", "remove a", "metric m=2", "stop"), delegate.calls)
  }

  @Test
  fun safeTraceNeverThrowsAndLogsEachFailure() {
    val trace = SafeTrace(RecordingTrace(failing = true), ConcurrentHashMap<Any, Any>())
    trace.setAttribute("a", "b")
    trace.setMetric("m", 1)
    trace.stop()
    // Each of the three calls throws inside the delegate and leaves one log line instead of
    // escaping.
    assertEquals(3, messages("SafeTrace").size)
  }

  @Test
  fun safeTraceSkipsStopWhenASharedMetricIsNotALong() {
    val delegate = RecordingTrace()
    SafeTrace(delegate, ConcurrentHashMap<Any, Any>(mapOf("m" to "two"))).stop()
    // A String under a shared metric key makes SafeTrace skip the delegate entirely, stop
    // included, and log once.
    assertEquals(emptyList<String>(), delegate.calls)
    assertEquals(1, messages("SafeTrace").size)
  }

  @Test
  fun traceFactoryUsesTheProviderOnlyWhenEnabled() {
    val providerTrace = RecordingTrace()
    val factory = TraceFactory(TraceProvider { providerTrace })
    assertTrue(factory.createTrace("t").trace is FallbackTrace)

    factory.enabled = true
    val trace = factory.createTrace("t")
    assertSame(providerTrace, trace.trace)
    assertSame(factory.traces, trace.metrics)
  }

  @Test
  fun traceFactoryFallsBackWithoutProviderOrWhenItThrows() {
    val noProvider = TraceFactory(null).apply { enabled = true }
    assertTrue(noProvider.createTrace("t").trace is FallbackTrace)

    val throwing = TraceFactory(TraceProvider { throw IllegalStateException("down") }).apply { enabled = true }
    assertTrue(throwing.createTrace("t").trace is FallbackTrace)
    // Both factories write under one tag, and together they leave exactly one log line.
    assertEquals(1, messages("TraceFactory").size)
  }

  @Test
  fun traceFactoryWrapsInLoggingTraceWhenDebugLoggingIsOn() {
    ShadowLog.setLoggable("TraceFactory", Log.DEBUG)
    val providerTrace = RecordingTrace()
    val factory = TraceFactory(TraceProvider { providerTrace }).apply { enabled = true }
    val trace = factory.createTrace("t").trace as LoggingTrace
    assertSame(providerTrace, trace.delegate)
    // With the tag debug-loggable, even a disabled factory with no provider wraps its fallback in
    // LoggingTrace.
    assertTrue(TraceFactory(null).createTrace("t").trace is LoggingTrace)
  }
}
