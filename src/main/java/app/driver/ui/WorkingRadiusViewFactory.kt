/*
 * Maps a kind number to the map fragment or to a binding on the working radius screen. Kinds 0 to
 * 4 each pick one view, and any other value gives the save button binding. The result is Any?, so
 * each caller casts it to the type of its kind.
 */
package app.driver.ui

import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity

import mapview.BaseMapFragmentView
import bindings.ActivityButtonBinding
import bindings.ActivityStepButtonBinding
import bindings.ResourceTextBinding

import ssd.com.shilu.ana.juba.driver.R

// Creates the view or binding selected by kind for the working radius screen.
class WorkingRadiusViewFactory(val activity: DriverWorkingRadiusActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Throws if no fragment has this id or if that fragment is not a BaseMapFragmentView.
            activity.supportFragmentManager.findFragmentById(R.id.map_fragment) as BaseMapFragmentView
        }
        1 -> {
            ActivityButtonBinding(activity, R.id.working_radius_close_button)
        }
        2 -> {
            ActivityStepButtonBinding(activity, R.id.working_radius_plus_button)
        }
        3 -> {
            ActivityStepButtonBinding(activity, R.id.working_radius_minus_button)
        }
        4 -> {
            ResourceTextBinding(activity, R.id.working_radius_text)
        }
        else -> {
            // Kinds 5 and up, and negative kinds, all give the save button binding.
            ActivityButtonBinding(activity, R.id.working_radius_save_button)
        }
    }
}
