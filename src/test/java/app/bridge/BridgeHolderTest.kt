/*
 * Robolectric tests that build BridgeHolder through many constructors and check each behavior:
 * section offsets, position dispatch over modifier nodes, analytics trigger retries, HTTP calls,
 * bottom-sheet insets, camera capture states, LiveData listeners, emoji spans, surface frames, a
 * counting close gate, inset bounds text, bitmap loading, per-key indices, and captcha events with
 * account ranges. Each test makes its own holder and collaborators. The direct executor is the
 * only shared member, and the listener test idles the main looper to run work posted there.
 */
package app.bridge

import analytics.AnalyticsService
import analytics.TriggerRegistrar
import analytics.TriggerUri
import android.content.Context
import android.hardware.camera2.CaptureResult
import android.os.Looper
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowInsetsAnimation
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import api.ApiCall
import api.ApiCallResult
import attributes.Attributes
import camera.AeState
import camera.AfState
import camera.AwbState
import camera.ListenerWrapper
import camera.StateListener
import client.HttpClientProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import emoji.EmojiMetadata
import emoji.EmojiSpan
import emoji.EmojiSpannable
import factory.ClientFactory
import holders.ProcessorHolder
import http.Header
import insets.WindowInsetsState
import items.ItemPosition
import items.ListItem
import java.awt.image.BufferedImage
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import layout.InitialPadding
import modifiers.ModifierNode
import nodes.DelegatingNode
import nodes.LayoutNode
import nodes.PositionAwareNode
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import ranges.AccountRange
import ranges.RangeQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCaptureResult
import org.robolectric.shadows.ShadowLog
import reporting.ErrorReporter
import sheet.SheetInsetsHandler
import surface.OutConfig
import surface.SurfaceOutput
import surface.SurfaceProcessor

@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class BridgeHolderTest {
  /**
   * Runs each task at once on the calling thread, so callbacks finish before the next assertion.
   */
  private val direct = Executor { it.run() }

  @Test
  fun sectionsCountTheirItemsPlusOneAndItemsAreFoundBySection() {
    val item = ListItem()
    val holder = BridgeHolder(0)
    (holder.secondary as ArrayList<ItemSection>) += listOf(ItemSection(List(3) { ListItem() }), ItemSection(listOf(ListItem(), ListItem(), item)))
    // Each section spans its item count plus one: the first takes 3+1=4 slots, so the second
    // starts at 4 and the third query gives 4+4=8.
    assertEquals(listOf(0, 4, 8), (0..2).map { BridgeHolder.countItemsBefore(holder, it) })
    // ItemPosition(1, 2) is section 1, item 2, which is the third item of the second section.
    assertSame(item, holder.getItemAt(ItemPosition(1, 2)))
    assertSame(Attributes.EMPTY, BridgeHolder.fromAttributes(emptyList<Any>()))
    assertEquals(listOf("a"), BridgeHolder.fromAttributes(listOf("a")).values)
  }

  /**
   * Adds each coordinates value it receives to the shared list; with the name as coordinator, the
   * test expects the names to be what gets recorded.
   */
  private class Positioned(val seen: MutableList<Any>, name: String, child: ModifierNode? = null) :
    ModifierNode(0x100, child), PositionAwareNode {
    init { coordinator = name }

    override fun onPositioned(coordinates: Any) {
      seen += coordinates
    }
  }

  @Test
  fun positionsReachDelegatesLastFirstSkippingInactiveSubtreesAndClearingTheFlag() {
    val seen = mutableListOf<Any>()
    val root = LayoutNode(DelegatingNode(0x100, Positioned(seen, "first", Positioned(seen, "second"))))
    // An activeCount of 0 makes this subtree inactive, so its node must not be called.
    val inactive = LayoutNode(Positioned(seen, "inactive")).apply { activeCount = 0 }
    val pending = LayoutNode(Positioned(seen, "pending")).apply { measurePending = true }
    root.children().add(inactive)
    root.children().add(pending)
    BridgeHolder.dispatchNodeUpdates(root)
    // The inner node second is reached before its parent first, and neither child layout's node is
    // called.
    assertEquals(listOf("second", "first"), seen)
    // The flag ends false on the root and on the pending node but stays true on the skipped
    // inactive one.
    assertEquals(listOf(false, true, false), listOf(root, inactive, pending).map { it.needsPositionDispatch })
  }

  @Test
  fun triggerFailuresRetryBackOffOrDropTheUri() {
    val uri = TriggerUri(7, 70L)
    val retried = TriggerRegistrar(AnalyticsService("app"))
    // A restricted-background failure keeps the uri pending and marks the registrar restricted.
    BridgeHolder(1, uri, retried).onFailure(IllegalStateException("Background work restricted"))
    assertEquals(listOf(uri), retried.pendingTriggers().toList())
    assertTrue(retried.backgroundRestricted)

    val backedOff = TriggerRegistrar(AnalyticsService("app"))
    val delays = List(5) { BridgeHolder(1, uri, backedOff).onFailure(RuntimeException("busy")); backedOff.retryDelaySeconds }
    // The delay doubles through 2, 4, 8 and 16, and the fifth failure gives 1 rather than 32.
    assertEquals(listOf(2, 4, 8, 16, 1), delays)
    // Every failure re-adds the same uri, so five entries are pending.
    assertEquals(5, backedOff.pendingTriggers().size)

    val dropped = TriggerRegistrar(AnalyticsService("app")).apply { retryDelaySeconds = 4 }
    dropped.pendingTriggers() += TriggerUri(8, 80L)
    BridgeHolder(1, uri, dropped).onFailure(SecurityException("denied"))
    val saved = dropped.service.storage.uriSourcesState.bundle!!
    // After a SecurityException the stored bundle holds the failed uri's source and timestamp in
    // parallel arrays.
    assertEquals(listOf(7), saved.getIntArray("uriSources")!!.toList())
    assertEquals(listOf(70L), saved.getLongArray("uriTimestamps")!!.toList())
    assertEquals(1, dropped.retryDelaySeconds)
    // The delay resets from 4 to 1, and the uri pending beforehand becomes current.
    assertEquals(TriggerUri(8, 80L), dropped.current)
  }

  @Test
  fun callReturnsStatusHeadersAndBodyAndRejectsAShortBody() {
    MockWebServer().use { server ->
      server.enqueue(MockResponse().setBody("hello").addHeader("X-Id", "7"))
      // The header promises 10 bytes, but only 5 are sent before the socket closes, so the body
      // cannot be read in full.
      server.enqueue(MockResponse().setBody("hello").setHeader("Content-Length", "10").setSocketPolicy(SocketPolicy.DISCONNECT_AT_END))
      val provider = HttpClientProvider(ClientFactory(), lazy { ConnectionPool() })
      fun call(id: Int) = BridgeHolder(0, provider, ApiCall(id, server.url("/$id").toString())).apply(OkHttpClient())
      val result = (call(1) as ApiCallResult).result
      assertEquals(listOf(200, "hello"), listOf(result.code, String(result.body!!)))
      assertTrue(Header("X-Id", "7") in result.headers)
      // The short second response surfaces as an IOException from the call.
      assertThrows(IOException::class.java) { call(2) }
    }
  }

  /**
   * Counts setLayoutParams calls and forces the layout direction, so the test can check start and
   * end sides and how often margins are written.
   */
  private class SheetView(context: Context, val rtl: Boolean) : View(context) {
    var layoutParamsSets = 0

    override fun setLayoutParams(params: LayoutParams?) {
      layoutParamsSets++
      super.setLayoutParams(params)
    }

    override fun getLayoutDirection() = if (rtl) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
  }

  @Test
  fun sheetInsetsPadStartAndEndBySideAndSetMarginsOnlyWhenChanged() {
    // System bars are 5, 6, 7 and 8 for left, top, right and bottom; mandatory gestures add 9 at
    // the bottom.
    val insets = WindowInsetsCompat.Builder()
      .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(5, 6, 7, 8))
      .setInsets(WindowInsetsCompat.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 9)).build()
    // Expected left and right padding: LTR puts start on the left, giving 10+5=15 and 20+7=27,
    // while RTL puts it on the right, giving 20+5=25 and 10+7=17.
    for ((rtl, sides) in listOf(false to listOf(15, 27), true to listOf(25, 17))) {
      val view = SheetView(RuntimeEnvironment.getApplication(), rtl).apply { layoutParams = MarginLayoutParams(1, 1) }
      val behavior = BottomSheetBehavior<View>().apply {
        paddingBottomSystemWindowInsets = true; paddingLeftSystemWindowInsets = true
        paddingRightSystemWindowInsets = true; marginLeftSystemWindowInsets = true
      }
      // InitialPadding gives start 10, end 20 and bottom 30 before insets are added.
      val holder = BridgeHolder(0, SheetInsetsHandler(behavior, true), InitialPadding(10, 20, 30))
      val state = WindowInsetsState(insets)
      assertSame(state, holder.applyWindowInsets(view, state))
      // A second apply with unchanged insets must not write the margins again.
      holder.applyWindowInsets(view, state)
      assertEquals(sides + 38, listOf(view.paddingLeft, view.paddingRight, view.paddingBottom))
      // The left margin is the bar's 5, and only two layout-params writes happened: the test's own
      // and the first apply's. Bottom padding is 30+8=38 in both directions.
      assertEquals(listOf(5, 2), listOf((view.layoutParams as MarginLayoutParams).leftMargin, view.layoutParamsSets))
      // The behavior keeps top 6 and bottom 8 from the system bars and 9 from the gesture insets.
      assertEquals(listOf(6, 8, 9), listOf(behavior.insetTop, behavior.insetBottom, behavior.gestureInsetBottom))
    }
  }

  private fun captureHolder(vararg values: Pair<CaptureResult.Key<*>, Any>): BridgeHolder {
    val result = ShadowCaptureResult.newCaptureResult()
    values.forEach { (key, value) -> Shadow.extract<ShadowCaptureResult>(result).set(key as CaptureResult.Key<Any>, value) }
    return BridgeHolder(0, null, result)
  }

  @Test
  fun captureStatesMapKnownValuesAndLogOnlyUnknownOnes() {
    val ae = listOf(AeState.INACTIVE, AeState.SEARCHING, AeState.CONVERGED, AeState.LOCKED, AeState.FLASH_REQUIRED, AeState.SEARCHING)
    // Raw values 0 to 5 map by position, with 5 also giving SEARCHING; for autofocus, 3 gives
    // SCANNING just as 1 does.
    assertEquals(ae, ae.indices.map { captureHolder(CaptureResult.CONTROL_AE_STATE to it).getAeState() })
    val af = listOf(AfState.INACTIVE, AfState.SCANNING, AfState.PASSIVE_FOCUSED, AfState.SCANNING, AfState.LOCKED_FOCUSED,
      AfState.LOCKED_NOT_FOCUSED, AfState.PASSIVE_NOT_FOCUSED)
    assertEquals(af, af.indices.map { captureHolder(CaptureResult.CONTROL_AF_STATE to it).getAfState() })
    val awb = listOf(AwbState.INACTIVE, AwbState.METERING, AwbState.CONVERGED, AwbState.LOCKED)
    assertEquals(awb, awb.indices.map { captureHolder(CaptureResult.CONTROL_AWB_STATE to it).getAwbState() })

    val empty = captureHolder()
    val unknown = captureHolder(CaptureResult.CONTROL_AE_STATE to 9, CaptureResult.CONTROL_AF_STATE to 9, CaptureResult.CONTROL_AWB_STATE to 9)
    for (holder in listOf(empty, unknown)) {
      // Missing keys and the unrecognised value 9 both give UNKNOWN.
      assertEquals(listOf(AeState.UNKNOWN, AfState.UNKNOWN, AwbState.UNKNOWN), listOf(holder.getAeState(), holder.getAfState(), holder.getAwbState()))
    }
    // Only the three unrecognised values are logged; missing keys log nothing.
    assertEquals(3, ShadowLog.getLogsForTag("C2CameraCaptureResult").size)
    assertEquals(listOf(-1L, 123L), listOf(empty, captureHolder(CaptureResult.SENSOR_TIMESTAMP to 123L)).map { it.getSensorTimestamp() })
  }

  @Test
  fun aListenerAddedTwiceIsReplacedAndRemovedOnTheMainThread() {
    val seen = mutableListOf<Any?>()
    val listener = object : StateListener {
      override fun onNewData(value: Any?) {
        seen += value
      }
    }
    val holder = BridgeHolder(5)
    val state = holder.primary as MutableLiveData<Any?>
    holder.addListener(direct, listener)
    // Adding the same listener again must replace the first registration.
    holder.addListener(direct, listener)
    // Observing is posted to the main thread, so nothing observes until the looper runs; a single
    // delivery afterwards shows one observer.
    assertFalse(state.hasObservers())
    shadowOf(Looper.getMainLooper()).idle()
    state.value = 1
    assertEquals(listOf<Any?>(1), seen)
    val wrapper = (holder.secondary as Map<StateListener, ListenerWrapper>).getValue(listener)
    holder.removeListener(listener)
    // Removal turns the wrapper off at once, and the observer is gone once the main looper has
    // run.
    assertFalse(wrapper.active.get())
    shadowOf(Looper.getMainLooper()).idle()
    assertFalse(state.hasObservers())
  }

  @Test
  fun emojiSpansWrapPlainTextOnceAndSkipSystemRenderedEmoji() {
    val holder = BridgeHolder(0, null, null)
    // A plain string is wrapped into an emoji spannable and the call returns true; a later span
    // reuses that spannable.
    assertTrue(holder.applySpan("ab", 0, 1, EmojiMetadata(0)))
    val content = holder.getContent() as EmojiSpannable
    holder.applySpan("ab", 1, 2, EmojiMetadata(0))
    assertSame(content, holder.getContent())
    assertEquals(2, content.getSpans(0, 2, EmojiSpan::class.java).size)
    val skipping = BridgeHolder(0, null, null)
    // With EmojiMetadata(4) the call still returns true but creates no content.
    assertTrue(skipping.applySpan(SpannableString("ab"), 0, 1, EmojiMetadata(4)))
    assertNull(skipping.getContent())
  }

  @Test
  fun aFrameGoesToTheProcessorUnlessItWasReleasedThenItIsClosed() {
    for (released in listOf(false, true)) {
      val processor = SurfaceProcessor(direct).apply { this.released.set(released) }
      val frame = SurfaceOutput()
      BridgeHolder(13, OutConfig(2), ProcessorHolder(processor)).onSuccess(frame)
      // A released processor closes the frame instead of taking it; a live one keeps the frame
      // open in its outputs.
      assertEquals(listOf(released, !released), listOf(frame.closed, frame in processor.outputs))
    }
  }

  @Test
  fun gateCountsAcquiresRunsTheCloseActionWhenDrainedAndRejectsExtraUnblocks() {
    var closes = 0
    val gate = BridgeHolder { closes++ }
    assertTrue(gate.tryAcquire() && gate.tryAcquire())
    gate.unblock()
    (gate.secondary as AtomicBoolean).set(true)
    // Once the gate is marked closing, acquiring is refused.
    assertFalse(gate.tryAcquire())
    // One unblock left the count at 1, and close has not run while an acquire is held.
    assertEquals(listOf(1, 0), listOf((gate.primary as AtomicInteger).get(), closes))
    gate.unblock()
    // The last unblock drains the count to 0 and runs close once; unblocking again throws.
    assertEquals(1, closes)
    assertThrows(IllegalStateException::class.java) { gate.unblock() }
  }

  @Test
  fun boundsPrintLowerAndUpperInsets() {
    val bounds = WindowInsetsAnimation.Bounds(android.graphics.Insets.of(0, 10, 0, 0), android.graphics.Insets.of(0, 100, 0, 50))
    assertEquals(
      "Bounds{lower=Insets{left=0, top=10, right=0, bottom=0} upper=Insets{left=0, top=100, right=0, bottom=50}}",
      BridgeHolder(bounds).toString(),
    )
  }

  @Test
  fun bitmapLoadsDecodeTheStreamAndReportFailuresAsNull() = runBlocking<Unit> {
    val reports = mutableListOf<Throwable>()
    val holder = BridgeHolder(object : ErrorReporter {
      override fun report(error: Throwable) {
        reports += error
      }
    }, Dispatchers.IO)
    val png = Buffer().apply { ImageIO.write(BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", outputStream()) }
    MockWebServer().use { server ->
      server.enqueue(MockResponse().setBody(png))
      server.enqueue(MockResponse().setResponseCode(404))
      assertEquals(3, holder.loadBitmap(server.url("/a.png").toString())!!.width)
      assertNull(holder.loadBitmap(server.url("/b.png").toString()))
    }
    assertTrue(reports.isEmpty())
    assertNull(holder.loadBitmap("no url"))
    // A string that is not a url gives null and exactly one report, while the 404 before it gave
    // null without one.
    assertEquals("Could not get bitmap from url: no url.", reports.single().message)
  }

  @Test
  fun indicesAreStablePerKeyFromZero() {
    val holder = BridgeHolder(21)
    // Indices start at 0 in first-seen order, and a repeated key gets its earlier index.
    assertEquals(listOf(0, 1, 0, 2), listOf("a", "b", "a", "c").map { holder.getOrComputeIndex(it) })
  }

  @Test
  fun captchaEventCarriesItsReadinessAndAccountRangesMatchByPrefix() = runBlocking<Unit> {
    val event = BridgeHolder("site", true)
    assertEquals(listOf("site", "elements.captcha.passive.attach"), listOf(event.getSiteKey(), event.getActionName()))
    assertEquals(mapOf("is_ready" to true), event.getValues())
    assertEquals(true, event.getParams()["is_ready"])
    val source = BridgeHolder(3)
    assertFalse(source.getFlow().value)
    // The 5412 prefix matches a MASTERCARD range; 9999 matches none and gives null.
    assertEquals("MASTERCARD", (source.awaitResult(RangeQuery("5412")) as AccountRange).brand)
    assertNull(source.awaitResult(RangeQuery("9999")))
  }
}
