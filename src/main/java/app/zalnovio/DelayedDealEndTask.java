/*
 * When the timer fires, calls the presenter's static loseDeal with the flag fixed at construction,
 * so the outcome is settled when the task is scheduled.
 */
package app.zalnovio;

import com.badlogic.gdx.utils.Timer;

/**
 * Ends the deal the opponent won; matchOver tells whether it also ended the match.
 */
final class DelayedDealEndTask extends Timer.Task {
    final GameViewPresenter screen;
    final boolean matchOver;

    DelayedDealEndTask(GameViewPresenter gameViewPresenter, boolean matchOver) {
        this.screen = gameViewPresenter;
        this.matchOver = matchOver;
    }

    @Override
    public final void run() {
        GameViewPresenter.loseDeal(this.screen, this.matchOver);
    }
}
