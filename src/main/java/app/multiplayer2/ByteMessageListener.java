/*
 * Forwards every byte array from the game-services callback to the opponent's onBytesReceived,
 * which parses and dispatches it.
 */
package app.multiplayer2;

import app.gameservices.ByteArrayCallback;

final class ByteMessageListener implements ByteArrayCallback {
    final MultiPlayerOpponent opponent;

    ByteMessageListener(MultiPlayerOpponent opponent) {
        this.opponent = opponent;
    }

    @Override
    public void onDataReceived(byte[] bytes) {
        opponent.onBytesReceived(bytes);
    }
}
