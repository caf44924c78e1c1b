package app.transport;

import runtime.Action2;
import runtime.EventCallback;
import runtime.GameConfig;

/**
 * Accepts events for asynchronous delivery.
 */
public interface EventSink {
    /**
     * EventUploader returns before delivery and does the work on its executor.
     */
    void send(Action2 type, GameConfig config, EventCallback callback);
}
