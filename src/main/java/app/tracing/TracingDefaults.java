/*
 * Creates one shared TraceTag and one NoopTracer when the class loads, for the tracing facade.
 */
package app.tracing;

public final class TracingDefaults {
    static final TraceTag tracer;
    static final NoopTracer noopTracer;

    static {
        tracer = new TraceTag();
        noopTracer = new NoopTracer();
    }

    protected TracingDefaults() {
    }
}
