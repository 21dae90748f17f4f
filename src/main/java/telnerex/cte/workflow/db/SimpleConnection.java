/*
 * Supplies database connections through `DriverManager` from a fixed url, user and password.
 * `createConnection` keeps retrying, with a one-minute pause between attempts. Each reservation
 * hands out one statement over a connection that it opens lazily. The expected order is: create a
 * reservation, create one statement, use it, then close, which releases both the statement and the
 * connection. A second statement, or a statement requested after close, throws.
 */
package telnerex.cte.workflow.db;

import telnerex.cte.db.CTEDBConnInfo;
import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.logger.CTELogger;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class SimpleConnection implements CTEDBConnection
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(SimpleConnection.class);

    private String m_URLString = null;
    private String m_UserName = null;
    private String m_Password = null;

    public SimpleConnection(CTEDBConnInfo connInfo, String databaseName)
    {
        // The URL comes from `WorkflowConnection.getDatabaseURL` for the given database name, and
        // the user and password come from `connInfo`.
        this(WorkflowConnection.getDatabaseURL(connInfo, databaseName), connInfo.getUserId(), connInfo.getPassword());
    }
    
    public SimpleConnection(String url, String user, String password)
    {
        m_URLString = url;
        m_UserName = user;
        m_Password = password;
    }

    /**
     * Makes a single attempt and wraps any failure, unlike `createConnection`, which keeps
     * retrying.
     */
    private Connection checkout() throws CTEDBException
    {
        try
        {
            return DriverManager.getConnection(m_URLString, m_UserName, m_Password);
        }
        catch(SQLException excep)
        {
            throw new CTEDBException(excep);
        }
    }

    /**
     * Does nothing and never throws.
     */
    public void checkAlive() throws Exception
    {
    }
    
    /**
     * Only `SQLException` is retried; each one is logged at debug level. With the server
     * unreachable for 150 seconds, the attempts at 0, 60 and 120 seconds fail and the one at 180
     * seconds returns. An interrupt during the sleep ends the loop with `InterruptedException`.
     */
    public Connection createConnection() throws InterruptedException
    {
        while(true)
        {
            try
            {
                return DriverManager.getConnection(m_URLString, m_UserName, m_Password);
            }
            catch(SQLException excep)
            {
                logger.debug("error connecting to url [%s], message [%s], will retry", m_URLString, excep.getMessage());
            }

            Thread.sleep(60*1000);
        }
    }
    
    public CTEDBReservation createReservation()
    {
        return new SimpleReservation();
    }
    
    /**
     * Shows only the URL, never the user or password.
     */
    public String toString()
    {
        return m_URLString;
    }
    
    /**
     * An inner class, so it uses the outer `checkout` and its connection settings.
     */
    public class SimpleReservation implements CTEDBReservation
    {
        private boolean b_closed = false;
        private Statement m_statement = null;
        private Connection m_connection = null;
        
        /**
         * Opens the connection on the first statement request and reuses it afterwards, so a
         * reservation never opens more than one.
         */
        private Connection getConnection() throws CTEDBException
        {
            if (m_connection == null) m_connection = checkout();
            return m_connection;
        }
        
        /**
         * Allows one statement per reservation: once any statement exists, every later create call
         * fails, even if the caller closed that statement; calls after `close` fail too.
         */
        private void validate() throws CTEDBException
        {
            if (b_closed) throw new CTEDBException("the reservation has already been closed");
            if (m_statement != null) throw new CTEDBException("statement already exists for reservation");
        }

        public PreparedStatement createStatement(String sql) throws CTEDBException
        {
            return createStatement(sql, false);
        }
            
        public CallableStatement createCallableStatement(String sql) throws CTEDBException
        {
            validate();

            CallableStatement cs;

            try
            {
                cs = getConnection().prepareCall(sql);
            }
            catch(SQLException excep)
            {
                throw new CTEDBException("error creating callable statement for sql [" + sql + "]", excep);
            }

            // Recorded so that `validate` blocks a second statement and `close` can release this
            // one.
            m_statement = cs;

            return cs;
        }
            
        public PreparedStatement createStatement(String sql, boolean generateKeys) throws CTEDBException
        {
            validate();

            PreparedStatement ps;

            try
            {
                if (generateKeys)
                {
                    // `RETURN_GENERATED_KEYS` lets the caller read keys through
                    // `getGeneratedKeys`; without the flag, `NO_GENERATED_KEYS` is requested.
                    ps = getConnection().prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
                }
                else
                {
                    ps = getConnection().prepareStatement(sql, Statement.NO_GENERATED_KEYS);
                }
            }
            catch(SQLException excep)
            {
                throw new CTEDBException("error preparing statement for sql [" + sql + "]", excep);
            }

            m_statement = ps;

            return ps;
        }
            
        public Statement createStatement() throws CTEDBException
        {
            validate();

            try
            {
                m_statement = getConnection().createStatement();
            }
            catch(SQLException excep)
            {
                throw new CTEDBException("error creating statement", excep);
            }

            return m_statement;
        }
        
        public ResultSet executeQuery(String sql) throws CTEDBException
        {
            try
            {
                // Each of these helpers uses up the reservation's single statement, so only one
                // helper call, or one create call, works per reservation; the returned result set
                // stays usable until `close`.
                return createStatement().executeQuery(sql);
            }
            catch(SQLException excep)
            {
                throw new CTEDBException("failed to execute query [" + sql + "]", excep);
            }
        }
        
        public boolean execute(String sql) throws CTEDBException
        {
            try
            {
                return createStatement().execute(sql);
            }
            catch(SQLException excep)
            {
                throw new CTEDBException("failed to execute [" + sql + "]", excep);
            }
        }
        
        public boolean execute(String sql, Object... params) throws CTEDBException
        {
            try
            {
                PreparedStatement statement = createStatement(sql);
                for (int i = 0; i < params.length; i++) statement.setObject(i + 1, params[i]);
                return statement.execute();
            }
            catch(SQLException excep)
            {
                throw new CTEDBException("failed to execute [" + sql + "]", excep);
            }
        }
        
        public int executeUpdate(String sql) throws CTEDBException
        {
            try
            {
                return createStatement().executeUpdate(sql);
            }
            catch(SQLException excep)
            {
                throw new CTEDBException("failed to execute update [" + sql + "]", excep);
            }
        }
        
        public void close()
        {
            // Closes the statement, then the connection, ignoring errors, and marks the
            // reservation closed even if nothing was ever opened.
            if (m_statement != null) try {m_statement.close();} catch(SQLException excep) {}
            if (m_connection != null) try {m_connection.close();} catch(SQLException excep) {}
            b_closed = true;
        }
    }
}
