package styling

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import selectors.SelectorBuilder

/**
 * Kind 0 builds a StateListDrawable of Drawables, kind 1 a ColorStateList of colour Ints. The first
 * state that matches wins, so the state-free fallback goes last.
 */
class StateSelectorBuilder(private val kind: Int) : SelectorBuilder {
  private val states = ArrayList<IntArray>()
  private val values = ArrayList<Any>()

  override fun addState(value: Any, enabled: Boolean?, activated: Boolean?) {
    states += listOfNotNull(
      enabled?.let { if (it) android.R.attr.state_enabled else -android.R.attr.state_enabled },
      activated?.let { if (it) android.R.attr.state_activated else -android.R.attr.state_activated },
    ).toIntArray()
    values += value
  }

  override fun build(): Any = if (kind == 0) {
    StateListDrawable().apply { states.forEachIndexed { i, state -> addState(state, values[i] as Drawable) } }
  } else {
    ColorStateList(states.toTypedArray(), IntArray(values.size) { values[it] as Int })
  }
}
