/*
 * Builds one element of the background-restrictions screen, chosen by a case index fixed at
 * construction. invoke looks up the activity's views and wraps them, so callers cast the Any
 * result by index.
 */
package app.driver.ui

import android.view.View

import adapters.WaypointItemAdapter

import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity

import lists.WaypointListBinding

import ssd.com.shilu.ana.juba.driver.R

import bindings.ActivityButtonBinding
import bindings.ContainerItem
import bindings.ResourceTextBinding

class RestrictionsViewFactory(
    private val activity: DriverBackgroundRestrictionsActivity,
    private val caseIndex: Int)
    : Function0<Any> {
    /**
     * Indexes 0 to 5 are fixed elements; any other value gives the restrictions list. Each call
     * builds a new object.
     */
    override fun invoke(): Any {
    return with(activity) {
        when (caseIndex) {
            0 -> {
                ContainerItem(this, R.id.restrictions_title)
            }
            1 -> {
                ResourceTextBinding(this, R.id.restrictions_summary)
            }
            2 -> {
                ActivityButtonBinding(this, R.id.button_ok)
            }
            3 -> {
                ActivityButtonBinding(this, R.id.button_skip_forevermore)
            }
            // Index 4 returns the raw toolbar View, not a binding wrapper.
            4 -> {
                findViewById<View>(R.id.toolbar)
            }
            5 -> {
                BackgroundRestrictionsBinding(this)
            }
            else -> {
                WaypointListBinding(
                    binder = this,
                    id = R.id.restrictions_list,
                    adapter = WaypointItemAdapter(R.layout.driver_background_restriction_item, 0, viewHolderCreator = RestrictionItemViewHolderCreator),
                )
            }
        }
    }
}
}
