/*
 * Receives the ad-closed callback and reposts the follow-up work with Gdx.app.postRunnable, so it
 * runs on the render thread before the next frame.
 */
package app.zalnovio;

import app.ads.AdClosedListener;
import com.badlogic.gdx.Gdx;

final class AdListener implements AdClosedListener {
    final AdTimerTask owner;

    AdListener(AdTimerTask adTimerTask) {
        this.owner = adTimerTask;
    }

    @Override // app.ads.AdClosedListener
    public final void onAdClosed() {
        Gdx.app.postRunnable(new AdCloseRunnable(this));
    }
}
