/*
 * Maps a kind number to one view, fragment, integer-free binding or holder for the
 * driver-on-the-way screen; each call of invoke looks the view up again and builds a new object.
 * The result is typed Any?, so each caller must cast it to the type its kind produces, and
 * wrapping the factory in lazy keeps one instance per field. Kinds 0 to 28 each have a branch, and
 * every other value, negative ones included, falls to the default binding.
 */
package app.driver.ui

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import com.lanviren.taxi.driver.view.map.DriverMapFragment

import bindings.ActivityButtonBinding
import gu.ActivityMessageButtonBinding
import bindings.ResourceTextBinding
import lists.WaypointListBinding
import adapters.WaypointItemAdapter
import viewholders.WaypointViewHolderCreator

import ssd.com.shilu.ana.juba.driver.R

// Creates the view or binding selected by kind for the on-the-way screen.
class DriverOnTheWayViewFactory(val activity: DriverOnTheWayActivity, val kind: Int) : () -> Any? {
    /**
     * The when is checked top to bottom, so a kind of 29 or -1 reaches the else branch rather than
     * failing.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            AvatarImageHolder(activity, R.id.driver_on_the_way_passenger_info_photo)
        }
        1 -> {
            ActivityButtonBinding(activity, R.id.driver_on_the_way_call_button)
        }
        2 -> {
            ActivityMessageButtonBinding(activity, R.id.driver_on_the_way_message_button)
        }
        3 -> {
            DriverOnTheWayCallBinding(activity)
        }
        4 -> {
            DriverOnTheWayMessageBinding(activity)
        }
        5 -> {
            // The cast with as throws if the layout has no fragment with this id, or if that
            // fragment is of another type.
            activity.supportFragmentManager.findFragmentById(R.id.map_fragment) as DriverMapFragment
        }
        6 -> {
            ResourceTextBinding(activity, R.id.driver_on_the_way_passenger_message)
        }
        7 -> {
            DriverOnTheWayFareBinding(activity)
        }
        8 -> {
            ResourceTextBinding(activity, R.id.driver_on_the_way_distance)
        }
        9 -> {
            DriverOnTheWayTimeBinding(activity, R.id.driver_on_the_way_time)
        }
        10 -> {
            // The container is found here and handed to the binding, so the binding works on that
            // view rather than on an id.
            DriverOnTheWayMoneyBinding(activity, activity.findViewById(R.id.driver_on_the_way_money_container))
        }
        11 -> {
            ResourceTextBinding(activity, R.id.driver_on_the_way_next_job_label_linked)
        }
        12 -> {
            DriverOnTheWayNextJobBinding(activity)
        }
        13 -> {
            // Like kind 10, the container view is resolved now and passed in, instead of being
            // resolved later by the binding.
            DriverOnTheWayPickupTimeBinding(activity, activity.findViewById(R.id.driver_on_the_way_pickup_time_container_linked))
        }
        14 -> {
            // A new adapter and a new LinearLayoutManager are built on every invoke, so calling
            // this kind twice gives two bindings that do not share list state.
            WaypointListBinding(activity.findViewById<RecyclerView>(R.id.driver_on_the_way_addresses_linked), WaypointItemAdapter(R.layout.driver_waypoint_item, 0, WaypointViewHolderCreator(5)), LinearLayoutManager(activity), false, null)
        }
        15 -> {
            DriverOnTheWayRouteBinding(activity)
        }
        16 -> {
            // Kinds 16 and 27 return the raw View rather than a binding, so callers cast them to
            // View.
            activity.findViewById<View>(R.id.driver_on_the_way_navigate_button)
        }
        17 -> {
            ResourceTextBinding(activity, R.id.driver_on_the_way_passenger_name_linked)
        }
        18 -> {
            AvatarImageHolder(activity, R.id.driver_on_the_way_passenger_info_photo_linked)
        }
        19 -> {
            ActivityButtonBinding(activity, R.id.driver_on_the_way_call_button_linked)
        }
        20 -> {
            ActivityMessageButtonBinding(activity, R.id.driver_on_the_way_message_button_linked)
        }
        21 -> {
            DriverOnTheWayAddressBinding(activity)
        }
        22 -> {
            DriverOnTheWayPassengerBinding(activity)
        }
        23 -> {
            ResourceTextBinding(activity, R.id.driver_on_the_way_passenger_message_linked)
        }
        24 -> {
            DriverOnTheWayIntegrationBinding(activity)
        }
        25 -> {
            ActivityButtonBinding(activity, R.id.driver_on_the_way_integration_button_linked)
        }
        26 -> {
            ResourceTextBinding(activity, R.id.driver_on_the_way_warning_text)
        }
        27 -> {
            activity.findViewById<View>(R.id.driver_on_the_way_navigate_button_text)
        }
        28 -> {
            DriverOnTheWayWarningBinding(activity)
        }
        else -> {
            // Any kind outside 0 to 28 builds this binding, so a kind number that has no branch of
            // its own does not throw here.
            DriverOnTheWayDefaultBinding(activity)
        }
    }
}
