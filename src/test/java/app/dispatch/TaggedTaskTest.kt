/*
 * Drives TaggedTask, which takes an integer tag, a payload and an argument and whose invoke
 * chooses its action by the tag. Each test builds tasks through run and checks one tag or a small
 * group of tags. Most tags act on the payload with the argument: handing a value to a callback,
 * building a binding or descriptor, removing a listener, or feeding text and bytes to a socket
 * listener. The assertions pin down the returned value, the calls made on fakes and the log lines
 * written. A tag past the handled ones, 21 here, logs the payload's failure and does not throw.
 */
package app.dispatch

import android.graphics.Paint
import android.net.ConnectivityManager
import android.view.*
import androidx.compose.ui.geometry.*
import androidx.compose.ui.graphics.*
import androidx.compose.ui.unit.LayoutDirection
import androidx.recyclerview.widget.*
import binding.AddressWidgetBinding
import client.ApiNetworkClient
import collection.PackedSet
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import com.stripe.android.view.ShippingInfoWidget
import connection.*
import constraints.*
import controllers.*
import drawing.*
import driverdata.*
import events.AppEvent
import handlers.EventHandler
import java.io.IOException
import java.net.InetAddress
import java.util.UUID
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import jsonformat.*
import jsonsupport.*
import kotlin.jvm.internal.Ref
import layout.*
import lists.*
import logging.ApiLogger
import logs.ConnectionLogger
import mapcallbacks.MapCallback
import mapping.MapItem
import messages.MessageFactory
import networking.*
import offers.*
import okhttp3.mockwebserver.*
import okhttp3.tls.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import paymentauth.NextActionRegistry
import platform.PlatformLocals
import protocol.*
import reporting.FailureReporter
import runtime.*
import screens.OfferScreen
import serial.*
import ssd.com.shilu.ana.juba.driver.R
import textlayout.TextLayoutRequest
import textmodel.*
import theme.ThemeHelper
import tooling.*
import websocket.*
import work.*

@RunWith(RobolectricTestRunner::class)
class TaggedTaskTest {
  private val context = RuntimeEnvironment.getApplication()

  // Builds a new task for every call and returns what invoke gives back as Any?, so each test
  // casts to the type its tag yields.
  private fun run(tag: Int, payload: Any?, argument: Any?) = TaggedTask(tag, payload, argument).invoke()

  @Test
  fun tag0EnumDescriptorReusedOrBuiltInOrder() {
    val given = DriverOnTheWayNextJobBinding("Given", 0)
    // When the codec already carries a descriptor, tag 0 returns that same instance and builds
    // nothing.
    assertSame(given, run(0, EnumCodec(AdapterState.values(), given), "S"))
    // Without one, the descriptor is named after the argument and lists the enum constants in
    // declaration order, as its text form shows.
    assertEquals("S(CONNECTED, CONNECTING, DISCONNECTED)", run(0, EnumCodec(AdapterState.values()), "S").toString())
  }

  // Test descriptor whose element i is named e$i and carries the alternative names in names[i];
  // toString gives D, so the expected error texts end with it.
  class Descriptor(val kind: ElementKind, vararg val names: List<String>) : TypeDescriptor {
    override fun elementCount() = names.size
    override fun elementName(i: Int) = "e$i"
    override fun elementAnnotations(i: Int) = listOf(AlternativeNames(*names[i].toTypedArray()))
    override fun kind() = kind
    override fun toString() = "D"
  }

  @Test
  fun tag1AlternativeNames() {
    val json = JsonFormat()
    // Each alternative name maps to the index of the element that declares it: a and b to 0, c to
    // 1.
    assertEquals(mapOf("a" to 0, "b" to 0, "c" to 1), run(1, Descriptor(ElementKind.CLASS, listOf("a", "b"), listOf("c")), json))
    // A descriptor whose one element has no alternative names yields the shared empty map itself
    // rather than a new one.
    assertSame(emptyMap<String, Int>(), run(1, DriverOnTheWayNextJobBinding("S", 1).apply { addElement("A", false) }, json))
    fun error(d: Descriptor) = assertThrows(JsonSchemaException::class.java) { run(1, d, json) }.message
    // In an ENUM descriptor the clash is worded as one between enum values, naming the element
    // that repeats the name and the one that had it first.
    assertEquals("The suggested name 'a' for enum value e1 is already one of the names for enum value e0 in D", error(Descriptor(ElementKind.ENUM, listOf("a"), listOf("b", "a"))))
    // A name repeated within one element is also a clash, reported against that element on both
    // sides, with property wording for a CLASS descriptor.
    assertEquals("The suggested name 'a' for property e0 is already one of the names for property e0 in D", error(Descriptor(ElementKind.CLASS, listOf("a", "a"))))
  }

  @Test
  fun tag2IndicatorPaintInTheThemeColour() {
    val paint = run(2, ImageViewWithIndicator(context, null), context) as Paint
    // The paint takes its colour from the indicator of the theme of the context given as argument,
    // and it fills rather than strokes.
    assertEquals(ThemeHelper.get(context).indicator.color to Paint.Style.FILL, paint.color to paint.style)
  }

  @Test
  fun tags3To10HandValuesOn() {
    val seen = mutableListOf<Any?>()
    val event = AppEvent()
    val item = MapItem()
    run(3, EventHandler { seen += it }, event)
    run(7, Consumer<MapItem?> { seen += it }, item)
    // A null consumer is skipped without error, so seen holds only the event and the one item.
    run(7, null, item)
    assertEquals(listOf(event, item), seen)

    val node = ShapeBackgroundNode(RectangleShape)
    run(4, node, NodeDrawScope(CanvasScope(Size(10f, 20f)), LayoutDirection.Ltr, 2f))
    // Tag 4 caches a rectangle outline covering the whole 10 by 20 canvas from the origin.
    assertEquals(Rect(0f, 0f, 10f, 20f), (node.cachedOutline as Outline.Rectangle).rect)

    val ref = Ref.ObjectRef<Any?>()
    run(5, ref, LocalConsumerNode(mapOf(PlatformLocals.localValue to "v")))
    // Tag 5 reads the platform local from the consumer node and stores it in the reference's
    // element.
    assertEquals("v", ref.element)

    assertTrue(run(9, RecyclerView(context), DividerSpec(DividerItemDecoration.VERTICAL)) is DividerDecoration)
    val text = StyledText("a")
    // Tag 10 puts the very same text instance into its layout request.
    assertSame(text, (run(10, text, TextOptions(12f)) as TextLayoutRequest).text)
  }

  @Test
  fun tag6AddressWidgetBinding() {
    val binding = run(6, context, ShippingInfoWidget(context)) as AddressWidgetBinding
    // Collects the ids of every declared field holding a View, so the binding must hold 15 views
    // with distinct ids.
    assertEquals(15, binding.javaClass.declaredFields.mapNotNull { it.isAccessible = true; (it.get(binding) as? View)?.id }.toSet().size)
    assertEquals(R.id.et_city_aaw, binding.city.id)
    assertEquals(R.id.tl_state_aaw, binding.stateLayout.id)

    // Widget that refuses the child with id tl_city_aaw when it is added, so that layout is absent
    // when the binding looks up its views.
    val withoutCity = object : ShippingInfoWidget(context) {
      override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child.id != R.id.tl_city_aaw) super.addView(child, index, params)
      }
    }
    // The missing view surfaces as a NullPointerException, and its message names et_city_aaw, so
    // dropping the layout also removed the city field inside it.
    val error = assertThrows(NullPointerException::class.java) { run(6, context, withoutCity) }
    assertEquals("Missing required view with ID: ssd.com.shilu.ana.juba.driver:id/et_city_aaw", error.message)
  }

  @Test
  fun tag8SlotSearch() {
    val value = Any()
    val key = Any()
    // group 0 holds slots 0-1; group 1, keyed, slots 2-3
    val table = SlotTable(intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 2), arrayOf("a", KeyedValue(value), "c", "d"), arrayOf(null, key))
    // Tag 8 searches the composition's slot table for v and returns a list; inspectable is passed
    // through so the test can turn it off.
    fun find(v: Any, inspectable: Boolean = true) = run(8, CompositionOwner(Composition(table, inspectable, listOf("t"))), v)
    // Finding the value stored in group 0 gives a list of two entries.
    assertEquals(2, (find(value) as List<*>).size)
    // Finding the group key gives that group's two slots followed by the composition's own entry
    // t.
    assertEquals(listOf("c", "d", "t"), find(key))
    // An unknown object, or any search in a composition that is not inspectable, gives an empty
    // list.
    assertEquals(listOf(emptyList<Any?>(), emptyList()), listOf(find(Any()), find(value, false)))
    // Every search must close its reader on the table, leaving the count at zero.
    assertEquals(0, table.readers)
  }

  @Test
  fun tag11OfferExpiryIsStrict() {
    val screen = object : OfferScreen {
      override fun setMapCallback(callback: MapCallback) {}
      override fun currentJob() = OfferDetails(Timestamp(1_000), 9)
    }
    // 5 s window + 500 ms grace, from 1 000 ms
    fun expired(offer: OfferDetails?, now: Long) = run(11, screen, OfferContext(OfferSession(OfferState(OfferSettings(500), offer, OfferClock { now }))))
    val offer = OfferDetails(null, 5)
    // 1 000 + 5 000 + 500 = 6 500: at exactly that time the offer is still live, one millisecond
    // later it has expired, and with no offer the result is false even much later.
    assertEquals(listOf(false, true, false), listOf(expired(offer, 6_500), expired(offer, 6_501), expired(null, 99_000)))
  }

  @Test
  fun tag12ApiRequestOverHttps() {
    // Self-signed certificate for the canonical name of localhost, also added as trusted, so TLS
    // to the mock server can complete.
    val held = HeldCertificate.Builder().addSubjectAlternativeName(InetAddress.getByName("localhost").canonicalHostName).build()
    val certificates = HandshakeCertificates.Builder().heldCertificate(held).addTrustedCertificate(held.certificate).build()
    val server = MockWebServer().apply { useHttps(certificates.sslSocketFactory(), false) }
    server.enqueue(MockResponse().setBody("ok"))
    // Both later responses drop the connection after the request arrives, so the second call gets
    // no response.
    repeat(2) { server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)) }
    val defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
    // The default factory is process-wide, so it is replaced with one that trusts the test
    // certificate and restored in finally to keep other tests unaffected.
    HttpsURLConnection.setDefaultSSLSocketFactory(certificates.sslSocketFactory())
    val logs = mutableListOf<String>()
    val client = ApiNetworkClient(object : ApiLogger {
      override fun info(message: String) { logs += message }
      override fun error(message: String, error: Throwable) { logs += message }
    })
    try {
      val url = server.url("/v1").toString()
      assertEquals(ApiResponse(200, "ok"), run(12, client, ApiRequest(url)))
      val error = assertThrows(IOException::class.java) { run(12, client, ApiRequest(url)) }
      // The failure is rethrown as an IOException whose message contains the URL and whose cause
      // is the underlying IOException.
      assertTrue(error.message!!.contains(url) && error.cause is IOException)
      // The logger records the response on success and one error message on failure.
      assertEquals(listOf("ApiResponse(code=200, body=ok)", "Exception while making Stripe API request"), logs)
    } finally {
      HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory)
      server.shutdown()
    }
  }

  @Test
  fun tags13And14ActOnTheLastListenerOnly() {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    val first = NetworkStateListener {}
    val last = NetworkStateListener {}
    SharedNetworkCallback.apply {
      // Registers the shared callback for real, so the shadow can show when it is unregistered.
      connectivity.registerDefaultNetworkCallback(callback)
      listeners += listOf(first, last)
      registered = true
      lastState = "up"
      // Removing the first of two listeners leaves the callback registered.
      run(13, first, connectivity)
      assertEquals(1, shadowOf(connectivity).networkCallbacks.size)
      // Removing the last one unregisters the callback and resets lastState and registered.
      run(13, last, connectivity)
      assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
      assertEquals(null to false, lastState to registered)
    }

    var stops = 0
    val tracker = object : ConstraintTracker() {
      override fun stopTracking() { stops++ }
    }
    val listeners = listOf(TrackerListener {}, TrackerListener {})
    tracker.listeners += listeners
    // Four removals, two of them for listeners already gone, must stop the tracker only once.
    for (listener in listeners + listeners) run(14, TrackerController(tracker), listener)
    assertEquals(1, stops)
  }

  @Test
  fun tag15TransactionThenSchedule() {
    val calls = mutableListOf<String>()
    val known = UUID.randomUUID()
    val database = object : WorkDatabase {
      override fun beginTransaction() { calls += "begin" }
      override fun markTransactionSuccessful() { calls += "success" }
      override fun endTransaction() { calls += "end" }
      // cancel fails for any id but the known one, which makes the second run throw inside the
      // transaction.
      override fun cancel(id: UUID) { calls += "cancel"; check(id == known) }
      override fun pending() = listOf(known)
    }
    val runtime = WorkRuntime(database, WorkConfiguration(), listOf(Scheduler { calls += "$it" }))
    run(15, runtime, known)
    // Cancellation runs in a transaction that is marked successful and ended, and only then are
    // the schedulers given the pending ids.
    assertEquals(listOf("begin", "cancel", "success", "end", "[$known]"), calls)
    calls.clear()
    assertThrows(IllegalStateException::class.java) { run(15, runtime, UUID.randomUUID()) }
    // On failure the transaction is ended without being marked successful, and nothing is
    // scheduled.
    assertEquals(listOf("begin", "cancel", "end"), calls)
  }

  @Test
  fun tag16NextActionHandlers() {
    fun reports() = ShadowLog.getLogsForTag(FailureReporter.TAG)
    // With the flag off the map is empty and nothing is reported.
    assertEquals(emptyMap<Any, Any>(), run(16, NextActionRegistry(false), context))
    assertTrue(reports().isEmpty())
    assertEquals(emptyMap<Any, Any>(), run(16, NextActionRegistry(true), context))
    // With it on the map is still empty, but exactly one failure is reported, caused by a
    // ClassNotFoundException.
    assertTrue(reports().single().throwable.cause is ClassNotFoundException)
  }

  @Test
  fun tag17PackedSetVisitsFullSlotsOnly() {
    val empty = -0x7f7f7f7f7f7f7f80L
    // Clears each given byte position b of the word, the bits from 8 * b to 8 * b + 7.
    fun full(word: Long, vararg bytes: Int) = bytes.fold(word) { w, b -> w and (0xffL shl b * 8).inv() }
    val seen = mutableListOf<Any?>()
    // only 7 bytes of the last word are read
    run(17, PackedSet(Array(16) { it }, longArrayOf(full(empty, 2), full(empty, 3, 7), empty)), StateObserver { seen += it })
    // Byte 2 of word 0 is slot 2 and byte 3 of word 1 is slot 8 + 3 = 11; slot values equal their
    // indices, so the observer sees exactly these.
    assertEquals(listOf(2, 11), seen)
  }

  // JUnit makes a new instance for each test, so logged starts empty in every test.
  private val logged = mutableListOf<String>()
  private val log = object : ConnectionLogger {
    override fun logInfo(message: String) { logged += message }
    override fun logError(error: Throwable) { logged += "error ${error.message}" }
    override fun logFailure(message: String, error: Throwable) { logged += message }
  }

  // Connection manager that records each callback it gets in calls and logs through log; the
  // optional factory turns binary blocks into messages.
  private inner class Manager(factory: MessageFactory? = null) : ConnectionManager(log, factory) {
    val calls = mutableListOf<Any?>()
    /**
     * The adapter becomes the current socket with currentState 2 before the listener is built
     * around it.
     */
    val listener = SocketListener(SocketAdapter(this, log).also { currentSocket = it; currentState = 2 }, lazyOf(log))
    /**
     * Throws for the text bad so the error path can be checked.
     */
    override fun onTextMessage(text: String) { calls += text; check(text != "bad") { "bad" } }
    override fun onMessage(message: ProtocolMessage?) { calls += message?.id }
    override fun finishReceiving() { calls += "finish" }
    override fun notifyConnectionFailed(socket: Any) { calls += "failed" }
  }

  @Test
  fun tag18TextMessages() {
    var activity = 0
    val m = Manager().apply { activityListener = ActivityListener { activity++ } }
    run(18, m.listener, "hi")
    run(18, m.listener, "bad")
    // Each text reaches onTextMessage and is followed by finishReceiving, even when handling
    // throws.
    assertEquals(listOf("hi", "finish", "bad", "finish"), m.calls)
    // The exception from bad is logged as an error and not rethrown.
    assertEquals(listOf("error Error while handling text message: bad."), logged)
    // After that failure the manager has received data but holds no current socket.
    assertTrue(m.hasReceivedData && m.currentSocket == null)
    assertThrows(IllegalStateException::class.java) { run(18, m.listener, "late") }
    // With no current socket, a further text throws and is logged as skipped.
    assertTrue(logged.last().startsWith("error Skipped text message"))
    m.listener.socketAdapter.closed = true
    run(18, m.listener, "closed")
    // The activity listener fires three times across the four deliveries.
    assertEquals(3, activity)
  }

  @Test
  fun tag19BinaryMessages() {
    // Factory that unwraps the message for id 2010 by reading an int from its body and builds a
    // plain message for any other id.
    val m = Manager(MessageFactory { id, body -> if (id == 2010) WrappedMessage(ProtocolMessage(body.readInt())) else ProtocolMessage(id) })
    // a wrapped 5, a plain 6, then a wrapper too short to read
    for (bytes in listOf(byteArrayOf(0, 0, 7, -38, 0, 0, 0, 5), byteArrayOf(0, 0, 0, 6), byteArrayOf(0, 0, 7, -38))) run(19, m.listener, ByteBlock(bytes))
    // The wrapped message reaches onMessage as its inner id 5 and the plain one as 6, each
    // followed by finishReceiving; the short third block adds no call.
    assertEquals(listOf(5, "finish", 6, "finish"), m.calls)
    // The failed read clears the current socket.
    assertNull(m.currentSocket)
    // Once the socket is cleared, a further block throws IllegalStateException.
    assertThrows(IllegalStateException::class.java) { run(19, m.listener, ByteBlock(byteArrayOf(0, 0, 0, 6))) }
    val noFactory = Manager()
    // Without a factory the block cannot be decoded, which also clears the socket.
    run(19, noFactory.listener, ByteBlock(byteArrayOf(0, 0, 0, 6)))
    assertNull(noFactory.currentSocket)
    // The short block and the manager without a factory each log one read error.
    assertEquals(2, logged.count { it == "Error while reading input stream for decoding." })
  }

  @Test
  fun tag20ConnectionErrorByState() {
    for (state in AdapterState.values()) {
      val m = Manager()
      m.listener.socketAdapter.state = state
      logged.clear()
      run(20, m.listener, IOException("gone"))
      // Only a connection that was still CONNECTING is reported to the manager as failed.
      assertEquals(state == AdapterState.CONNECTING, m.calls == listOf("failed"))
      assertEquals(state == AdapterState.DISCONNECTED, m.currentSocket != null)
      // Only when already DISCONNECTED is the socket kept and the error logged twice, once with
      // its message and once as an error.
      assertEquals(state == AdapterState.DISCONNECTED, logged == listOf("Error on connection: gone.", "error gone"))
      // Whatever the starting state, the adapter ends as DISCONNECTED.
      assertEquals(AdapterState.DISCONNECTED, m.listener.socketAdapter.state)
    }
  }

  @Test
  fun otherTagsLogInsteadOfThrowing() {
    // Tag 21 runs the payload, logs the exception it throws and returns Unit.
    assertEquals(Unit, run(21, { error("boom") }, Manager().listener))
    assertEquals(listOf("error boom"), logged)
  }
}
