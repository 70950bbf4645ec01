/*
 * Hands out SafeTrace objects: a provider trace when enabled is true and a provider exists,
 * otherwise a FallbackTrace. When debug logging is on, either kind is wrapped in LoggingTrace.
 * Every SafeTrace receives the same traces map and writes its entries as metrics on stop.
 */
package app.trace;

import java.util.concurrent.ConcurrentHashMap;

import fallback.FallbackTrace;
import logging.Logger;
import loglevels.LogLevel;
import providers.TraceProvider;
import tracing.Trace;

public final class TraceFactory {
    public final Logger logger = Logger.getLogger(TraceFactory.class);
    public final TraceProvider provider;
    public boolean enabled;
    public final ConcurrentHashMap traces = new ConcurrentHashMap<>();

    public TraceFactory(TraceProvider fireBasePerformanceProvider) {
        provider = fireBasePerformanceProvider;
        // Starts disabled, so createTrace returns fallback traces until something sets enabled to
        // true.
        enabled = false;
    }

    public final SafeTrace createTrace(String name) {
        final var logLevel = LogLevel.DEBUG;

        Trace trace;
        try {
            if (this.enabled && provider != null) {
                trace = provider.newTrace(name);
                if (logger.isEnabled(logLevel))
                    trace = new LoggingTrace(name, trace);
                return new SafeTrace(trace, traces);
            }
        } catch (Throwable th) {
            logger.error(th);
        }
        trace = new FallbackTrace(14);
        if (logger.isEnabled(logLevel))
            trace = new LoggingTrace(name, trace);
        return new SafeTrace(trace, traces);
    }
}
