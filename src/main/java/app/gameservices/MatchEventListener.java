package app.gameservices;

/**
 * A callback for handling match events, such as start, finish, or errors.
 */
public interface MatchEventListener {
    /**
     * Called when the match has started.
     */
    void onStart();

    /**
     * Called when the match has finished.
     */
    void onFinish();

    /**
     * Called when the match is paused.
     */
    void onPause();

    /**
     * Called when the match is resumed.
     */
    void onResume();

    /**
     * Called when an error occurs during the match.
     */
    void onError();
}
