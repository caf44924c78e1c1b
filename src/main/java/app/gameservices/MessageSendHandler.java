/*
 * Carries no details, so a caller learns only whether sending worked.
 */
package app.gameservices;

/**
 * Learns whether a match message was sent.
 */
public interface MessageSendHandler {
    void onSuccess();

    void onFailure();
}
