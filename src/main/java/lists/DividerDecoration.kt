package lists

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** Dividers between list rows, in the theme's list-divider look, laid out as [DividerSpec] says. */
class DividerDecoration(context: Context, spec: DividerSpec) : DividerItemDecoration(context, spec.orientation)

/** How the dividers of a list run: [DividerItemDecoration.VERTICAL] or HORIZONTAL. */
class DividerSpec(val orientation: Int)
