package app.driver.ui

import android.view.View

/** The current height of [view]. */
class ViewSizeProvider(private val view: View, kind: Int) {
  fun get(): Int = view.height
}
