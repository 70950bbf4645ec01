package factories

import adapters.WaypointItemAdapter
import app.ui.MethodItemViewHolder
import ssd.com.shilu.ana.juba.driver.R

/** Makes the top-up method rows (kind 14). */
class ListAdapterFactory(kind: Int) : WaypointItemAdapter(R.layout.top_up_method_item, 0, ::MethodItemViewHolder)
