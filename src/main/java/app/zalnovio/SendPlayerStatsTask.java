/*
 * When the timer fires, calls sendPlayerStats on the presenter it was built with.
 */
package app.zalnovio;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task that ends the current turn when it fires.
 */
final class SendPlayerStatsTask extends Timer.Task {
    final GameViewPresenter screen;

    SendPlayerStatsTask(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override // com.badlogic.gdx.utils.Timer.Task
    public final void run() {
        this.screen.sendPlayerStats();
    }
}
