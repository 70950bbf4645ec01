/*
 * Drives the driver main and on-the-way screens under Robolectric and checks that their lazily
 * built bindings reach the views with the matching ids. startScreen opens each screen, and the
 * bindings then write texts, visibilities, colours and map padding. Time-based behaviour, such as
 * hide animations and the navigate label's timer, is stepped with idle, which moves the main
 * looper's clock forward. The last test runs MeasurementServiceTask against a stub service. It
 * checks that only the start id the service reports as latest gets completed.
 */
package com.lanviren.taxi.driver.view

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.driver.ui.AvatarImageHolder
import app.driver.ui.MeasurementServiceTask
import bindings.ActivityButtonBinding
import bindings.ContainerItem
import bindings.ResourceTextBinding
import com.google.android.gms.maps.MapView
import com.lanviren.taxi.driver.view.map.DriverMapFragment
import mapview.BaseMapFragmentView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import presentation.DataProvider
import presenters.WaypointListBinder
import route.Waypoint
import route.WaypointItems
import ssd.com.shilu.ana.juba.driver.R
import testing.startScreen
import testing.textOf
import testing.valueOf
import theme.ThemeHelper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DriverScreensTest {
  /**
   * Moves the main looper's clock forward by ms and runs every task that falls due, so delayed
   * posts and animations advance deterministically.
   */
  private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

  private fun Activity.v(id: Int) = findViewById<View>(id)!!

  /** Reads every lazy of a screen: each factory index builds over the screen's layout. */
  private fun readLazies(a: Activity) = a.javaClass.declaredFields.forEach { it.isAccessible = true; (it.get(a) as? Lazy<*>)?.value }

  /**
   * Resource id the ImageView's current drawable was loaded from, as Robolectric's shadow records
   * it; a view that is not an ImageView throws ClassCastException.
   */
  private fun resOf(view: View) = shadowOf((view as ImageView).drawable).createdFromResId

  @Test
  fun mainScreenShowsItsBindings() {
    val a = startScreen<DriverMainActivity>()
    readLazies(a)
    valueOf<ResourceTextBinding>(a.cooldownTitle).setValue("Cooldown")
    valueOf<ResourceTextBinding>(a.cooldownTime).setValue("04:59")
    valueOf<ActivityButtonBinding>(a.preordersButton).setVisible(false)
    a.sosButton.setValue("Help")
    assertEquals(listOf("Cooldown", "04:59", "Help"), listOf(R.id.cooldown_title, R.id.cooldown_time, R.id.sos_button_text).map(a::textOf))
    assertEquals(View.GONE, a.v(R.id.driver_main_preorders_container).visibility)
  }

  @Test
  fun togglesAskForTheOppositeAndShowActivated() {
    val a = startScreen<DriverMainActivity>()
    val asked = mutableListOf<Any?>()
    // The toggle reports the value it asks for, which is the opposite of its shown state. After
    // setValue(true), a click asks for false, yet the view stays activated, because only setValue
    // changes that.
    a.trafficButton.bindConsumer(asked::add)
    a.trafficButton.setValue(true)
    a.v(R.id.main_traffic_button).performClick()
    assertEquals(listOf<Any?>(false), asked)
    assertTrue(a.v(R.id.main_traffic_button).isActivated)
    a.showDriversButton.bindConsumer(asked::add)
    // This toggle was never set, so it counts as false and its click asks for true.
    a.showDriversView.value.performClick()
    assertEquals(listOf<Any?>(false, true), asked)
    a.showDriversButton.setValue(true)
    a.showDriversButton.setVisible(false)
    assertTrue(a.v(R.id.main_show_drivers_button).isActivated)
    assertEquals(View.GONE, a.showDriversView.value.visibility)
    val b = startScreen<DriverOnTheWayActivity>()
    b.trafficButton.bindConsumer(asked::add)
    b.v(R.id.driver_on_the_way_traffic).performClick()
    assertEquals(true, asked.last())
  }

  @Test
  fun statusSwitchRecoloursWithoutEcho() {
    val a = startScreen<DriverMainActivity>()
    val theme = ThemeHelper.get(a)
    val told = mutableListOf<Any?>()
    a.statusSwitch.bindConsumer(told::add)
    // setValue recolours the background and the title but does not echo into the consumer, so told
    // stays empty. Only the user's click reports, and it asks for false.
    a.statusSwitch.setValue(true)
    assertEquals(emptyList<Any?>(), told)
    assertEquals(theme.lightPalette.color(2), (a.statusBackground.background as ColorDrawable).color)
    assertEquals(theme.accentColor, a.statusTitle.currentTextColor)
    a.v(R.id.main_status_switch).performClick()
    assertEquals(listOf<Any?>(false), told)
  }

  @Test
  fun mapPaddingFitsTheMenuButtonAndPanel() {
    val a = startScreen<DriverMainActivity>()
    val map = valueOf<BaseMapFragmentView>(a.mapView).view as MapView
    // The Rect is returned as soon as getMapAsync returns, so these assertions rely on the
    // callback having already run; a later callback would leave them comparing an empty Rect.
    fun padding() = Rect().also { r -> map.getMapAsync { r.set(it.padding) } }
    val panel = a.v(R.id.main_bottom_panel)
    // Bottom padding is how far the bottom panel covers the map's touch layout, and it must be
    // positive.
    val bottom = a.v(R.id.map_touch_layout).bottom - panel.top
    assertTrue(bottom > 0)
    assertEquals(Rect(16, 44, a.resources.getDimensionPixelSize(R.dimen.size_M), bottom), padding())
    // This task, given the panel and 7, sets the left and right padding to 7 and keeps top 44 and
    // the bottom overlap.
    MeasurementServiceTask(panel, a, null, 7).run()
    assertEquals(Rect(7, 44, 7, bottom), padding())
  }

  @Test
  fun onTheWayScreenShowsItsBindings() {
    val a = startScreen<DriverOnTheWayActivity>()
    readLazies(a)
    assertNotNull(a.findViewById<RecyclerView>(R.id.driver_on_the_way_addresses_linked).adapter)
    val texts = mapOf(a.distance to R.id.driver_on_the_way_distance, a.time to R.id.driver_on_the_way_time,
      a.passengerName to R.id.driver_on_the_way_passenger_name, a.passengerMessage to R.id.driver_on_the_way_passenger_message,
      a.messageText to R.id.driver_on_the_way_message_text, a.warningText to R.id.driver_on_the_way_warning_text,
      a.nextJobLabel to R.id.driver_on_the_way_next_job_label_linked, a.price to R.id.driver_on_the_way_price)
    // Each binding gets "v" followed by its own view id, so a binding wired to the wrong view
    // shows up as the wrong text.
    for ((lazy, id) in texts) {
      valueOf<ResourceTextBinding>(lazy).setValue("v$id")
      assertEquals("v$id", a.textOf(id))
    }
    valueOf<ActivityButtonBinding>(a.sosButton).setValue("SOS now")
    valueOf<ActivityButtonBinding>(a.swipeButton).setText("Slide to start")
    assertEquals(listOf("SOS now", "Slide to start"), listOf(R.id.sos_button_text, R.id.driver_on_the_way_swipe_button).map(a::textOf))
    for ((lazy, container) in mapOf(a.pickupTime to R.id.driver_on_the_way_pickup_time_container,
        a.pickupTimeLinked to R.id.driver_on_the_way_pickup_time_container_linked, a.status to R.id.driver_on_the_way_status_container)) {
      valueOf<ContainerItem>(lazy).setVisible(false)
      assertEquals(View.GONE, a.v(container).visibility)
    }
    valueOf<AvatarImageHolder>(a.passengerPhoto).setValue(null)
    assertEquals(R.drawable.ic_avatar_placeholder, resOf(a.v(R.id.driver_on_the_way_passenger_photo)))
    val toolbar = a.findViewById<FrameLayout>(R.id.toolbar)
    assertEquals(R.drawable.ic_message_unread_dot, resOf(toolbar.getChildAt(toolbar.childCount - 1)))
    assertEquals(300, DriverOnTheWayActivity.getContainerOffset(a))
    assertTrue(valueOf<Any>(a.map) is DriverMapFragment)
  }

  @Test
  fun containersFollowTheAnimateFlag() {
    val a = startScreen<DriverOnTheWayActivity>()
    // Before visibilityFlag is set, hiding takes effect at once. Once it is true, the address
    // container stays VISIBLE until the looper has run for 1000 ms, then turns GONE. Showing it
    // again starts it 300 px down, the same value getContainerOffset returned.
    a.messageContainer.setVisible(false)
    assertEquals(View.GONE, a.v(R.id.driver_on_the_way_message_container).visibility)
    a.visibilityFlag = true
    val address = a.v(R.id.driver_on_the_way_address_container)
    a.addressView.setVisible(false)
    assertEquals(View.VISIBLE, address.visibility)
    idle(1000)
    assertEquals(View.GONE, address.visibility)
    a.addressView.setVisible(true)
    assertEquals(300f, address.translationY)
  }

  @Test
  fun navigateLabelScalesInAndHidesAfterItsTime() {
    val a = startScreen<DriverOnTheWayActivity>()
    val label = a.navigateLabel()
    assertEquals(View.INVISIBLE, label.visibility)
    a.navigateButton.setVisible(true)
    val start = SystemClock.uptimeMillis()
    // The label scales in over 800 ms and is VISIBLE 100 ms later. Because start is read right
    // after setVisible and the clock moves only through idle, the label stays up until 5799 ms
    // after that call and is GONE at 5800.
    assertEquals(800L, (label.animation as ScaleAnimation).duration)
    idle(100)
    assertEquals(View.VISIBLE, label.visibility)
    idle(start + 5799 - SystemClock.uptimeMillis())
    assertEquals(View.VISIBLE, label.visibility)
    idle(1)
    assertEquals(View.GONE, label.visibility)
    // Hiding the button while the label shows turns both GONE straight away, without waiting for
    // the timer.
    a.navigateButton.setVisible(true)
    idle(100)
    a.navigateButton.setVisible(false)
    assertEquals(View.GONE, label.visibility)
    assertEquals(View.GONE, a.v(R.id.driver_on_the_way_navigate_button).visibility)
  }

  @Test
  fun messageIconShowsUnread() {
    val a = startScreen<DriverOnTheWayActivity>()
    val button = a.v(R.id.driver_on_the_way_message_button)
    a.messageIndicator.setVisible(true)
    assertEquals(R.drawable.ic_message_unread, resOf(button))
    a.messageIndicator.setVisible(false)
    assertEquals(R.drawable.ic_message, resOf(button))
    assertEquals(View.VISIBLE, button.visibility)
  }

  @Test
  fun waypointListCollapsesToTheCurrentWaypoint() {
    val a = startScreen<DriverOnTheWayActivity>()
    val list = a.findViewById<RecyclerView>(R.id.driver_on_the_way_addresses)
    // Rebinds every row and lays the list out at 300 by 1000 px. measure(0, 0) passes UNSPECIFIED
    // specs. It then reads the first address line of each laid-out row.
    fun rows(): List<String> {
      list.adapter!!.notifyDataSetChanged()
      list.measure(0, 0)
      list.layout(0, 0, 300, 1000)
      return List(list.childCount) { list.getChildAt(it).findViewById<TextView>(R.id.driver_waypoint_address_line1).text.toString() }
    }
    // Three pickups, with current index 1, which is B. Without a list binder no rows appear. A
    // WaypointListBinder built with true shows only the current waypoint, and clicking it expands
    // the list to all three.
    a.waypoints.waypoints = WaypointItems(listOf("A", "B", "C").map { Waypoint("PICKUP_LOCATION", it, null) }, 1)
    assertEquals(emptyList<String>(), rows())
    val binder = WaypointListBinder(a.waypoints, true)
    a.waypoints.listBinder = binder
    assertEquals(listOf("B"), rows())
    list.getChildAt(0).performClick()
    assertEquals(listOf("A", "B", "C"), rows())
    // With no waypoints and collapsed set again, the current index 0 yields no row.
    a.waypoints.waypoints = WaypointItems(emptyList(), 0)
    binder.collapsed = true
    assertEquals(emptyList<String>(), rows())
  }

  @Test
  fun baseScreenProgressIsNotCancelable() {
    val a = startScreen<DriverOnTheWayActivity>()
    a.setProgressVisible(true)
    val dialog = a.progressDialog!!
    dialog.onBackPressed()
    assertTrue(dialog.isShowing)
    a.setProgressVisible(false)
    assertFalse(dialog.isShowing)
    val provider = object : DataProvider {}
    a.setProvider(provider)
    assertSame(provider, a.imageLoader.provider)
  }

  /**
   * A stub service: zza reports whether a start id equals the one given at construction, and a
   * records every intent it is handed.
   */
  class UploadService(private val latest: Int) : Service(), qc.n3_2 {
    val completed = mutableListOf<Intent>()

    override fun onBind(intent: Intent?) = null

    override fun zza(startId: Int) = startId == latest

    override fun a(intent: Intent) {
      completed += intent
    }
  }

  @Test
  fun measurementTaskCompletesOnlyTheLatestStart() {
    val service = UploadService(4)
    val intent = Intent("upload")
    // Start id 3 is not the latest (4), so nothing is logged under Measurement and no intent
    // completes. With 4, the task logs two lines and hands the intent to a exactly once.
    MeasurementServiceTask(m7.b_2(service), 3, qc.v0(), intent).run()
    assertEquals(emptyList<Any>(), ShadowLog.getLogsForTag("Measurement"))
    assertEquals(emptyList<Intent>(), service.completed)
    MeasurementServiceTask(m7.b_2(service), 4, qc.v0(), intent).run()
    val logs = ShadowLog.getLogsForTag("Measurement").map { it.msg }
    assertEquals(listOf("Local AppMeasurementService processed last upload request. StartId: 4", "Completed wakeful intent."), logs)
    assertEquals(listOf(intent), service.completed)
  }
}
