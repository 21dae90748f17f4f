/*
 * Base for prepared-statement wrappers: subclasses put a PreparedStatement into m_statement and
 * return their result from execute.
 */
package telnerex.cte.sql;

import java.sql.PreparedStatement;

public abstract class SQLBase extends SQLConnection {

    private int parameterIndex = 1;

    protected SQLBase() throws Exception {
        super();
    }

    public abstract Object execute() throws Exception;

    public PreparedStatement getStatement() {
        return (PreparedStatement) m_statement;
    }
}
