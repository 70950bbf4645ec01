/*
 * Builds one appearance-screen binding per invoke: kind 0 gives the title text, and any other kind
 * gives the menu list.
 */
package app.ui

import adapters.WaypointItemAdapter
import com.lanviren.taxi.android.presentation.view.AppearanceActivity
import decorations.ItemDivider
import lists.WaypointListBinding
import ssd.com.shilu.ana.juba.driver.R
import bindings.ResourceTextBinding

class AppearanceProvider(private val activity: AppearanceActivity, private val kind: Int) : Function0<Any?> {

  override fun invoke(): Any? = when (kind) {
    0 -> ResourceTextBinding(activity, R.id.appearance_title)
    else -> {
      // Rows inflate appearance_menu_item and are made by the shared AppearanceViewHolderCreator
      // instance.
      val adapter = WaypointItemAdapter(R.layout.appearance_menu_item, 0, AppearanceViewHolderCreator.INSTANCE)
      // Rows are separated by a size_L divider, not by spacing.
      val divider = ItemDivider(activity, R.dimen.size_L, null)
      WaypointListBinding(activity, R.id.appearance_menu_list, adapter, insets = divider)
    }
  }
}
