package callbacks

/** Supplies a list's presenter. */
fun interface ViewBuilder {
  fun get(): Any
}
