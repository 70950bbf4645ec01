/*
 * Wraps a Trace so that no call on it can throw: each failure is caught and logged. A null
 * attribute value removes the attribute instead of setting it.
 */
package app.trace;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import logging.Logger;
import tracing.Trace;

public final class SafeTrace {
    public final Map metrics;
    public final Logger logger = Logger.getLogger(SafeTrace.class);
    public final Trace trace;

    public SafeTrace(Trace trace, ConcurrentHashMap metrics) {
        this.trace = trace;
        this.metrics = metrics;
    }

    public final void setAttribute(String attr, String v) {
        try {
            if (v != null)
                trace.setAttribute(attr, v);
            else
                trace.removeAttribute(attr);
        } catch (Throwable th) {
            logger.error(th);
        }
    }

    public final void setMetric(String metric, long value) {
        try {
            trace.setMetric(metric, value);
        } catch (Throwable th) {
            logger.error(th);
        }
    }

    public final void stop() {
        try {
            if (!metrics.isEmpty()) {
                // Every entry of the shared metrics map is written into this trace just before it
                // stops. The values must unbox to long, and any failure here is logged and skips
                // trace.stop().
                metrics.forEach((metric, v) -> setMetric((String) metric, (long) v));
            }
            trace.stop();
        } catch (Throwable th) {
            logger.error(th);
        }
    }
}
