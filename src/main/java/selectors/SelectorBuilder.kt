package selectors

/** Builds a value that depends on a view's state; a state left null matches either way. */
interface SelectorBuilder {
  fun addState(value: Any, enabled: Boolean? = null, activated: Boolean? = null)

  fun build(): Any
}
