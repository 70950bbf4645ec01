/*
 * Adapts the credit cards empty placeholder to the value and element view interfaces: enabled and
 * visible state go to the container item, and the value goes to the inner text view.
 */
package app.ui

import android.view.View
import android.widget.TextView
import com.lanviren.taxi.android.presentation.view.CreditCardsActivity
import ssd.com.shilu.ana.juba.driver.R
import views.ElementView
import views.ValueView
import bindings.ContainerItem

class CreditCardsPlaceholder(activity: CreditCardsActivity) : ValueView, ElementView {
    val placeholder = ContainerItem(activity, R.id.cards_empty_placeholder)
    val valueView: TextView = activity.findViewById<View>(R.id.cards_empty_placeholder_text) as TextView

    override fun setEnabled(value: Boolean) {
        placeholder.setEnabled(value)
    }

    /**
     * The value must be a String or null; any other type makes the cast throw ClassCastException.
     */
    override fun setValue(value: Any?) {
        valueView.text = value as String?
    }

    override fun setVisible(value: Boolean) {
        placeholder.setVisible(value)
    }
}
