package app.gameservices;

/**
 * A callback interface for receiving the current player.
 */
public interface CurrentPlayerCallback {
    /**
     * Called when the current player has been loaded; a failed load gives the id "-1".
     *
     * @param id       The player's id.
     * @param name     The player's display name.
     * @param imageUrl The URL of the player's icon image, or "" if there is none.
     */
    void onResult(String id, String name, String imageUrl);
}
