package app.gameservices;

/**
 * Interface definition for a callback to be invoked with a byte array.
 */
public interface ByteArrayCallback {
    /**
     * Called when data has been received as a byte array.
     * @param data The received byte array data.
     */
    void onDataReceived(byte[] data);
}
