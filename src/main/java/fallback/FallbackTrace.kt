package fallback

import tracing.Trace

/** The trace used when tracing is off or fails: it records nothing. */
class FallbackTrace(kind: Int) : Trace {
  override fun setAttribute(name: String, value: String) {}

  override fun removeAttribute(name: String) {}

  override fun increment(name: String) {}

  override fun setMetric(name: String, value: Long) {}

  override fun stop() {}
}
