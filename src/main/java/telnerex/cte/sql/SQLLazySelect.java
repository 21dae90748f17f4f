/*
 * Runs a plain-text query on a connection opened only at execute; the first result set is kept and
 * returned by later calls.
 */
package telnerex.cte.sql;

import java.sql.ResultSet;

public class SQLLazySelect extends SQLLazyConnection {

    public static SQLLazySelect create(String statement) throws Exception {
        return new SQLLazySelect(statement);
    }

    protected SQLLazySelect(String statement) throws Exception {
        super(statement);
    }

    public ResultSet execute() throws Exception {
        open();
        if (m_result == null) {
            m_result = m_statement.executeQuery(statement);
        }
        return m_result;
    }
}
