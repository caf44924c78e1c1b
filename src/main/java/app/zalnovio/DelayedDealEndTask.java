package app.zalnovio;

import com.badlogic.gdx.utils.Timer;

/**
 * Ends the deal the opponent won; value tells whether it also ended the match.
 */
final class DelayedDealEndTask extends Timer.Task {
    final GameViewPresenter screen;
    final boolean value;

    DelayedDealEndTask(GameViewPresenter gameViewPresenter, boolean value) {
        this.screen = gameViewPresenter;
        this.value = value;
    }

    @Override
    public final void run() {
        GameViewPresenter.runDelayedTurn(this.screen, this.value);
    }
}
