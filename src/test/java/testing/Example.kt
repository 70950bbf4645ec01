/*
 * Runs two Robolectric tests that print what they see and assert nothing. The first builds a
 * Synchronizer whose trace factory records every trace it creates, attaches the PerformancePlugin,
 * and then drives the synchronizer's session, user, update and connection subjects in a fixed
 * order. It pauses so that time thresholds can pass, then prints each recorded trace. The second
 * binds a fully filled offer to the inflated offer bubble inside an activity, collects its visible
 * texts depth-first and writes its picture with writePicture.
 */
package testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.performance.PerformancePlugin
import app.performance.SyncListener
import app.trace.TraceFactory
import bubble.CostDetails
import bubble.DriverBubbleOfferInfo
import bubble.OfferBubbleView
import bubble.TimeRange
import listeners.ConnectionListener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import serviceimpl.DefaultServices
import ssd.com.shilu.ana.juba.driver.R
import sync.Synchronizer
import tracing.Trace

/**
 * An example of two parts that the app's hosts drive: `mvn -B test -Dtest=Example` attaches the performance plug-in
 * to the sync engine and prints the traces it records, then binds one offer on the offer bubble, prints its texts and
 * writes its picture to target/screens/OfferBubble.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
class Example {
  /** The performance service's part: a trace that keeps what it is given until it stops. */
  private class RecordedTrace(val name: String) : Trace {
    /**
     * Sorted maps make the printed attributes and metrics come out in key order, so output is
     * stable between runs.
     */
    val attributes = sortedMapOf<String, String>()
    val metrics = sortedMapOf<String, Long>()
    var stopped = false
    override fun setAttribute(name: String, value: String) { attributes[name] = value }
    override fun removeAttribute(name: String) { attributes -= name }
    /**
     * An absent metric counts from 0, so the first increment gives 1.
     */
    override fun increment(name: String) { metrics[name] = (metrics[name] ?: 0) + 1 }
    override fun setMetric(name: String, value: Long) { metrics[name] = value }
    /**
     * Only sets the flag: later setAttribute or increment calls are still kept and printed.
     */
    override fun stop() { stopped = true }
  }

  @Test
  fun performancePlugin() {
    val traces = mutableListOf<RecordedTrace>()
    // Each new trace is added under the list's own lock, the same lock the printing loop takes, so
    // traces created on other threads are seen.
    val factory = TraceFactory { name -> RecordedTrace(name).also { synchronized(traces) { traces += it } } }.apply { enabled = true }
    val services = DefaultServices("KE")
    // The no-connection threshold is 1, in seconds by its key, so the 1500 ms offline gap below
    // outlasts it.
    val sync = Synchronizer(
      services, Synchronizer.Configuration(mapOf("performance_no_connection_trace_threshold_seconds" to "1")),
      Synchronizer.Dependencies { factory }, Synchronizer.ConnectionMonitor(true))
    val plugin = PerformancePlugin()
    // Must come before the lookups below, which take the single ConnectionListener and
    // SyncListener; single() throws if there is none or more than one.
    plugin.attach(sync)

    val connection = sync.connectionMonitor.listeners.filterIsInstance<ConnectionListener>().single().events
    // The session opens before the user id and updates arrive.
    sync.session.states.onNext(true)
    sync.listeners.filterIsInstance<SyncListener>().single().userEvents.onNext("driver-1")
    // Sends "job 0", "job 1" and "job 2".
    repeat(3) { services.updates.onNext("job $it") }
    connection.onNext(false)
    Thread.sleep(1500)
    connection.onNext(true)
    sync.session.states.onNext(false)
    Thread.sleep(200)
    // Detaches only after the session has closed.
    plugin.detach(sync)

    synchronized(traces) {
      for (trace in traces) println("trace ${trace.name}: attributes ${trace.attributes}, metrics ${trace.metrics}, stopped ${trace.stopped}")
    }
  }

  @Test
  fun offerBubble() {
    // setup() takes the activity through create, start, resume and visible.
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    // With no parent, the root's layout params are applied only by setContentView.
    val root = activity.layoutInflater.inflate(R.layout.offer_bubble, null) as ViewGroup
    OfferBubbleView(root).bind(DriverBubbleOfferInfo(
      arrivalTime = "4 min", arrivalDistance = "1.2 km", priceMultiplier = "x1.5", channelName = "App", costType = "Fixed price",
      cost = "18.40 €", costDetails = CostDetails(listOf("Waiting 2 min")), customerName = "Jonas", customerRating = "4.7",
      timeline = TimeRange(3, 10), pickupAddress = "Main St 1", stopAddress = "Park Ave 5", dropoffAddress = "Airport",
      pickupTimeAndDistance = "4 min · 1.2 km", dropoffTimeAndDistance = "25 min · 18 km", notes = "Two bags",
      additionalInfo = "Child seat", actionText = "Accept", bonus = "2 €", bonusHint = "Peak hours", costPerDistance = "1.02 €/km",
      tollRoads = "Toll roads"))
    activity.setContentView(root)
    // Runs pending main-looper work so the root is laid out before writePicture;
    // Bitmap.createBitmap throws on a zero width or height.
    shadowOf(activity.mainLooper).idle()

    // A hidden view (INVISIBLE or GONE) drops its whole subtree, and empty texts are left out.
    // Buttons are TextViews, so their labels are included.
    fun texts(view: View): List<String> = when {
      view.visibility != View.VISIBLE -> emptyList()
      view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
      view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
      else -> emptyList()
    }
    println("offer bubble: " + texts(root).joinToString(" | "))
    writePicture(root, "OfferBubble")
  }
}
