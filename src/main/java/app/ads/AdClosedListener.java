/*
 * Callback run when an interstitial closes, fails to show, or was never loaded.
 */
package app.ads;

public interface AdClosedListener {
    void onAdClosed();
}
