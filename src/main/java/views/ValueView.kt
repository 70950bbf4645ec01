package views

import java.util.function.Consumer

/** A part of a screen that can be shown, hidden, enabled and disabled. */
interface ElementView {
  fun setEnabled(enabled: Boolean)
  fun setVisible(visible: Boolean)
}

/** A part of a screen that shows a value and may report changes of it. */
interface ValueView : ElementView {
  fun setValue(value: Any?)
  fun setChangeListener(listener: Consumer<*>?) {}
}
