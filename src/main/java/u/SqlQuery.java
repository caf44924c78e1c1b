/*
 * SQL text paired with a step that binds its arguments to a target.
 */
package u;

public interface SqlQuery {
    void bindTo(SqlBindable sqlBindable);

    String getSql();
}
