/*
 * Base class for web socket events whose handlers all do nothing by default, so a subclass
 * overrides only the callbacks it needs. Text and binary messages arrive through separate
 * onMessage overloads.
 */
package net;

public abstract class WebSocketListener {

    public void onClosed(WebSocket webSocket, int code, String reason) { }
    public void onClosing(WebSocket webSocket, int code, String reason) { }
    public void onFailure(WebSocket webSocket, Throwable t, Response response) { }
    public void onMessage(WebSocket webSocket, String text) { }
    public void onMessage(WebSocket webSocket, io.Bytes bytes) { }
    public void onOpen(WebSocket webSocket, Response response) { }


}
