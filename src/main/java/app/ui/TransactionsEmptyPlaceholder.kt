/*
 * Drives a message container in one of two setups, recorded in variant. Built from an activity, it
 * wraps the transactions empty placeholder. Built from a view, it wraps the subscription hint
 * container and styles it, taking the background and the text and icon colors from state selectors
 * that pair an error look with a success look. setValue writes the message text in the same way
 * for both setups.
 */
package app.ui

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import selectors.SelectorBuilder
import ssd.com.shilu.ana.juba.driver.R
import styling.StateSelectorBuilder
import theme.ThemeHelper
import views.ValueView
import bindings.ContainerItem

class TransactionsEmptyPlaceholder : ContainerItem, ValueView {
    /**
     * Set to 0 by the activity constructor and to 1 by the view constructor.
     */
    val variant: Int
    val messageView: TextView

    constructor(activity: Activity) : super(activity, R.id.transactions_empty_placeholder) {
        variant = 0

        messageView = view.findViewById<View>(R.id.transactions_empty_placeholder_text) as TextView
    }

    constructor(view: View) : super(view, R.id.driver_ladder_subscription_hint_container) {
        variant = 1

        messageView = view.findViewById<View>(R.id.driver_ladder_subscription_hint) as TextView

        val context = view.context
        val colorScheme = ThemeHelper.get(context).colors

        val successBackgroundDrawable = GradientDrawable()
        successBackgroundDrawable.shape = GradientDrawable.RECTANGLE
        successBackgroundDrawable.setColor(context.getColor(R.color.accent_positive))
        val successCornerRadius = context.resources.getDimension(R.dimen.size_M)
        // There are eight values because a GradientDrawable takes an x and a y radius for each of
        // its four corners, so all corners get the same rounding.
        successBackgroundDrawable.cornerRadii = FloatArray(8) { successCornerRadius }

        val errorBackgroundDrawable = GradientDrawable()
        errorBackgroundDrawable.shape = GradientDrawable.RECTANGLE
        errorBackgroundDrawable.setColor(colorScheme.color(7))
        val errorCornerRadius = context.resources.getDimension(R.dimen.size_M)
        errorBackgroundDrawable.cornerRadii = FloatArray(8) { errorCornerRadius }

        val background: SelectorBuilder = StateSelectorBuilder(0)
        background.addState(errorBackgroundDrawable, false)
        background.addState(successBackgroundDrawable)
        view.background = background.build() as Drawable

        val imageView = view.findViewById<ImageView>(R.id.driver_ladder_subscription_hint_icon)
        val textColor: SelectorBuilder = StateSelectorBuilder(1)
        textColor.addState(colorScheme.color(5), false)
        textColor.addState(colorScheme.color(9))
        val colors = textColor.build() as ColorStateList
        messageView.setTextColor(colors)
        // The text and the hint icon share one ColorStateList, so they change color together.
        imageView.imageTintList = colors
    }

    override fun setValue(value: Any?) {
        when (variant) {
            0 -> messageView.text = value as String?
            else -> messageView.text = value as String?
        }
    }
}
