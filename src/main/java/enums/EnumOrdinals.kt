package enums

/** Turns a status code that counts from 1 into an array index. */
object EnumOrdinals {
  fun ordinal(status: Int) = status - 1
}
