package timecalc

import protocol.Timestamp

/** Milliseconds between two timestamps; 0 when either is missing. */
object TimeDifference {
  @JvmStatic
  fun between(from: Timestamp?, to: Timestamp?): Long = if (from == null || to == null) 0 else to.millis - from.millis
}
