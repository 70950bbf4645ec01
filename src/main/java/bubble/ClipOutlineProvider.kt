package bubble

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

import com.google.android.material.chip.Chip

import ssd.com.shilu.ana.juba.driver.R

/**
 * Mode 0 gives the view rounded corners using the button corner radius of the [Context] target;
 * any other mode takes the outline from the drawable of the [Chip] target.
 */
class ClipOutlineProvider(val target: Any, val mode: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (mode) {
            0 -> {
                // Mode 0 needs a Context target and any other mode needs a Chip; a target of the
                // wrong type makes the cast throw ClassCastException.
                val radius = (target as Context).resources.getDimension(R.dimen.button_corner_radius)
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
            else -> {
                val chip = target as Chip
                val delegate = chip.chipDrawable
                if (delegate != null) {
                    delegate.getOutline(outline)
                } else {
                    // With no drawable to copy an outline from, a fully transparent outline keeps
                    // the view from casting a shadow.
                    outline.alpha = 0f
                }
            }
        }
    }
}
