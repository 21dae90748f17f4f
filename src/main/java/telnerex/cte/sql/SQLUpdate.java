/*
 * Runs one prepared statement on its own connection, which the constructor opens through the
 * implicit super call. executeUpdate creates, runs and always closes it, and returns the affected
 * row count.
 */
package telnerex.cte.sql;

public class SQLUpdate extends SQLBase {

    public static int executeUpdate(String statement) throws Exception {
        SQLUpdate u = null;
        try {
            u = create(statement);
            return u.execute();
        } finally {
            if (u != null) {
                u.close();
            }
        }
    }

    public static SQLUpdate create(String statement) throws Exception {
        SQLUpdate insert = new SQLUpdate();
        insert.m_statement = insert.m_connection.prepareStatement(statement);
        return insert;
    }

    protected SQLUpdate() throws Exception {
    }

    public Integer execute() throws Exception {
        return getStatement().executeUpdate();
    }
}
