package com.lanviren.taxi.driver.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import spinner.MultiSelectAdapter

/**
 * Shows the names of the checked items, or [emptyText] in [emptyTextColor] when none is checked; a
 * click opens a list to check items in, and OK passes the checked items to the selected listener.
 */
class MultiSpinner(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
  lateinit var itemsAdapter: MultiSelectAdapter
  var emptyText = ""
  var emptyTextColor = 0
  private var names = emptyArray<CharSequence>()
  private var listener: ((List<Any>) -> Unit)? = null
  private val normalColors = textColors

  init {
    setOnClickListener {
      AlertDialog.Builder(context)
        .setMultiChoiceItems(names, itemsAdapter.checked) { _, i, on -> itemsAdapter.checked[i] = on }
        .setPositiveButton(android.R.string.ok) { _, _ ->
          updateText()
          listener?.invoke(itemsAdapter.selected())
        }
        .show()
    }
  }

  fun setSelectedListener(listener: (List<Any>) -> Unit) {
    this.listener = listener
  }

  /** Takes the names of the adapter's items. */
  fun applyItems() {
    names = itemsAdapter.names()
  }

  fun updateText() {
    val shown = names.filterIndexed { i, _ -> itemsAdapter.checked[i] }
    if (shown.isEmpty()) {
      text = emptyText
      setTextColor(emptyTextColor)
    } else {
      text = shown.joinToString(", ")
      setTextColor(normalColors)
    }
  }
}
