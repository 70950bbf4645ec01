/*
 * Wraps each inflated row view in an AppearanceMenuItemViewHolder; INSTANCE is a shared ready-made
 * creator.
 */
package app.ui

import android.view.View
import recycler.ItemHolder

/** Makes the appearance menu's rows. */
class AppearanceViewHolderCreator : (View) -> ItemHolder {
  override fun invoke(view: View): ItemHolder = AppearanceMenuItemViewHolder(view)

  companion object {
    @JvmField val INSTANCE = AppearanceViewHolderCreator()
  }
}
