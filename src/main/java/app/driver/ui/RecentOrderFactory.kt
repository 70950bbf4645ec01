/*
 * Builds one UI binding of the recent-order screen, chosen by a case index fixed at construction.
 * Each instance is a Function0, so the activity can hold one factory per element. invoke resolves
 * the view inside the activity and wraps it in the matching binding type. The result is typed Any,
 * so callers must cast it to the type their index produces.
 */
package app.driver.ui

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import adapters.WaypointItemAdapter

import app.config.ConfigHelper

import com.google.android.gms.maps.MapView
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity

import decoration.DecorationSide
import decoration.ListItemDecoration

import lists.WaypointListBinding

import ssd.com.shilu.ana.juba.driver.R

import gu.ActivityMessageButtonBinding
import views.ImageItem
import widget.MapItem
import widget.MessageButtonItem
import widget.PaddingInsets
import bindings.ResourceTextBinding

class RecentOrderFactory(
    private val activity: DriverRecentOrderActivity,
    private val caseIndex: Int
) : Function0<Any> {
    /**
     * Indexes 0 to 13 each pick a specific element. Any other value, negatives included, falls to
     * the customer-title text. Every call builds a new object, so two calls give two bindings over
     * the same view.
     */
    override fun invoke(): Any {
        return with(activity) {
            when (caseIndex) {
                0 -> {
                    ResourceTextBinding(this, R.id.driver_recent_job_page_title)
                }
                1 -> {
                    ImageItem(this, R.id.driver_recent_job_customer_avatar)
                }
                2 -> {
                    ActivityMessageButtonBinding(this, R.id.driver_recent_job_customer_call)
                }
                3 -> {
                    ActivityMessageButtonBinding(this, R.id.driver_recent_job_customer_message)
                }
                // Indexes 3 and 4 wrap the same customer-message view, once as an activity message
                // button and once as a message button item.
                4 ->{
                    MessageButtonItem(this, R.id.driver_recent_job_customer_message)
                }
                5 -> {
                    ResourceTextBinding(this, R.id.driver_recent_job_customer_name)
                }
                6 -> {
                    ResourceTextBinding(this, R.id.driver_recent_job_route_title)
                }
                7 -> {
                    ResourceTextBinding(this, R.id.driver_recent_job_price_multiplier)
                }
                // Inside with, this and this@with are both the activity. The details list is
                // vertical, not reversed, with nested scrolling off. Its adapter takes the
                // activity's recentOrderFieldStyles as type values and createFieldViewHolder to
                // build holders.
                8 -> {
                    WaypointListBinding(
                        binder = this,
                        id = R.id.driver_recent_job_details,
                        adapter = ConfigHelper(
                            typeEnumValues = recentOrderFieldStyles.toTypedArray(),
                            viewHolderCreator = this@with::createFieldViewHolder
                        ),
                        layoutManager = LinearLayoutManager(this@with, LinearLayoutManager.VERTICAL, false),
                        isNestedScrollingEnabled = false,
                        insets = ListItemDecoration(this@with, null, DecorationSide.TOP)
                    )
                }
                // The waypoint list inflates driver_recent_job_waypoint_item through
                // WaypointViewHolderCreator. Like the details list, it adds a top-side item
                // decoration.
                9 -> {
                    WaypointListBinding(
                        binder = this,
                        id = R.id.driver_recent_job_waypoints,
                        adapter = WaypointItemAdapter(R.layout.driver_recent_job_waypoint_item, 1, viewHolderCreator = WaypointViewHolderCreator),
                        insets = ListItemDecoration(this@with, null, DecorationSide.TOP)
                    )
                }
                // The MapItem is returned at once. The size_M padding on all four sides is applied
                // only later, when the map is ready and the getMapAsync callback runs.
                10 -> {
                    val padding = resources.getDimensionPixelSize(R.dimen.size_M)
                    val mapView = findViewById<MapView>(R.id.driver_recent_job_map)
                    MapItem(mapView).also {
                        mapView.getMapAsync(PaddingInsets(padding, padding, padding, padding))
                    }
                }
                11 -> {
                    ResourceTextBinding(this, R.id.driver_recent_job_payment_status)
                }
                12 -> {
                    MoneyBinding(this, R.id.driver_recent_job_total_cost)
                }
                13 -> {
                    RecentJobArrowHolder(this, findViewById<View>(R.id.driver_recent_job_cost_container))
                }
                else -> {
                    ResourceTextBinding(this, R.id.driver_recent_job_customer_title)
                }
            }
        }
    }
}
