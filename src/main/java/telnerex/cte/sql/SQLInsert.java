/*
 * Runs one prepared insert on its own connection, prepared so the driver returns generated keys,
 * which can be read after execute.
 */
package telnerex.cte.sql;

import java.sql.ResultSet;
import java.sql.Statement;

public class SQLInsert extends SQLBase {

    public static SQLInsert create(String statement) throws Exception {
        return create(statement, false);
    }

    public static SQLInsert create(String statement, boolean generatedKeys) throws Exception {
        SQLInsert insert = new SQLInsert();
        insert.m_statement = insert.m_connection
                .prepareStatement(statement, Statement.RETURN_GENERATED_KEYS);

        return insert;
    }

    protected SQLInsert() throws Exception {
        super();
    }

    public Integer execute() throws Exception {
        return getStatement().executeUpdate();
    }

    public ResultSet getGeneratedKeys() throws Exception {
        if (m_result == null) {
            // Fetched once and kept in m_result, so later calls return the same set and close
            // releases it.
            m_result = m_statement.getGeneratedKeys();
        }
        return m_result;
    }
}
