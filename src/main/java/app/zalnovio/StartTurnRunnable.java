package app.zalnovio;

/**
 * Hands the turn over when the player has no move.
 */
final class StartTurnRunnable implements Runnable {
    final GameViewPresenter screen;

    StartTurnRunnable(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override
    public final void run() {
        GameViewPresenter.handOverTurn(this.screen);
    }
}
