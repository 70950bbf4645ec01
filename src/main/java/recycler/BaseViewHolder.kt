package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row's holder. */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemHolder
