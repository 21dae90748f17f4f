/*
 * Runs one prepared query on its own connection; parameters are set through getStatement before
 * the first execute, whose result set is then cached for later calls until close.
 */
package telnerex.cte.sql;

import java.sql.ResultSet;

public class SQLSelect extends SQLBase {

    public static SQLSelect create(String statement) throws Exception {
        return create(statement, false);
    }

    public static SQLSelect create(String statement, boolean scrollable) throws Exception {
        SQLSelect insert = new SQLSelect();
        // Scrollable mode gives a read-only, scroll-insensitive result that can move in both
        // directions; the default is forward-only.
        if (scrollable) {
            insert.m_statement = insert.m_connection
                    .prepareStatement(statement, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } else {
            insert.m_statement = insert.m_connection
                    .prepareStatement(statement);
        }
        return insert;
    }

    protected SQLSelect() throws Exception {
        super();
    }

    public ResultSet execute() throws Exception {
        if (m_result == null) {
            m_result = getStatement().executeQuery();
        }
        return m_result;
    }
}
