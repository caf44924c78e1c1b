/*
 * Callbacks for pausing, resuming and disposing a component with a lifecycle.
 */
package app.zalnovio;

public interface LifecycleListener {
    void dispose();

    void onPause();

    void onResume();
}
