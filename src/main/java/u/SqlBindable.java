/*
 * Binds typed values or null to positional SQL parameters, and can be closed.
 */
package u;

import java.io.Closeable;

public interface SqlBindable extends Closeable {

    void bindBlob(int index, byte[] bindArg);

    void bindNull(int index);

    void bindString(int index, String bindArg);

    void bindDouble(int index, double bindArg);

    void bindLong(int index, long bindArg);
}
