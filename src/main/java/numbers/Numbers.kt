package numbers

object Numbers {
  /** The value as a Long; [default] when it is null or not a whole number. */
  @JvmStatic
  fun toLong(value: Any?, default: Long): Long =
    (value as? Number)?.toLong() ?: value?.toString()?.toLongOrNull() ?: default
}
