package j4

/** One step of a data-class hash: adds [value]'s hash to [acc], then multiplies. */
object d_2 {
  @JvmStatic
  fun c(value: Int, acc: Int, mult: Int): Int = (Integer.hashCode(value) + acc) * mult
}
