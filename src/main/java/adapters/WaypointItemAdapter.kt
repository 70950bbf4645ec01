package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import recycler.ItemHolder

/** Makes every row of a list from one layout, handed to [viewHolderCreator]. */
open class WaypointItemAdapter(
  @LayoutRes private val layout: Int,
  mode: Int,
  private val viewHolderCreator: (View) -> ItemHolder,
) : ViewHolderFactory {
  override fun onCreate(parent: ViewGroup, viewType: Int): ItemHolder =
    viewHolderCreator(LayoutInflater.from(parent.context).inflate(layout, parent, false))
}
