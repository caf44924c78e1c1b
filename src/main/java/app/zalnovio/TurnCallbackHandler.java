package app.zalnovio;

import app.turn.TurnListener;

/**
 * Forwards turn accept and reject decisions to the presenter.
 */
final class TurnCallbackHandler implements TurnListener {
    final GameViewPresenter screen;

    TurnCallbackHandler(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override // app.turn.TurnListener
    public final void onAccept() {
        this.screen.onTurnAccepted();
    }

    @Override // app.turn.TurnListener
    public final void onReject() {
        this.screen.onTurnRejected();
    }
}
