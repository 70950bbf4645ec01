package spinner

import com.lanviren.taxi.driver.widget.MultiSpinner

/** The items of a [MultiSpinner], which of them are [checked], and their names by [formatter]. */
class MultiSelectAdapter(
  spinner: MultiSpinner,
  private val items: Array<out Any>,
  val checked: BooleanArray,
  private val formatter: (Any) -> CharSequence,
) {
  fun names() = Array(items.size) { formatter(items[it]) }

  fun selected() = items.filterIndexed { i, _ -> checked[i] }
}
