/*
 * Provides static entry points for tracing and picks an implementation once, at class load.
 * Loading tries a named implementation class by reflection and falls back to a plain
 * TracingDefaults. The tracer getters read shared static instances, so they return the same
 * objects whichever implementation was chosen.
 */
package app.tracing;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class TracingFacade {
    private static TracingDefaults impl;

    private TracingFacade() {
    }

    static {
        TracingDefaults local = null;

        Level level = Level.WARNING;
        Throwable error = null;
        Class clazz = null;
        // A missing class is expected and logged at FINE; any other loading failure is logged at
        // WARNING.
        try {
            String cn = "io.perfmark.impl.SecretPerfMarkImpl$PerfMarkImpl";
            clazz = Class.forName(cn);
        } catch (ClassNotFoundException e) {
            level = Level.FINE;
            error = e;
        } catch (Throwable e) {
            level = Level.WARNING;
            error = e;
        }

        if (clazz != null) {
            // The class must extend TracingDefaults and have a public constructor taking a
            // TraceTag; any failure here falls back to the default and keeps the WARNING level.
            try {
                local = (TracingDefaults) clazz
                        .asSubclass(TracingDefaults.class)
                        .getConstructor(TraceTag.class)
                        .newInstance(TracingDefaults.tracer);
            } catch (Throwable e) {
                local = null;
                error = e;
            }
        }
        if (local == null) {
            local = new TracingDefaults();
        }

        impl = local;
        if (error != null) {
            Logger.getLogger(TracingFacade.class.getName()).log(level, "Error during PerfMark.<clinit>", error);
        }
    }

    public static TraceTag getTracer() {
        return impl.tracer;
    }

    public static TraceTag getTagger() {
        return impl.tracer;
    }

    public static void startTask() {
    }

    public static void stopTask() {
    }

    public static void startTimer() {
    }

    public static NoopTracer getNoopTracer() {
        return impl.noopTracer;
    }

    public static void event() {
    }

    public static void stopTimer() {
    }

    public static void startEvent() {
    }

    public static void stopEvent() {
    }
}
