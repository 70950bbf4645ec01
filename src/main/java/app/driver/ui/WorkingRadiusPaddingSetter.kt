/*
 * Adds one working radius view to the dynamic paddings list, paired with the value 0. Index 0 adds
 * the close button, and any other index adds the text hint.
 */
package app.driver.ui

import android.view.View
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity
import insets.DynamicPaddings
import ssd.com.shilu.ana.juba.driver.R

class WorkingRadiusPaddingSetter(val index: Int, val owner: DriverWorkingRadiusActivity) : (DynamicPaddings) -> Unit {
    override fun invoke(paddings: DynamicPaddings) {
        // The view is looked up on the owner at invoke time, so the layout must already be set.
        paddings.paddedViews.add(Pair<View, Int>(when (index) {
            0 -> owner.findViewById<View>(R.id.working_radius_close_button)
            else -> owner.findViewById<View>(R.id.working_radius_text_hint)
        }, 0))
    }
}
