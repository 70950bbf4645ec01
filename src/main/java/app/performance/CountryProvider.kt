package app.performance

/** Supplies the current country when asked. */
class CountryProvider(private val supplier: () -> String?) {
  fun get(): String? = supplier()
}
