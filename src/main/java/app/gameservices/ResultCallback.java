package app.gameservices;

/**
 * A callback interface for handling the result of an operation.
 */
public interface ResultCallback {
    /**
     * Called when an operation returns a result.
     *
     * @param id    The identifier for the result.
     * @param name  The name associated with the result.
     * @param email The email associated with the result.
     */
    void onResult(String id, String name, String email);
}
