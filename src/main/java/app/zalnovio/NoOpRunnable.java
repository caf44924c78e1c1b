/*
 * A Runnable whose run method returns at once and has no effect.
 */
package app.zalnovio;

final class NoOpRunnable implements Runnable {
    NoOpRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
