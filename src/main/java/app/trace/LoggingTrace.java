/*
 * Decorates another Trace. Every setter keeps a local copy of the attribute or metric and then
 * forwards the same call to the delegate. stop writes one debug line with the elapsed time and the
 * local copies, then stops the delegate. The fields are typed Object and cast back on each use.
 */
package app.trace;

import java.util.HashMap;

import logging.Logger;
import text.Joiner;
import tracing.Trace;

public final class LoggingTrace implements Trace {

    public Object logger;
    public Object attributes;
    public Object metrics;
    /**
     * Wall-clock milliseconds taken when the two-argument constructor runs. stop reports the
     * difference from the current time.
     */
    public long startTime;
    public Object name;
    public Object delegate;

    public LoggingTrace(String name, Trace delegate) {
        this.logger = Logger.getLogger(LoggingTrace.class);
        this.attributes = new HashMap<>();
        this.metrics = new HashMap<>();
        this.startTime = System.currentTimeMillis();
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public void setAttribute(String s, String s1) {
        ((HashMap<String, String>) attributes).put(s, s1);
        ((Trace) delegate).setAttribute(s, s1);
    }

    @Override
    public void increment(String s) {
        ((HashMap<String, Long>) metrics).compute(s, (key, count) -> count == null ? 1 : count + 1);
        ((Trace) delegate).increment(s);
    }

    @Override
    public void setMetric(String s, long l) {
        ((HashMap<String, Long>) metrics).put(s, l);
        ((Trace) delegate).setMetric(s, l);
    }

    @Override
    public void removeAttribute(String s) {
        ((HashMap<String, String>) attributes).remove(s);
        ((Trace) delegate).removeAttribute(s);
    }

    @Override
    public void stop() {
        final var _metrics = (HashMap<String, Long>) metrics;
        // Builds a line such as: Trace "load" time: 42 ms. Attributes = [k=v] Metrics = [hits=3].
        // Each bracket section is left out when its map is empty, and HashMap iteration decides
        // the entry order.
        final var builder = new StringBuilder("Trace ").
                                                       append('\"').
                                                                  append((String) name).
                                                                                       append('\"').
                                                                                                   append(" time: ").
                                                                                                                    append(System.currentTimeMillis() - startTime).
                                                                                                                                                                   append(" ms.");
        final var _attributes = (HashMap<String, String>) attributes;
        if (!_attributes.isEmpty()) {
            final var attrs = Joiner.join(_attributes.entrySet(), ", ", kv -> kv.getKey() + '=' + kv.getValue());
            builder.append(" Attributes = [").append(attrs).append("]");
        }
        if (!_metrics.isEmpty()) {
            final var metricsToString = Joiner.join(_metrics.entrySet(), ", ", kv -> kv.getKey() + '=' + kv.getValue());
            builder.append(" Metrics = [").append(metricsToString).append("]");
        }
        ((Logger) logger).debug(builder.toString());
        ((Trace) delegate).stop();
    }

    /**
     * Leaves every field at its default, null or 0, so only the two-argument constructor yields a
     * trace whose methods can run.
     */
    public LoggingTrace() {}
}
