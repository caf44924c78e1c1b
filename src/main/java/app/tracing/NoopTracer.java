/*
 * Empty marker type; its package-private constructor means only this package creates instances.
 */
package app.tracing;

public final class NoopTracer {
    NoopTracer() {
    }
}
