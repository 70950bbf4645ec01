package app.driver.ui

import android.widget.CompoundButton
import java.util.function.Consumer

/** Passes a switch's checked state, as the user sets it, to the holder's consumer. */
class CheckedChangeListener(holder: DarkModeSwitchHolder, private val consumer: Consumer<Any?>) :
  CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(button: CompoundButton, checked: Boolean) = consumer.accept(checked)
}
