/*
 * Builds top-up method screen bindings: kind 0 gives the cancel button, and any other kind gives
 * the methods list. That list's adapter comes from ListAdapterFactory(14), and its spacing is
 * built from the resources alone.
 */
package app.ui

import com.lanviren.taxi.android.presentation.view.SelectTopUpMethodActivity
import factories.ListAdapterFactory
import lists.ItemSpacing
import lists.WaypointListBinding
import ssd.com.shilu.ana.juba.driver.R
import bindings.ActivityButtonBinding

class SelectTopUpMethodProvider(private val activity: SelectTopUpMethodActivity, private val kind: Int) : Function0<Any?> {

  override fun invoke(): Any? = when (kind) {
    0 -> ActivityButtonBinding(activity, R.id.select_top_up_method_cancel)
    else -> WaypointListBinding(activity, R.id.select_top_up_method_methods, ListAdapterFactory(14), insets = ItemSpacing(activity.resources))
  }
}
