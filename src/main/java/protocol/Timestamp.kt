package protocol

/** A point in time, in milliseconds since the epoch. */
class Timestamp(val millis: Long)
