/*
 * Builds one view binding for the custom integration screen, chosen by kind: 0 gives the back
 * button binding, 1 gives the content binding, and any other value gives the state binding.
 */
package app.ui

import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import ssd.com.shilu.ana.juba.driver.R
import gu.ActivityMessageButtonBinding
import widgets.BackButtonBinding

class CustomIntegrationViewFactory(val activity: CustomIntegrationActivity, val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        val a = activity

        return when (kind) {
            0 -> BackButtonBinding(
                ActivityMessageButtonBinding(a, R.id.view_image_back_button),
                a.backButton()
            )
            1 -> CustomIntegrationContentBinding(a)
            else -> CustomIntegrationStateBinding(a)
        }
    }
}
