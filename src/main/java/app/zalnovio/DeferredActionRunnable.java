/*
 * Runs one of two presenter actions, chosen by mode.
 */
package app.zalnovio;

public final class DeferredActionRunnable implements Runnable {
    public final int mode;

    public final GameViewPresenter screen;

    public DeferredActionRunnable(GameViewPresenter gameViewPresenter, int mode) {
        this.mode = mode;
        this.screen = gameViewPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only mode 0 opens the dice statistics; any other value, for example 1 or -1, is handled
        // as the opponent having left.
        switch (this.mode) {
            case 0:
                GameViewPresenter.openDiceStats(this.screen);
                return;
            default:
                GameViewPresenter.onOpponentLeft(this.screen);
                return;
        }
    }
}
