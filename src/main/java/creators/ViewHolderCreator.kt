package creators

import android.view.View
import app.ui.AboutFeatureItemViewHolder
import recycler.ItemHolder

/** Makes a list's rows, chosen by kind (15: about-feature rows). */
class ViewHolderCreator(kind: Int) : (View) -> ItemHolder {
  override fun invoke(view: View): ItemHolder = AboutFeatureItemViewHolder(view)
}
