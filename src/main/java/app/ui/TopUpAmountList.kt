package app.ui

import android.widget.LinearLayout
import android.widget.TextView
import bindings.ContainerItem
import com.lanviren.taxi.android.presentation.view.TopUpActivity
import ssd.com.shilu.ana.juba.driver.R

/** The preset top-up amounts: one text per amount of the value. */
class TopUpAmountList(activity: TopUpActivity) : ContainerItem(activity, R.id.top_up_by_card_amounts) {
  fun setValue(value: Any?) {
    val list = view as LinearLayout
    list.removeAllViews()
    (value as List<*>?).orEmpty().forEach { list.addView(TextView(list.context).apply { text = it as String }) }
  }
}
