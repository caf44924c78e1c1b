/*
 * Compiled bindable statement, run as an insert or as an update/delete.
 */
package u;

public interface SqlStatement extends SqlBindable{
    long executeInsert();

    int executeUpdateDelete();
}
