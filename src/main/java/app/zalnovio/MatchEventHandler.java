/*
 * Only onMatchJoined acts, calling startMultiplayerIfVisible; sign-in, sign-out, opponent-left and
 * connection-failure events are accepted and ignored.
 */
package app.zalnovio;

import app.gameservices.MatchEventListener;

/**
 * Starts the online game once its match is joined (the service's onMatchJoined event).
 */
final class MatchEventHandler implements MatchEventListener {
    final GameViewPresenter screen;

    MatchEventHandler(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override
    public final void onMatchJoined() {
        this.screen.startMultiplayerIfVisible();
    }

    @Override
    public final void onSignedIn() {
    }

    @Override
    public final void onOpponentLeft() {
    }

    @Override
    public final void onConnectionFailed() {
    }

    @Override
    public final void onSignedOut() {
    }
}
