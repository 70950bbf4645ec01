package creators

import android.app.Activity
import android.view.View
import app.ui.AboutFeatureItemViewHolder
import app.ui.TransactionFilterViewHolder
import recycler.ItemHolder

/** Makes a list's rows, chosen by kind (15: about-feature rows; 19: transaction filter chips). */
class ViewHolderCreator(private val kind: Int) : (View) -> ItemHolder {
  constructor(activity: Activity, kind: Int) : this(kind)

  override fun invoke(view: View): ItemHolder =
    if (kind == 19) TransactionFilterViewHolder(view) else AboutFeatureItemViewHolder(view)
}
