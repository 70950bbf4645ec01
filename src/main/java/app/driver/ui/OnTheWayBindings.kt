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
private typealias A = DriverOnTheWayActivity

class DriverOnTheWayCallBinding(a: A) : ContainerItem(a, R.id.driver_on_the_way_call_button)

class DriverOnTheWayMessageBinding(a: A) : ContainerItem(a, R.id.driver_on_the_way_message_button)

class DriverOnTheWayFareBinding(a: A) : ResourceTextBinding(a, R.id.driver_on_the_way_fare)

class DriverOnTheWayTimeBinding(a: A, id: Int) : ResourceTextBinding(a, id)

class DriverOnTheWayMoneyBinding(a: A, container: View) : ContainerItem(container)

/** The linked (next) job's panel. */
class DriverOnTheWayNextJobBinding(a: A) : ContainerItem(a, R.id.driver_on_the_way_next_job_container)

class DriverOnTheWayRouteBinding(a: A) : ContainerItem(a, R.id.driver_on_the_way_addresses)

class DriverOnTheWayAddressBinding(a: A) : ResourceTextBinding(a, R.id.driver_on_the_way_address)

class DriverOnTheWayPassengerBinding(a: A) : ContainerItem(a, R.id.driver_on_the_way_passenger_info_container)

class DriverOnTheWayIntegrationBinding(a: A) : ContainerItem(a, R.id.driver_on_the_way_integration_button)

class DriverOnTheWayWarningBinding(a: A) : ContainerItem(a, R.id.driver_on_the_way_warning_container)

/** The screen's bottom panel. */
class DriverOnTheWayDefaultBinding(a: A) : ContainerItem(a, R.id.driver_on_the_way_panel)

class DriverOnTheWayPriceBinding(a: A) : ResourceTextBinding(a, R.id.driver_on_the_way_price)

class DriverOnTheWayStatusBinding(a: A) : ContainerItem(a, R.id.driver_on_the_way_status_container)

class DriverOnTheWayMessageTextBinding(a: A) : ContainerItem(a, R.id.driver_on_the_way_message_container)

/** Shows or hides the unread dot on the toolbar. */
class DriverOnTheWayMessageDotBinding(val a: A) : VisibilityHandler() {
  override fun setVisible(visible: Boolean) = (a.unreadDot.value as ContainerItem).setVisible(visible)
}

/** The slider's text. */
class SwipeButtonBinding(view: SlideToActionView) : ActivityButtonBinding(view)

class SosButtonBinding(builder: () -> View) : ContainerItem(builder())

class SosButtonHelper(a: A, kind: Int) : ActivityButtonBinding(a, R.id.sos_button)
