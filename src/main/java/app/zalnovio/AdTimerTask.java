/*
 * A timer task that shows an ad when it fires, after first registering a listener whose close
 * callback leads through AdListener to AdCloseRunnable.
 */
package app.zalnovio;

import com.badlogic.gdx.utils.Timer;

final class AdTimerTask extends Timer.Task {
    final GameViewPresenter screen;

    AdTimerTask(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override // com.badlogic.gdx.utils.Timer.Task
    public final void run() {
        GameViewPresenter gameViewPresenter = this.screen;
        // The listener is registered before showAd, so the close callback is already in place when
        // the ad appears.
        GameViewPresenter.getAdManager(gameViewPresenter).setAdClosedListener(new AdListener(this));
        GameViewPresenter.getAdManager(gameViewPresenter).showAd();
    }
}
