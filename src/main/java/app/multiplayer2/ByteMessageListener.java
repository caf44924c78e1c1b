package app.multiplayer2;

import app.gameservices.ByteArrayCallback;

final class ByteMessageListener implements ByteArrayCallback {
    final MultiPlayerOpponent game;

    ByteMessageListener(MultiPlayerOpponent multiPlayerOpponent) {
        this.game = multiPlayerOpponent;
    }

    @Override
    public void onDataReceived(byte[] bytes) {
        game.onBytesReceived(bytes);
    }
}
