/*
 * Progress binding that also shows or hides an extra view, using GONE when hidden so that view
 * takes no layout space.
 */
package app.driver.ui

import android.view.View
import widgets.ProgressBinding
import ssd.com.shilu.ana.juba.driver.R

class OfferProgressHolder(activity: OfferBaseActivity, val progressView: View) : ProgressBinding(activity, R.id.offer_progress) {
    override fun setVisible(value: Boolean) {
        super.setVisible(value)
        progressView.setVisibility(if (value) View.VISIBLE else View.GONE)
    }
}
