package bindings

import android.app.Activity
import android.widget.DatePicker
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.function.Consumer
import ssd.com.shilu.ana.juba.driver.R

/** A date (a [Calendar]) on the screen's date_picker; the picked date goes to the consumer. */
class DatePickerBinding(activity: Activity) : ContainerItem(activity, R.id.date_picker) {
  private val picker = view as DatePicker

  fun setValue(value: Any?) {
    val date = value as Calendar? ?: return
    picker.updateDate(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH])
  }

  fun bindConsumer(c: Consumer<Any?>) {
    picker.init(picker.year, picker.month, picker.dayOfMonth) { _, y, m, d -> c.accept(GregorianCalendar(y, m, d)) }
  }
}
