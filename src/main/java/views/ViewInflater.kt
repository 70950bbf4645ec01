package views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** Inflates a row's layout into its list, for the row holder that a factory makes. */
class ViewInflater(kind: Int, private val inflater: LayoutInflater, private val parent: ViewGroup) {
  fun inflate(@LayoutRes layout: Int): View = inflater.inflate(layout, parent, false)
}
