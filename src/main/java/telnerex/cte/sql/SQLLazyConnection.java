/*
 * Works like SQLConnection, but the constructor only stores the SQL text. open loads the driver
 * class named by DRIVER_CLASS, connects with the shared static settings and creates a plain
 * Statement; subclasses call open when they run.
 */
package telnerex.cte.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

public class SQLLazyConnection {

    public static final String DRIVER_CLASS = "";
    public static String s_connection = "";
    public static String s_userName = "";
    public static String s_password = "";
    protected Connection m_connection = null;
    protected Statement m_statement = null;
    protected ResultSet m_result = null;
    protected String statement;

    protected SQLLazyConnection(String statement) throws Exception {
        this.statement = statement;
    }

    protected void open() throws Exception {
        Class.forName(DRIVER_CLASS).newInstance();
        m_connection = DriverManager.getConnection(s_connection, s_userName, s_password);
        m_statement = m_connection.createStatement();
    }

    /**
     * Uses the same order as SQLConnection: result, statement, connection, with each failure
     * swallowed so the rest still close; fields that were never opened are null and are skipped
     * that way.
     */
    public void close() {
        try {
            m_result.close();
        } catch (Exception ex) {
        }
        try {
            m_statement.close();
        } catch (Exception ex) {
        }
        try {
            m_connection.close();
        } catch (Exception ex) {
        }
    }

    @Override
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }
}
