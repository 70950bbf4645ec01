package app.ui

import android.view.View
import recycler.BaseViewHolder

/** A row of the documents list. */
open class DocumentItemViewHolder(itemView: View) : BaseViewHolder(itemView)
