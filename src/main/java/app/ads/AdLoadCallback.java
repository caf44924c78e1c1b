/*
 * Bridges one interstitial load request back to InterstitialAdManager's static handlers, carrying
 * that request's retry context.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

final class AdLoadCallback extends InterstitialAdLoadCallback {

    /**
     * Error code of the failure that caused this retry, or -1 for a first load started by handler
     * message 1.
     */
    final int code;
    /**
     * A 1-based attempt number; onLoadFailed retries only while it is below 3.
     */
    final int attempt;
    final InterstitialAdManager manager;

    AdLoadCallback(
            InterstitialAdManager manager,
            int attempt,
            int code
    ) {
        this.manager = manager;
        this.attempt = attempt;
        this.code = code;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        InterstitialAdManager.onLoadFailed(this.manager, error, this.attempt);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAdManager.onLoadSucceeded(
                this.manager, interstitialAd, this.attempt, this.code);
    }
}
