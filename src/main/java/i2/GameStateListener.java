package i2;

/**
 * Hears from the connection watch of an online game: the peer left, or this player was cut off.
 */
public interface GameStateListener {
    void onPeerLeft();

    void onPlayerDisconnected();
}
