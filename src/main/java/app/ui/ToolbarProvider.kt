/*
 * Builds toolbar bindings by kind for any ToolbarActivity: kind 0 gives the left icon as a back
 * button tied to activity.backButton(), 1 the right button, 2 the title, and any other kind the
 * progress.
 */
package app.ui

import android.widget.TextView
import ssd.com.shilu.ana.juba.driver.R
import theme.ThemeColors
import widgets.BackButtonBinding
import gu.ActivityMessageButtonBinding
import widgets.ProgressBinding
import widgets.TitleBinding

class ToolbarProvider(private val activity: ToolbarActivity, private val kind: Int) : Function0<Any?> {

  override fun invoke(): Any? = when(kind) {
    0 -> BackButtonBinding(ActivityMessageButtonBinding(activity, R.id.toolbar_icon_left), activity.backButton())
    1 -> ToolbarButton(activity, R.id.toolbar_button_right).apply {
      // The right button's text colour is resolved from the theme's toolbarAction colour against
      // the button's own context.
      val button = view as TextView
      button.setTextColor(ThemeColors.toolbarAction.resolve(button.context))
    }
    2 -> TitleBinding(activity, R.id.toolbar_title)
    else -> ProgressBinding(activity, R.id.toolbar_progress)
  }
}
