/*
 * Robolectric tests that build ConfigHelper through many constructors and check each behavior:
 * remote-config lookups with logging, a saved-state registry, back-key clicks, constraint-set XML
 * parsing, HTTP streams by status, a finally operator, surface results, reflective instance
 * creation, array and set construction, theme colors and view-holder creation. Parser lets a
 * string be parsed as a compiled XML resource. Recorder logs listener events in order, and four
 * DataType classes cover the createInstance outcomes. Palette is global, so the theme test checks
 * the whole palette after each call.
 */
package app.config

import android.content.res.XmlResourceParser
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.util.AttributeSet
import android.util.SparseArray
import android.util.Xml
import android.view.KeyEvent
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.o_2
import camera.RequestCancelledException
import camera.SurfaceResult
import colors.ColorRole
import constraints.ConstraintGroup
import errors.CombinedException
import handles.SubscriptionHandle
import java.io.FileNotFoundException
import java.io.IOException
import java.security.KeyFactory
import models.DataType
import network.ServiceUnavailableException
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import operators.FinallyOperator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.xmlpull.v1.XmlPullParser
import reactive.SingleListener
import recreation.RecreationProvider
import recycler.ItemHolder
import remote.RemoteConfigSource
import remoteconfig.RemoteConfig
import reporting.DefaultErrorReporter
import savedstate.StateRegistryCore
import sorting.Timestamped
import ssd.com.shilu.ana.juba.driver.R
import stateproviders.StateProvider
import styling.Palette
import theming.Theme
import views.ViewInflater

@RunWith(RobolectricTestRunner::class)
class ConfigHelperTest {
  private val context = RuntimeEnvironment.getApplication()

  /** An XmlResourceParser over a string, as a compiled XML resource gives one. */
  private class Parser(p: XmlPullParser, a: AttributeSet = Xml.asAttributeSet(p)) : XmlResourceParser, XmlPullParser by p, AttributeSet by a {
    // Both delegates declare the attribute getters, so Kotlin needs explicit overrides; each one
    // below picks the pull parser's version.
    private val p = p
    override fun getAttributeCount() = p.attributeCount
    override fun getAttributeName(i: Int): String = p.getAttributeName(i)
    override fun getAttributeValue(i: Int): String = p.getAttributeValue(i)
    override fun getAttributeValue(ns: String?, name: String?): String? = p.getAttributeValue(ns, name)
    override fun getAttributeNamespace(i: Int): String = p.getAttributeNamespace(i)
    override fun getPositionDescription(): String = p.positionDescription
    override fun close() {}
  }

  /**
   * nextTag moves the parser onto the root ConstraintSet start tag before the helper reads it.
   */
  private fun parse(helper: ConfigHelper, xml: String) = helper.parseConstraintSet(context,
    Parser(Xml.newPullParser().apply { setInput(xml.reader()); nextTag() }))

  class Recorder : SingleListener<Any?> {
    val events = mutableListOf<Any?>()
    override fun onSubscribe(handle: SubscriptionHandle) { events += handle }
    override fun onSuccess(value: Any?) { events += value }
    override fun onError(e: Throwable) { events += e }
  }

  /**
   * One type per createInstance outcome: an abstract class, a private constructor, a constructor
   * needing an argument, and a public no-argument constructor.
   */
  abstract class Abstract : DataType
  class Hidden private constructor() : DataType
  class NeedsArg(val x: Int) : DataType
  class Plain : DataType

  @Test
  fun lookupIsLoggedAndValuePassedThrough() {
    val helper = ConfigHelper(RemoteConfigSource(RemoteConfig().apply { values["fare"] = "12" }))
    assertEquals(0, helper.kind)
    assertEquals("12", helper.getValue("fare"))
    assertNull(helper.getValue("tip"))
    // Each lookup is logged with the key quoted, and a missing value is logged as null rather than
    // quoted.
    assertEquals(listOf("Requested \"fare\" key from remote config. Result: \"12\"",
      "Requested \"tip\" key from remote config. Result is null"), ShadowLog.getLogsForTag("ConfigHelper").map { it.msg })
  }

  @Test
  fun savedStateRegistry() {
    val core = StateRegistryCore()
    val helper = ConfigHelper(core)
    // Consuming before the registry is restored throws.
    assertThrows(IllegalStateException::class.java) { helper.consumeRestoredStateForKey("a") }
    val a = Bundle()
    core.isRestored = true
    core.restoredState = Bundle().apply { putBundle("a", a); putBundle("b", Bundle()) }
    assertSame(a, helper.consumeRestoredStateForKey("a"))
    // A restored entry is handed out once; asking again gives null.
    assertNull(helper.consumeRestoredStateForKey("a"))
    helper.consumeRestoredStateForKey("b")
    // Consuming the last entry clears the whole restored bundle.
    assertNull(core.restoredState)

    val handles = StateProvider { Bundle() }
    assertNull(helper.getSavedStateHandlesProvider())
    helper.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", handles)
    assertSame(handles, helper.getSavedStateHandlesProvider())
    // A second provider under a key that is already taken is rejected.
    assertThrows(IllegalArgumentException::class.java) {
      helper.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", handles)
    }

    helper.runOnNextRecreation()
    helper.runOnNextRecreation()
    val recreation = helper.extra as RecreationProvider
    // Two calls leave one provider, registered under the Restarter key, holding the o_2 class name
    // once.
    assertEquals(setOf(o_2::class.java.name), recreation.classNames)
    assertSame(recreation, core.providers["androidx.savedstate.Restarter"])
    core.isAllowingSavingState = false
    // Once saving state is no longer allowed, asking for recreation throws.
    assertThrows(IllegalStateException::class.java) { helper.runOnNextRecreation() }
  }

  @Test
  fun backKeyUpClicksOnce() {
    val view = FrameLayout(context)
    var clicked: View? = null
    // The listener fails if called twice, so one key-up must click exactly once.
    val helper = ConfigHelper(1, view, View.OnClickListener { assertNull(clicked); clicked = it })
    // Key-down and non-back keys return null.
    assertNull(helper.onBackPressed(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
    assertNull(helper.onBackPressed(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)))
    assertEquals(true, helper.onBackPressed(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
    assertSame(view, clicked)
    // Without a listener, back key-up returns false.
    assertEquals(false, ConfigHelper(1, view, null).onBackPressed(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
  }

  @Test
  fun parsesConstraintSets() {
    val sets = SparseArray<ConstraintGroup>()
    val helper = ConfigHelper(1, null, sets)
    val ns = "xmlns:android=\"http://schemas.android.com/apk/res/android\""
    parse(helper, """<ConstraintSet $ns android:id="@+id/action_bar"><Constraint android:id="3">
      <CustomAttribute attributeName="alpha" customFloatValue="0.5"/></Constraint><Guideline android:id="4"/>
      <Constraint android:id="9"><Barrier android:id="5"/></Constraint></ConstraintSet>""")
    val set = sets[R.id.action_bar].constraints
    // Ids 3 and 4 come from the Constraint and the Guideline; 5 comes from the Barrier inside
    // Constraint 9, and 9 is not itself a key.
    assertEquals(setOf(3, 4, 5), set.keys)
    // Custom attribute values are kept as strings.
    assertEquals(mapOf("alpha" to "0.5"), set[3]!!.customAttributes)
    assertTrue(set[4]!!.layout.isGuideline)
    assertEquals(1, set[5]!!.layout.helperType)
    parse(helper, "<ConstraintSet $ns android:id=\"@7\"/>")
    // A plain @7 reference is used as id 7, and an empty set holds no constraints.
    assertEquals(0, sets[7].constraints.size)
    // A Layout tag directly under ConstraintSet is rejected.
    val e = assertThrows(RuntimeException::class.java) { parse(helper, "<ConstraintSet id=\"@8\"><Layout/></ConstraintSet>") }
    assertTrue(e.message!!.startsWith("XML parser error must be within a Constraint"))
  }

  @Test
  fun fetchesStreamByStatus() {
    MockWebServer().use { server ->
      server.enqueue(MockResponse().setBody("ok"))
      // Responses are served in order, so each new helper below meets the next status.
      for (code in listOf(404, 503, 500)) server.enqueue(MockResponse().setResponseCode(code))
      val url = server.url("/config").toString()
      val helper = ConfigHelper(1, false)
      val stream = helper.fetchStream(url)
      assertEquals('o'.code, stream.read())
      helper.closeConnection()
      // After closeConnection the open stream can no longer be read.
      assertThrows(IOException::class.java) { stream.read() }
      // 404 gives FileNotFoundException, 503 gives ServiceUnavailableException, and 500 gives a
      // plain IOException naming the status.
      assertThrows(FileNotFoundException::class.java) { ConfigHelper(1, false).fetchStream(url) }
      assertThrows(ServiceUnavailableException::class.java) { ConfigHelper(1, false).fetchStream(url) }
      val e = assertThrows(IOException::class.java) { ConfigHelper(1, false).fetchStream(url) }
      assertEquals(IOException::class.java to "Bad response: 500", e.javaClass to e.message)
    }
  }

  @Test
  fun finallyActionRunsBeforeDelivery() {
    val order = Recorder()
    val ok = ConfigHelper(FinallyOperator { order.events += "action" }, order)
    val handle = object : SubscriptionHandle {}
    ok.onSubscribe(handle)
    ok.onSuccess(5)
    // The action runs after subscription and before the value is delivered.
    assertEquals(listOf(handle, "action", 5), order.events)

    val failing = Recorder()
    val boom = IllegalStateException("action")
    val bad = ConfigHelper(FinallyOperator { throw boom }, failing)
    bad.onSuccess(5)
    val cause = IOException()
    bad.onError(cause)
    assertSame(boom, failing.events[0])
    // On error the cause and the action's exception are combined, cause first.
    assertEquals(listOf(cause, boom), (failing.events[1] as CombinedException).exceptions)
    // Only two events arrive, because the action's exception replaced the value 5.
    assertEquals(2, failing.events.size)
  }

  @Test
  fun surfaceResults() {
    val results = mutableListOf<SurfaceResult>()
    val surface = Surface(SurfaceTexture(0))
    val helper = ConfigHelper(3, consumers.SurfaceConsumer { results += it }, surface)
    helper.onSuccess(null)
    helper.onFailure(RequestCancelledException("cancelled"))
    helper.onFailure(IOException())
    // Success gives code 0, and both the cancelled request and the IO failure give 1, each
    // carrying the constructor's surface.
    assertEquals(listOf(0, 1, 1), results.map { it.code })
    assertTrue(results.all { it.surface === surface })
  }

  @Test
  fun createInstanceMessages() {
    assertTrue(ConfigHelper.createInstance(Plain::class.java) is Plain)
    for ((type, message) in listOf(Abstract::class.java to "dataType doesn't have default constructor",
        Hidden::class.java to "dataType default constructor is not accessible", NeedsArg::class.java to "Linkage exception")) {
      // Each failing type throws IllegalArgumentException with its own message.
      assertEquals(message, assertThrows(IllegalArgumentException::class.java) { ConfigHelper.createInstance(type) }.message)
    }
  }

  @Test
  fun kindsBuiltByConstructor() {
    val three = ConfigHelper(1, 2, 3)
    assertArrayEquals(intArrayOf(1, 2, 3), three.data as IntArray)
    // Three colors get evenly spaced positions 0, 0.5 and 1; two colors get 0 and 1.
    assertArrayEquals(floatArrayOf(0f, 0.5f, 1f), three.extra as FloatArray, 0f)
    assertArrayEquals(floatArrayOf(0f, 1f), ConfigHelper(1, 2).extra as FloatArray, 0f)
    val listed = ConfigHelper(arrayListOf(7, 8), arrayListOf(0.2f, 0.9f, 1f))
    assertArrayEquals(intArrayOf(7, 8), listed.data as IntArray)
    // Positions are cut to the color count, so the third value 1 is dropped.
    assertArrayEquals(floatArrayOf(0.2f, 0.9f), listed.extra as FloatArray, 0f)

    val byTime = ConfigHelper(9).data as MutableSet<Timestamped>
    for (t in longArrayOf(1, 3, 2, 3)) byTime += object : Timestamped { override val timestamp = t }
    // Timestamps 1, 3, 2 and 3 leave three entries, newest first; the second 3 counts as already
    // present.
    assertEquals(listOf(3L, 2L, 1L), byTime.map { it.timestamp })

    // A class name under a listed package prefix gets that package's value; other names get null.
    val states = ConfigHelper(mapOf("org.a" to "strict")).extra as (String) -> Any?
    assertEquals("strict", states("org.a.b.C"))
    assertNull(states("org.b"))
    // The reporter constructor yields an EC key factory.
    assertEquals("EC", (ConfigHelper(DefaultErrorReporter()).extra as KeyFactory).algorithm)
  }

  @Test
  fun applyThemeRules() {
    ConfigHelper(1).applyTheme(Theme(Theme.Colors(1, 2, 0, 5), null))
    // Each Colors gives two colors and two on-colors, with the first filling slots 1 and 2. A 0
    // leaves an on-color null, so Colors(1, 2, 0, 5) gives colors 1, 2 and on-colors null, 5.
    assertEquals(listOf(1, 2, null, null), Palette.colors.values.toList())
    assertEquals(listOf(null, 5, null, null), Palette.onColors.values.toList())
    ConfigHelper(1).applyTheme(Theme(Theme.Colors(1, 2, null, 0), Theme.Colors(3, 4, 0, 6)))
    // The second Colors fills slots 3 and 4 with 3, 4 and sets on-color 6, while the first's null
    // and 0 clear the earlier 5.
    assertEquals(listOf(1, 2, 3, 4), Palette.colors.values.toList())
    assertEquals(listOf(null, null, null, 6), Palette.onColors.values.toList())
  }

  @Test
  fun viewHolderByViewType() {
    class Row(val type: Any?) : ItemHolder
    // The view type indexes this array to pick what the factory receives, along with a
    // ViewInflater.
    val helper = ConfigHelper(arrayOf<Enum<*>>(ColorRole.PRIMARY, ColorRole.SECONDARY)) { type: Any?, inflater: Any? ->
      assertTrue(inflater is ViewInflater)
      Row(type)
    }
    // View type 1 picks SECONDARY; 2 is past the end and throws.
    assertEquals(ColorRole.SECONDARY, (helper.onCreate(FrameLayout(context), 1) as Row).type)
    assertThrows(ArrayIndexOutOfBoundsException::class.java) { helper.onCreate(FrameLayout(context), 2) }
  }
}
