/*
 * Abstract response body read through a ByteSource. fromBytes wraps a byte array in a buffer and
 * reports the array's length as the content length.
 */
package net;

import java.io.Closeable;

public abstract class ResponseBody implements Closeable {

    public static ResponseBody fromBytes(byte[] data) {
        io.Buffer buffer = new io.Buffer();
        buffer.write(data);
        long length = data.length;
        return new BufferResponseBody(buffer, length);
    }

    @Override
    public final void close() {
        internal.Util.closeQuietly(source());
    }

    public abstract long contentLength();

    public abstract io.ByteSource source();
}
