/*
 * Builds one offer-screen view or binding, chosen by index, each time it is invoked, looking
 * everything up in the host activity. Binding cases construct a new object on every call, while
 * the findViewById cases return the view already in the layout, so callers wanting a single
 * instance per index must cache the result. Indices 0 to 28 map to fixed ids, and any other index,
 * negatives included, falls through to the second payment type icon.
 */
package app.driver.ui

import android.view.View
import android.view.ViewGroup
import app.ui.TouchExpander
import gu.ActivityMessageButtonBinding
import bindings.ContainerItem
import gu.ContainerTextBinding
import views.ImageItem
import bindings.ResourceTextBinding
import com.lanviren.taxi.driver.view.map.DriverMapFragment
import offer.OfferLazyFactory
import ssd.com.shilu.ana.juba.driver.R

/**
 * index is fixed at construction, so each factory instance always produces the same kind of
 * object.
 */
class OfferViewFactory(val host: OfferBaseActivity, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> ResourceTextBinding(host, R.id.offer_dropoff_time_and_distance_text)
            1 -> ContainerTextBinding(host, R.id.offer_dropoff_text, R.id.offer_dropoff_container)
            2 -> ContainerTextBinding(host, R.id.offer_customer_name, R.id.offer_customer_name_container)
            3 -> ImageItem(host, R.id.offer_customer_rating_icon)
            4 -> ActivityMessageButtonBinding(host, R.id.offer_reject)
            5 -> ContainerTextBinding(host, R.id.offer_customer_rating, R.id.offer_customer_rating_container)
            6 -> ContainerTextBinding(host, R.id.offer_customer_name, R.id.offer_customer_name_container)
            7 -> ContainerTextBinding(host, R.id.offer_notes_text, R.id.offer_notes_container)
            // TouchExpander takes the raw view rather than an id.
            8 -> TouchExpander(host, host.findViewById<View>(R.id.offer_touch_expander))
            // Indices 9 to 11 return bare views, not bindings, and are null if the id is absent
            // from the layout.
            9 -> host.findViewById<View>(R.id.offer_customer_rating_container)
            10 -> host.findViewById<View>(R.id.offer_customer_name_container)
            11 -> host.findViewById<View>(R.id.offer_notes_container)
            12 -> ContainerItem(host, R.id.offer_name_and_rating_container)
            // The lazy factory receives the offer container as a ViewGroup to build into.
            13 -> OfferLazyFactory(host, host.findViewById<ViewGroup>(R.id.offer_container))
            14 -> ContainerItem(host, R.id.cost_container)
            15 -> ResourceTextBinding(host, R.id.offer_channel_name)
            16 -> ContainerItem(host, R.id.cost_additional_fields)
            17 -> host.findViewById<View>(R.id.cost_weight_space)
            18 -> host.findViewById<View>(R.id.payment_method_gradient)
            19 -> ContainerItem(host, R.id.cost_section_top_divider)
            20 -> ResourceTextBinding(host, R.id.offer_bonus_for_driver)
            21 -> ResourceTextBinding(host, R.id.offer_bonus_for_driver_hint)
            22 -> ResourceTextBinding(host, R.id.offer_cost_type)
            23 -> ResourceTextBinding(host, R.id.offer_cost)
            24 -> ResourceTextBinding(host, R.id.offer_payment_type_text)
            25 -> ResourceTextBinding(host, R.id.cost_per_distance)
            26 -> ResourceTextBinding(host, R.id.toll_roads)
            // The cast throws if no fragment with this id is attached or it is another type.
            27 -> host.supportFragmentManager.findFragmentById(R.id.map_fragment) as DriverMapFragment
            28 -> ImageItem(host, R.id.offer_payment_type_icon)
            else -> ImageItem(host, R.id.offer_second_payment_type_icon)
        }
    }
}
