/*
 * SQL database handle offering transactions, raw and compiled statements, queries returning
 * Android Cursors, the attached-database list, and closing.
 */
package u;

import android.database.Cursor;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SqlDatabase extends Closeable {

    void execSQL(Object[] bindArgs);

    void beginTransaction();

    Cursor query(String query);

    void endTransaction();

    String getPath();

    boolean inTransaction();

    void setTransactionSuccessful();

    List<Pair<String, String>> getAttachedDbs();

    boolean isOpen();

    void execSQL(String sql);

    SqlStatement compileStatement(String sql);

    Cursor query(SqlQuery sqlQuery);
}
