package ui

import android.view.View

/** Run once a touch expander is laid out: puts it above its siblings, so it gets their touches first. */
class ViewAction(private val view: View, kind: Int) : Runnable {
  override fun run() = view.bringToFront()
}
