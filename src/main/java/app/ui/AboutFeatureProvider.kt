/*
 * Builds one binding for the about-feature screen each time it is invoked, choosing it by the kind
 * given at construction: kind 0 gives the title text, and any other kind gives the feature list.
 */
package app.ui

import adapters.WaypointItemAdapter
import com.lanviren.taxi.android.presentation.view.AboutFeatureActivity
import creators.ViewHolderCreator
import lists.ItemSpacing
import lists.WaypointListBinding
import ssd.com.shilu.ana.juba.driver.R
import bindings.ResourceTextBinding

// Creates the view binding of the about feature screen selected by kind.
class AboutFeatureProvider(private val activity: AboutFeatureActivity, private val kind: Int) : Function0<Any?> {

  override fun invoke(): Any? = when (kind) {
    0 -> ResourceTextBinding(activity, R.id.about_feature_title)
    else -> {
      val adapter = WaypointItemAdapter(R.layout.about_feature_item, 1, ViewHolderCreator(15))
      val spacing = ItemSpacing(activity.resources, R.dimen.size_L, null)
      // Nested scrolling is switched off for this list, and rows are spaced by size_L taken from
      // the activity's resources.
      WaypointListBinding(activity, R.id.about_feature_items, adapter, isNestedScrollingEnabled = false, insets = spacing)
    }
  }
}
