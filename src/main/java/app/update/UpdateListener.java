package app.update;

/**
 * Receives the player's choice from the update prompt.
 */
public interface UpdateListener {
    /**
     * Called when the player declines the update.
     */
    void cancel();

    /**
     * Listener method called when the player has confirmed to update the client
     */
    void onUpdateConfirmed();
}
