package widgets

import gu.ActivityMessageButtonBinding

/** Runs the screen's back action when the toolbar's back icon is clicked. */
class BackButtonBinding(button: ActivityMessageButtonBinding, backAction: Runnable) {
  init {
    button.view.setOnClickListener { backAction.run() }
  }
}
