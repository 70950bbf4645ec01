/*
 * A chip with a main and a secondary line of text, built entirely in init: it sets a chip
 * background, inflates R.layout.double_text_chip into itself, colors both texts, and sets its
 * elevation. The secondary text gets a state-based color list picked by night mode, so its color
 * can follow the chip's enabled and activated states.
 */
package com.lanviren.taxi.design.customviews.chip

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import backgrounds.ChipBackground
import styling.StateSelectorBuilder
import ssd.com.shilu.ana.juba.driver.R
import theme.ThemeColors
import theme.ThemeHelper

class DoubleTextChip(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs) {

  val mainTextView: TextView
  val secondaryTextView: TextView

  init {
    this.background = ChipBackground.create(this.context)

    val inflater =
      this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Passing this as the root attaches the layout to the chip and returns the chip itself, so the
    // lookups below search its new children.
    val view = inflater.inflate(
      R.layout.double_text_chip, this
    )

    view.findViewById<LinearLayout>(R.id.chip_root)
    mainTextView = view.findViewById(R.id.chip_main_text)
    mainTextView.setTextColor(ThemeColors.textPrimary.resolve(this.context))
    secondaryTextView = view.findViewById(R.id.chip_secondary_text)
    secondaryTextView.setTextColor(
      when (this.context.resources?.configuration?.uiMode?.and(
        Configuration.UI_MODE_NIGHT_MASK
      )
      ) {
        Configuration.UI_MODE_NIGHT_YES -> {
          val builder = StateSelectorBuilder(1)
          builder.addState(ThemeHelper.get(this.context).palette.color(4), enabled = false)
          builder.addState(ThemeHelper.get(this.context).palette.color(2), activated = true)
          builder.addState(ThemeHelper.get(this.context).palette.color(4))
          builder.build() as ColorStateList
        }
        else -> {
          val builder = StateSelectorBuilder(1)
          builder.addState(ThemeHelper.get(this.context).palette.color(5), enabled = false)
          builder.addState(ThemeHelper.get(this.context).accentColor, activated = true)
          builder.addState(ThemeHelper.get(this.context).palette.color(5))
          builder.build() as ColorStateList
        }
      }

    )


    this.elevation = resources.getDimension(R.dimen.elevation_size_S)

  }
}
