package x

/** Starts a data-class text: two labelled ints and the next label. */
object o_2 {
  @JvmStatic
  fun i(s1: String, i1: Int, s2: String, i2: Int, s3: String): StringBuilder =
    StringBuilder(s1).append(i1).append(s2).append(i2).append(s3)
}
