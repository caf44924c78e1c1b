/*
 * Calls the presenter's static handOverTurn when run, so the hand-over can be posted as a
 * Runnable.
 */
package app.zalnovio;

/**
 * Hands the turn over when the player has no move.
 */
final class HandOverTurnRunnable implements Runnable {
    final GameViewPresenter screen;

    HandOverTurnRunnable(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override
    public final void run() {
        GameViewPresenter.handOverTurn(this.screen);
    }
}
