package app.gameservices;

/**
 * A callback for sign-in and match events: signed in or out, a failed connection, a joined match
 * and an opponent who left.
 */
public interface MatchEventListener {
    /**
     * Called when the player has signed in, or is offline but was connected before.
     */
    void onSignedIn();

    /**
     * Called when the opponent has left the current match.
     */
    void onOpponentLeft();

    /**
     * Called when signing in or joining a match has failed.
     */
    void onConnectionFailed();

    /**
     * Called when the player has signed out.
     */
    void onSignedOut();

    /**
     * Called when a match has been joined.
     */
    void onMatchJoined();
}
