/*
 * Builds the profile deletion screen's views by kind: the verification code label, its input
 * field, the error text, and for any kind above 2 the confirm button.
 */
package app.ui

import com.lanviren.taxi.android.presentation.view.ProfileDeletionActivity
import ssd.com.shilu.ana.juba.driver.R
import bindings.ActivityButtonBinding
import bindings.ResourceTextBinding
import widgets.TextInput

class ProfileDeletionViewFactory(val activity: ProfileDeletionActivity, val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        val a = activity

        return when (kind) {
            0 -> ResourceTextBinding(a, R.id.profile_deletion_verification_code_text)
            1 -> {
                val input = TextInput(a, R.id.profile_deletion_verification_code_edit)
                // Only the code input has autoFocus set before it is returned.
                input.autoFocus = true
                input
            }
            2 -> ResourceTextBinding(a, R.id.profile_deletion_verification_code_error_text)
            else -> ActivityButtonBinding(a, R.id.profile_deletion_confirm_button)
        }
    }
}
