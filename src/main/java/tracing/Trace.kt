package tracing

/** A performance trace: named attributes and counted metrics, recorded until stop. */
interface Trace {
  fun setAttribute(name: String, value: String)

  fun removeAttribute(name: String)

  fun increment(name: String)

  fun setMetric(name: String, value: Long)

  fun stop()
}
