/*
 * Builds the ride screen over the driver_on_the_way layout: onCreate sets the layout, makes eight
 * holders that each take this activity, and wires the addresses list to a WaypointAdapter fed from
 * waypoints. Thirty values come from DriverOnTheWayViewFactory kinds 0 to 29 and eighteen from
 * DriverOnTheWayViewFactory2 kinds 0 to 17, each a Lazy built with this activity on first read.
 * uiHandler posts to the main thread, and hideNavigateLabelRunnable is a lazily made
 * DriverOnTheWayAction of kind 0.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.driver.ui.DriverBaseActivity
import app.driver.ui.DriverOnTheWayAction
import app.driver.ui.DriverOnTheWayAddressView
import app.driver.ui.DriverOnTheWayCancelButton
import app.driver.ui.DriverOnTheWayTrafficButton
import app.driver.ui.DriverOnTheWayViewFactory
import app.driver.ui.DriverOnTheWayViewFactory2
import app.driver.ui.NavigateButton
import app.driver.ui.OnTheWayMessageContainer
import app.driver.ui.OnTheWayMessageIndicator
import app.driver.ui.OnTheWayPassengerInfoContainer
import app.driver.ui.OnTheWayTaximeterContainer
import app.driver.ui.WaypointAdapter
import presenters.WaypointsPresenter
import ssd.com.shilu.ana.juba.driver.R

/** The on-the-way screen: the ride's passenger, route, status and actions over the map. */
class DriverOnTheWayActivity : DriverBaseActivity() {
  /**
   * Wraps lazy around the factory so each field below needs only its kind; the factory is called
   * once, with this activity, on that field's first read.
   */
  private fun factoryLazy(kind: Int) = lazy(DriverOnTheWayViewFactory(this, kind))
  /**
   * The same for DriverOnTheWayViewFactory2, whose kinds start again at 0; a kind names a value
   * only together with its factory.
   */
  private fun factory2Lazy(kind: Int) = lazy(DriverOnTheWayViewFactory2(this, kind))

  val passengerInfoPhoto = factoryLazy(0)
  val callButton = factoryLazy(1)
  @JvmField val messageButton: Any = factoryLazy(2)
  val call = factoryLazy(3)
  val message = factoryLazy(4)
  val map = factoryLazy(5)
  val passengerMessage = factoryLazy(6)
  val fare = factoryLazy(7)
  val distance = factoryLazy(8)
  val time = factoryLazy(9)
  val money = factoryLazy(10)
  val nextJobLabel = factoryLazy(11)
  val nextJob = factoryLazy(12)
  val pickupTimeLinked = factoryLazy(13)
  val addressesLinked = factoryLazy(14)
  val route = factoryLazy(15)
  val navigateButtonView = factoryLazy(16)
  val passengerNameLinked = factoryLazy(17)
  val passengerPhotoLinked = factoryLazy(18)
  val callButtonLinked = factoryLazy(19)
  val messageButtonLinked = factoryLazy(20)
  val address = factoryLazy(21)
  val passenger = factoryLazy(22)
  val passengerMessageLinked = factoryLazy(23)
  val integration = factoryLazy(24)
  val integrationButtonLinked = factoryLazy(25)
  val warningText = factoryLazy(26)
  val navigateLabelView = factoryLazy(27)
  val warning = factoryLazy(28)
  val defaultBinding = factoryLazy(29)
  val swipeButtonLazy: Any = factory2Lazy(0)
  val swipeButton = factory2Lazy(1)
  val swipeButtonState = factory2Lazy(2)
  val sosButton = factory2Lazy(3)
  val sos = factory2Lazy(4)
  val sosHelper = factory2Lazy(5)
  val unreadDot = factory2Lazy(6)
  val messageDot = factory2Lazy(7)
  val pickupTime = factory2Lazy(8)
  val price = factory2Lazy(9)
  val expandDuration = factory2Lazy(10)
  val integrationButton = factory2Lazy(11)
  val status = factory2Lazy(12)
  val statusBinding = factory2Lazy(13)
  val passengerPhoto = factory2Lazy(14)
  val messageText = factory2Lazy(15)
  val messageTextBinding = factory2Lazy(16)
  val passengerName = factory2Lazy(17)

  /**
   * Bound to the main looper, so whatever is posted to it runs on the UI thread, whichever thread
   * posts it.
   */
  val uiHandler = Handler(Looper.getMainLooper())
  /**
   * The DriverOnTheWayAction is made once on first read, so every read gives the same Runnable
   * object.
   */
  val hideNavigateLabelRunnable = lazy<Runnable> { DriverOnTheWayAction(this, 0) }
  /** Whether the containers animate when they show or hide. */
  @JvmField var visibilityFlag = false
  val waypoints = WaypointsPresenter()
  lateinit var navigateButton: NavigateButton
  lateinit var addressView: DriverOnTheWayAddressView
  lateinit var cancelButton: DriverOnTheWayCancelButton
  lateinit var trafficButton: DriverOnTheWayTrafficButton
  lateinit var messageContainer: OnTheWayMessageContainer
  lateinit var passengerInfoContainer: OnTheWayPassengerInfoContainer
  lateinit var taximeterContainer: OnTheWayTaximeterContainer
  lateinit var messageIndicator: OnTheWayMessageIndicator

  /**
   * Casts on each call and throws ClassCastException if kind 27 does not yield a View.
   */
  fun navigateLabel() = navigateLabelView.value as View

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_on_the_way)
    navigateButton = NavigateButton(this)
    addressView = DriverOnTheWayAddressView(this)
    cancelButton = DriverOnTheWayCancelButton(this)
    trafficButton = DriverOnTheWayTrafficButton(this)
    messageContainer = OnTheWayMessageContainer(this)
    passengerInfoContainer = OnTheWayPassengerInfoContainer(this)
    taximeterContainer = OnTheWayTaximeterContainer(this)
    messageIndicator = OnTheWayMessageIndicator(this)
    // The addresses list gets a LinearLayoutManager, vertical by default, and an adapter whose
    // lambda returns the same waypoints presenter on every call.
    findViewById<RecyclerView>(R.id.driver_on_the_way_addresses).apply {
      layoutManager = LinearLayoutManager(context)
      adapter = WaypointAdapter { waypoints }
    }
  }

  companion object {
    /** The containers' slide offset when they animate: the expand animation value. */
    @JvmStatic
    fun getContainerOffset(activity: DriverOnTheWayActivity) = activity.expandDuration.value as Int
  }
}
