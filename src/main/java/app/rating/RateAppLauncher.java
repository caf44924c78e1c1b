/*
 * Returns nothing and takes no callback, so callers never learn the outcome.
 */
package app.rating;

/**
 * Asks the store to let the player rate the app.
 */
public interface RateAppLauncher {
    void requestReview();
}
