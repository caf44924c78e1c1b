package app.zalnovio;

public final class DualActionRunner {
    public final int mode;

    public final GameViewPresenter screen;

    public DualActionRunner(GameViewPresenter gameViewPresenter, int i) {
        this.mode = i;
        this.screen = gameViewPresenter;
    }

    public void execute() {
        // Mode 0 handles timer expiry. Every other mode aborts the game.
        switch (this.mode) {
            case 0:
                GameViewPresenter.onTimerExpired(this.screen);
                return;
            default:
                GameViewPresenter.abortGame(this.screen);
                return;
        }
    }
}
