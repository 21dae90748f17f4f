/*
 * Runs SQL through JDBC `DriverManager` using the url, user and password given at construction,
 * opening a new connection for every call and closing its statement and connection before
 * returning. Result sets are wrapped in `DataSet` objects that carry `commCell`, and every
 * `SQLException` is rethrown as a `CTEDBException`. Warnings from the connection, statement and
 * result sets are added as message strings to a caller-supplied list, which is shared with the
 * caller and keeps growing across calls. Besides that list, only the fixed connection settings
 * persist between calls.
 */
package telnerex.cte.workflow.db;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.CvEntities.CommCellEntity;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import workflow.types.EncryptedString;
import workflow.types.SQLParameter;
import workflow.types.data.DataSet;

public class GenericQuery implements QueryContext
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(GenericQuery.class);

    /**
     * Stays null when one of the `EncryptedString` constructors is used, and is passed as is to
     * every `DataSet` built here.
     */
    private CommCellEntity commCell;
    private String url;
    private String user;
    private String password;

    /**
     * Owned by the caller and only ever appended to, never cleared; the constructors without a
     * list leave it null, which turns warning collection off.
     */
    private List<String> warnings = null; 
    
    public GenericQuery(CommCellEntity commCell, String url, String user, 
                        String password, List<String> warnings)
    {
        this.url = url;
        this.user = user;
        this.password = password;
        this.commCell = commCell;
        this.warnings = warnings;
    }
                        
    public GenericQuery(CommCellEntity commCell, String url, String user, 
                        String password)
    {
        this.url = url;
        this.user = user;
        this.password = password;
        this.commCell = commCell;
    }
                        
    public GenericQuery(String url, String user, EncryptedString password, List<String> warnings)
    {
        this.url = url;
        this.user = user;
        // The password is turned into plain text once, here, and kept as a string for every later
        // connection; `commCell` stays null.
        this.password = password.getPlainText();
        this.warnings = warnings;
    }
                        
    public GenericQuery(String url, String user, EncryptedString password)
    {
        this.url = url;
        this.user = user;
        this.password = password.getPlainText();
    }
                        
    /*
     ** Executes a SQL query.
     */            
    public List<DataSet> executeBatch(String query, List<SQLParameter> parameters) throws CTEDBException
    {
        Connection connection; 
        
        try
        {
            // A fresh connection per call, so no connection state carries over between queries.
            connection = DriverManager.getConnection(url, user, password);
        }
        catch(SQLException excep)
        {
            throw new CTEDBException(excep);
        }

        addWarnings(connection);

        PreparedStatement stmt = null;
        ResultSet rs = null;

        try
        {
            stmt = connection.prepareStatement(query);

            // With null parameters the statement runs unbound; any failure while binding is
            // wrapped with its own message, and the `finally` still closes the statement and
            // connection.
            if (parameters != null)
            {
                try
                {
                    WorkflowUtils.setSQLParameters(stmt, parameters);
                }
                catch(Exception excep)
                {
                    throw new CTEDBException("failed to set sql parameters", excep);
                }
            }

            // `execute` returns false when the first result is an update count, and the method
            // then returns null rather than an empty list.
            if (!stmt.execute()) return null;
        
            addWarnings(stmt);
            
            List<DataSet> results = new ArrayList<DataSet>();

            // The first result set is always added; `getMoreResults` returns true only while the
            // next result is another result set, so a query giving result set, result set, update
            // count yields two `DataSet` objects, and any result set after an update count is not
            // collected.
            rs = stmt.getResultSet();
            addWarnings(rs);
            results.add(new DataSet(rs, commCell));
                
            while (stmt.getMoreResults())
            {
                rs = stmt.getResultSet();
                addWarnings(rs);
                results.add(new DataSet(rs, commCell));
            }
            
            return results;
        }
        catch(SQLException excep)
        {
            throw new CTEDBException(excep);
        }
        finally
        {
            // The statement is closed before the connection, and closing a JDBC statement also
            // closes its current result set; close errors are ignored so they cannot replace the
            // returned value or the exception being thrown.
            if (stmt != null) try { stmt.close(); } catch(SQLException excep) {}
            if (connection != null) try { connection.close(); } catch(SQLException excep2) {}
           
        }
    }
             
    /**
     * Same flow as the parameterised overload but with a plain `Statement`, and statement warnings
     * are read right after creation, before the query runs.
     */
    public List<DataSet> executeBatch(String query) throws CTEDBException
    {
        Connection connection; 
        
        try
        {
            connection = DriverManager.getConnection(url, user, password);
        }
        catch(SQLException excep)
        {
            throw new CTEDBException(excep);
        }
        
        addWarnings(connection);

        Statement stmt = null;
        ResultSet rs = null;
        
        try
        {
            stmt = connection.createStatement();

            addWarnings(stmt);

            if (!stmt.execute(query)) return null;
        
            List<DataSet> results = new ArrayList<DataSet>();

            rs = stmt.getResultSet();
            addWarnings(rs);
            results.add(new DataSet(rs, commCell));
                
            while (stmt.getMoreResults())
            {
                rs = stmt.getResultSet();
                addWarnings(rs);
                results.add(new DataSet(rs, commCell));
            }
            
            return results;
        }
        catch(SQLException excep)
        {
            throw new CTEDBException(excep);
        }
        finally
        {
            if (stmt != null) try { stmt.close(); } catch(SQLException excep){}
            if (connection != null) try { connection.close(); } catch(SQLException excep2) {}
           
        }
    }
             
    /*
    * Executes a single sql statement and returns its first result set
    */
    public DataSet execute(String query) throws CTEDBException
    {
        Connection connection; 
        
        try
        {
            connection = DriverManager.getConnection(url, user, password);
        }
        catch(SQLException excep)
        {
            throw new CTEDBException(excep);
        }
        
        addWarnings(connection);
        
        Statement stmt = null;
        ResultSet rs = null;
        
        try
        {
            stmt = connection.createStatement();
            addWarnings(stmt);
            if (stmt.execute(query))
            {
                rs = stmt.getResultSet();
                addWarnings(rs);
                return new DataSet(rs, commCell);
            }
            else
            {
                return null;
            }
        }
        catch(SQLException excep)
        {
            throw new CTEDBException(excep);
        }
        finally
        {
            if (stmt != null) try { stmt.close(); } catch(SQLException excep){}
            if (connection != null) try { connection.close(); } catch(SQLException excep2) {}
           
        }
    }
             
    /*
     ** Executes a SQL update statement.
     */
    public int executeUpdate(String query) throws CTEDBException
    {
        Connection connection; 
        
        try
        {
            connection = DriverManager.getConnection(url, user, password);
        }
        catch(SQLException excep)
        {
            throw new CTEDBException(excep);
        }

        addWarnings(connection);

        Statement stmt = null;

        try
        {
            stmt = connection.createStatement();
            addWarnings(stmt);
            return stmt.executeUpdate(query);
        }
        catch(SQLException excep)
        {
            throw new CTEDBException(excep);
        }
        finally
        {
            if (stmt != null) try { stmt.close(); } catch(SQLException excep){}
            if (connection != null) try { connection.close(); } catch(SQLException excep2) {}
           
        }
    }
    
    /**
     * Each overload checks its source for null and swallows a `SQLException` from `getWarnings`,
     * so collecting warnings never fails a query.
     */
    private void addWarnings(Connection conn)
    {
        try
        {
            if (conn != null) addWarnings(conn.getWarnings());
        }
        catch(SQLException excep)
        {
        }
    }

    private void addWarnings(Statement stmt)
    {
        try
        {
            if (stmt != null) addWarnings(stmt.getWarnings());
        }
        catch(SQLException excep)
        {
        }
    }

    private void addWarnings(ResultSet rs)
    {
        try
        {
            if (rs != null) addWarnings(rs.getWarnings());
        }
        catch(SQLException excep)
        {
        }
    }

    /**
     * Walks the warning chain through `getNextWarning`, adding each message in chain order; a null
     * list or a null warning adds nothing.
     */
    private void addWarnings(SQLWarning warning)
    {
        if (warnings != null)
        {
            while(warning != null)
            {
                warnings.add(warning.getMessage());
                warning = warning.getNextWarning();
            }
        }
    }

}
