/*
 * Builds one element of the subscription-details screen, chosen by a case index fixed at
 * construction. Indexes 1 to 4 cover the first subscription block: container, title, level and
 * field list. Indexes 5 to 7 and the fallback cover the second block the same way. Index 0 is the
 * text for when there are no elements. The Any result must be cast by the caller according to its
 * index.
 */
package app.driver.ui

import adapters.WaypointItemAdapter

import com.lanviren.taxi.driver.view.DriverSubscriptionDetailsActivity

import decoration.ListItemDecoration

import lists.WaypointListBinding

import ssd.com.shilu.ana.juba.driver.R

import bindings.ContainerItem
import bindings.ResourceTextBinding

class SubscriptionDetailsFactory(
    private val activity: DriverSubscriptionDetailsActivity,
    private val caseIndex: Int
) : Function0<Any> {
    /**
     * Every call creates a new binding. An index outside 0 to 7 yields the second field list.
     */
    override fun invoke(): Any {
        return with(activity) {
            when (caseIndex) {
                0 -> {
                    ResourceTextBinding(this, R.id.subscription_details_no_elements_text)
                }
                1 -> {
                    ContainerItem(this, R.id.subscription_details_first_container)
                }
                2 -> {
                    ResourceTextBinding(this, R.id.subscription_details_first_title)
                }
                3 -> {
                    ResourceTextBinding(this, R.id.subscription_details_first_level)
                }
                // Both field lists inflate driver_subscription_details_field. Each uses its own
                // holder creator so the two blocks' rows can be built separately.
                4 -> {
                    WaypointListBinding(
                        binder = this@with,
                        id = R.id.subscription_details_first_fields,
                        adapter = WaypointItemAdapter(R.layout.driver_subscription_details_field, 1, viewHolderCreator = FirstSubscriptionFieldViewHolderCreator),
                        insets = ListItemDecoration(this@with, null)
                    )
                }
                5 -> {
                    ContainerItem(this@with, R.id.subscription_details_second_container)
                }
                6 -> {
                        ResourceTextBinding(this, R.id.subscription_details_second_title)

                }
                7 -> {
                    ResourceTextBinding(this, R.id.subscription_details_second_level)
                }
                else -> {
                    WaypointListBinding(
                        binder = this,
                        id = R.id.subscription_details_second_fields,
                        adapter = WaypointItemAdapter(R.layout.driver_subscription_details_field, 1, viewHolderCreator = SecondSubscriptionFieldViewHolderCreator),
                        insets = ListItemDecoration(this, null)
                    )
                }
            }
        }
    }
}
