/*
 * Gives each view of the on-the-way screen its own binding class. Most find a fixed id on the
 * activity and wrap the view as a show-or-hide container, a text, or a button. A few take the view
 * or id from the caller or build it, and the unread dot passes its visibility on to another
 * binding the activity holds.
 */
package app.driver.ui

import android.view.View
import bindings.ActivityButtonBinding
import bindings.ContainerItem
import bindings.ResourceTextBinding
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import com.lanviren.taxi.driver.widget.SlideToActionView
import ssd.com.shilu.ana.juba.driver.R
import um.VisibilityHandler

// The on-the-way screen's plain bindings that its factories name, each over the view its name says.

class DriverOnTheWayCallBinding(activity: DriverOnTheWayActivity) : ContainerItem(activity, R.id.driver_on_the_way_call_button)

class DriverOnTheWayMessageBinding(activity: DriverOnTheWayActivity) : ContainerItem(activity, R.id.driver_on_the_way_message_button)

class DriverOnTheWayFareBinding(activity: DriverOnTheWayActivity) : ResourceTextBinding(activity, R.id.driver_on_the_way_fare)

/**
 * The id is passed in rather than fixed, so the caller picks which text view this binds.
 */
class DriverOnTheWayTimeBinding(activity: DriverOnTheWayActivity, id: Int) : ResourceTextBinding(activity, id)

/**
 * Wraps the container it is given; the activity plays no part in finding the view.
 */
class DriverOnTheWayMoneyBinding(activity: DriverOnTheWayActivity, container: View) : ContainerItem(container)

/** The linked (next) job's panel. */
class DriverOnTheWayNextJobBinding(activity: DriverOnTheWayActivity) : ContainerItem(activity, R.id.driver_on_the_way_next_job_container)

class DriverOnTheWayRouteBinding(activity: DriverOnTheWayActivity) : ContainerItem(activity, R.id.driver_on_the_way_addresses)

class DriverOnTheWayAddressBinding(activity: DriverOnTheWayActivity) : ResourceTextBinding(activity, R.id.driver_on_the_way_address)

class DriverOnTheWayPassengerBinding(activity: DriverOnTheWayActivity) : ContainerItem(activity, R.id.driver_on_the_way_passenger_info_container)

class DriverOnTheWayIntegrationBinding(activity: DriverOnTheWayActivity) : ContainerItem(activity, R.id.driver_on_the_way_integration_button)

class DriverOnTheWayWarningBinding(activity: DriverOnTheWayActivity) : ContainerItem(activity, R.id.driver_on_the_way_warning_container)

/** The screen's bottom panel. */
class DriverOnTheWayDefaultBinding(activity: DriverOnTheWayActivity) : ContainerItem(activity, R.id.driver_on_the_way_panel)

class DriverOnTheWayPriceBinding(activity: DriverOnTheWayActivity) : ResourceTextBinding(activity, R.id.driver_on_the_way_price)

class DriverOnTheWayStatusBinding(activity: DriverOnTheWayActivity) : ContainerItem(activity, R.id.driver_on_the_way_status_container)

class DriverOnTheWayMessageTextBinding(activity: DriverOnTheWayActivity) : ContainerItem(activity, R.id.driver_on_the_way_message_container)

/** Shows or hides the unread dot on the toolbar. */
class DriverOnTheWayMessageDotBinding(val activity: DriverOnTheWayActivity) : VisibilityHandler() {
  // Each call reads unreadDot's value and casts it to ContainerItem, which then shows it or sets
  // it to GONE.
  override fun setVisible(visible: Boolean) = (activity.unreadDot.value as ContainerItem).setVisible(visible)
}

/** The slider's text. */
class SwipeButtonBinding(view: SlideToActionView) : ActivityButtonBinding(view)

/**
 * The builder is called once, during construction, and the view it returns is the one bound.
 */
class SosButtonBinding(builder: () -> View) : ContainerItem(builder())

/**
 * Binds sos_button on the activity; kind is not read.
 */
class SosButtonHelper(activity: DriverOnTheWayActivity, kind: Int) : ActivityButtonBinding(activity, R.id.sos_button)
