/*
 * Each execute call runs the presenter action picked by the mode given at construction. Only mode
 * 2 reads secondsLeft, and modes 1, 3 or negative all finish the turn.
 */
package app.zalnovio;

public final class CountdownAction {
    public final int mode;

    public final GameViewPresenter screen;

    public CountdownAction(GameViewPresenter gameViewPresenter, int mode) {
        this.mode = mode;
        this.screen = gameViewPresenter;
    }

    public void execute(int secondsLeft) {
        // Mode 0 handles timer expiry, mode 2 shows the seconds left to undo, and every other mode
        // finishes the turn.
        switch (this.mode) {
            case 0:
                GameViewPresenter.onTimerExpired(this.screen);
                return;
            case 2:
                GameViewPresenter.showUndoCountdown(this.screen, secondsLeft);
                return;
            default:
                GameViewPresenter.finishTurn(this.screen);
                return;
        }
    }
}
