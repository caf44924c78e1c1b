/*
 * Takes no arguments, so the listener cannot tell which answer closed the prompt.
 */
package app.rating;

/**
 * Runs when the rate prompt is closed, whatever the answer.
 */
public interface ReviewCallback {
    void onClosed();
}
