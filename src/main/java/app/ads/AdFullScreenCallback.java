/*
 * Relays full-screen events of a shown interstitial back to the game; onLoadSucceeded attaches one
 * of these to each loaded ad.
 */
package app.ads;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

final class AdFullScreenCallback extends FullScreenContentCallback {

    final InterstitialAdManager manager;

    AdFullScreenCallback(
            InterstitialAdManager manager
    ) {
        this.manager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        String message = "AdDismissedFullScreen";
        Gdx.app.log("AndroidAdManager", message);
        // The listener is read when the event fires; with none set, only the log line runs.
        if (manager.listener != null) {
            manager.listener.onAdClosed();
        }
    }

    /**
     * A show failure is handled like a dismissal, so the game resumes through the same closed
     * listener.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {

        String message = "AdFailedToShowFullScreenContent: " + error;
        Gdx.app.log("AndroidAdManager", message);
        if (manager.listener != null) {
            manager.listener.onAdClosed();
        }

    }
}
