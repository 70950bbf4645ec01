package providers

import tracing.Trace

/** Makes the traces of the performance service. */
fun interface TraceProvider {
  fun newTrace(name: String): Trace
}
