/*
 * Opens a SQL Server JDBC connection in its constructor, using the static settings shared by every
 * instance, and holds the statement and result that subclasses create.
 */
package telnerex.cte.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

public class SQLConnection {

    public static final String DRIVER_CLASS = "";
    public static String s_connection = "";
    public static String s_userName = "";
    public static String s_password = "";
    protected Connection m_connection = null;
    protected Statement m_statement = null;
    protected ResultSet m_result = null;

    protected SQLConnection() throws Exception {
        Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver").newInstance();
        m_connection = DriverManager.getConnection(s_connection, s_userName, s_password);
    }

    /**
     * Closes the result, the statement and then the connection, each in its own try, so a null
     * field or a failure does not stop the rest; errors are dropped.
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
