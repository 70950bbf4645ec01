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
  private fun v1(kind: Int) = lazy(DriverOnTheWayViewFactory(this, kind))
  private fun v2(kind: Int) = lazy(DriverOnTheWayViewFactory2(this, kind))

  val passengerInfoPhoto = v1(0)
  val callButton = v1(1)
  @JvmField val messageButton: Any = v1(2)
  val call = v1(3)
  val message = v1(4)
  val map = v1(5)
  val passengerMessage = v1(6)
  val fare = v1(7)
  val distance = v1(8)
  val time = v1(9)
  val money = v1(10)
  val nextJobLabel = v1(11)
  val nextJob = v1(12)
  val pickupTimeLinked = v1(13)
  val addressesLinked = v1(14)
  val route = v1(15)
  val navigateButtonView = v1(16)
  val passengerNameLinked = v1(17)
  val passengerPhotoLinked = v1(18)
  val callButtonLinked = v1(19)
  val messageButtonLinked = v1(20)
  val address = v1(21)
  val passenger = v1(22)
  val passengerMessageLinked = v1(23)
  val integration = v1(24)
  val integrationButtonLinked = v1(25)
  val warningText = v1(26)
  val navigateLabelView = v1(27)
  val warning = v1(28)
  val defaultBinding = v1(29)
  val swipeButtonLazy: Any = v2(0)
  val swipeButton = v2(1)
  val swipeButtonState = v2(2)
  val sosButton = v2(3)
  val sos = v2(4)
  val sosHelper = v2(5)
  val unreadDot = v2(6)
  val messageDot = v2(7)
  val pickupTime = v2(8)
  val price = v2(9)
  val expandDuration = v2(10)
  val integrationButton = v2(11)
  val status = v2(12)
  val statusBinding = v2(13)
  val passengerPhoto = v2(14)
  val messageText = v2(15)
  val messageTextBinding = v2(16)
  val passengerName = v2(17)

  val uiHandler = Handler(Looper.getMainLooper())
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
