/*
 * Adapts GameStateListener to the presenter, with each event calling one presenter method; it
 * keeps no state besides the presenter reference.
 */
package app.zalnovio;

import i2.GameStateListener;

/**
 * Forwards the peer leaving and this player's disconnection to the presenter.
 */
final class ConnectionEventHandler implements GameStateListener {
    final GameViewPresenter screen;

    ConnectionEventHandler(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override // i2.GameStateListener
    public final void onPeerLeft() {
        this.screen.handlePeerLeft();
    }

    @Override // i2.GameStateListener
    public final void onPlayerDisconnected() {
        this.screen.onConnectionLost();
    }
}
