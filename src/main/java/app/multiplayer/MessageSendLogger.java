package app.multiplayer;

import com.badlogic.gdx.Gdx;

import app.gameservices.MessageSendHandler;

/**
 * Default handler for sendMessage(Message) sends. It only logs the outcome and never retries.
 */
final class MessageSendLogger implements MessageSendHandler {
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
