package app.gameservices;

/**
 * Learns whether a match message was sent.
 */
public interface ProfileResultHandler {
    void onSuccess();

    void onFailure();
}
