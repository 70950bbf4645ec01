package rules

/** Leaves the divider out at rows of [viewType]. */
class DividerRule(private val viewType: Int) {
  fun allows(type: Int) = type != viewType
}
