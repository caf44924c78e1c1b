package app.multiplayer;

import com.badlogic.gdx.Gdx;

import app.gameservices.ProfileResultHandler;

/**
 * Default handler for sendMessage(Message) sends. It only logs the outcome and never retries.
 */
final class MessageSendLogger implements ProfileResultHandler {
    MessageSendLogger() {
    }

    @Override
    public void onFailure() {
        Gdx.app.error("NakamaMultiplayerServices", "Message Sent failed");
    }

    @Override
    public void onSuccess() {
        Gdx.app.log("NakamaMultiplayerServices", "Message Sent successfully");
    }
}
