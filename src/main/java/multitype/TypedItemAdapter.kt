package multitype

import adapters.ViewHolderFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import recycler.ItemHolder
import views.ViewInflater

/** Rows of several types: a view type indexes [types], and [creator] makes that type's row. */
class TypedItemAdapter<T>(private val types: Array<T>, private val creator: (T, ViewInflater) -> ItemHolder) : ViewHolderFactory {
  override fun onCreate(parent: ViewGroup, viewType: Int): ItemHolder =
    creator(types[viewType], ViewInflater(13, LayoutInflater.from(parent.context), parent))
}
