/*
 * Sends several SQL strings as one JDBC batch on a fresh connection. executeTransaction adds each
 * string in order, runs the batch and always closes, even when a statement fails; the returned
 * array holds one update count per statement.
 */
package telnerex.cte.sql;

public class SQLTransaction extends SQLConnection {

    public static int[] executeTransaction(String[] statements) throws Exception {
        SQLTransaction t = null;
        try {
            t = new SQLTransaction();
            for (String statement : statements) {
                t.addStatement(statement);
            }
            return t.execute();
        } finally {
            if (t != null) {
                t.close();
            }
        }
    }

    protected SQLTransaction() throws Exception {
        super();
        m_statement = m_connection.createStatement();
    }

    public void addStatement(String statement) throws Exception {
        m_statement.addBatch(statement);
    }

    public int[] execute() throws Exception {
        return m_statement.executeBatch();
    }
}
