package adapters

import android.view.ViewGroup
import recycler.ItemHolder

/** Makes the row holders of a list for each view type. */
interface ViewHolderFactory {
  fun onCreate(parent: ViewGroup, viewType: Int): ItemHolder
}
