/*
 * Provides a per-request SQL Server connection to the main license database, using the jdbc host,
 * database and credential keys from the configuration. The connection is cached under the request
 * attribute "connection", so queries and statements run in one request share it.
 * closeCurrentConnection should be called after all results have been read, because executeQuery
 * returns a ResultSet that depends on that connection.
 */
package telnerex.web.licensegenerator;

import telnerex.web.core.RequestContext;
import telnerex.web.cloud.survey.DLOException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseDBManager {
    private static final Logger logger = LoggerFactory.getLogger(LicenseDBManager.class);

    /**
     * Only the first call in a request connects; later calls return the connection stored on the
     * request.
     */
    public Connection getConnection() throws DLOException  {        
        Object connection = RequestContext.getRequest().getAttribute("connection");
        if( connection == null){
            String hostName = LicenseUtils.getConfigProperty(LicenseConfigPropConstants.HOST_NAME);
            String database = LicenseUtils.getConfigProperty(LicenseConfigPropConstants.DB_NAME);
            String username = LicenseUtils.getConfigProperty(LicenseConfigPropConstants.USER_NAME);
            String password = LicenseUtils.getConfigProperty(LicenseConfigPropConstants.PASSWORD);
            connection = getConnection(hostName, database, username, password);         
            RequestContext.getRequest().setAttribute("connection", connection);
        }         
        return (Connection)connection;
    }
    
    /**
     * Does nothing when no connection was opened in this request; otherwise it closes the
     * connection and clears the attribute so a later call can reconnect.
     */
    public static void closeCurrentConnection(){
      Connection connection = (Connection)RequestContext.getRequest().getAttribute("connection");
        if(connection != null){
            try {
                connection.close();
            } catch (SQLException e) {
                logger.error("Error while closing connection", e);
            }
            RequestContext.getRequest().removeAttribute("connection");
        }
    }
    
    public static Connection getConnection(String hostName, String dataBaseName, String userName, String passWord) throws DLOException {
        Connection conn = null;
        try {
            // Loads the driver by class name before connecting; a missing driver or a refused
            // login both surface as a DLOException with the message text only.
            Class.forName(LicenseConfigPropConstants.DRIVER_CLASS).newInstance();
            String connectionURL = LicenseConfigPropConstants.URL_START_STRING + hostName + ";databaseName=" + dataBaseName;
            conn = DriverManager.getConnection(connectionURL, userName, passWord);
        } catch (SQLException e) {
            throw new DLOException("Unable to connect to data base "+ e.getMessage()); 
        } catch (Exception e) {
            throw new DLOException("Unable to connect to data base "+ e.getMessage());
        }
        return conn; 
    }
    
    /**
     * The result is scroll-insensitive and read-only (JDBC constants 1004 and 1007), and it can be
     * read only while the request connection stays open.
     */
    public ResultSet executeQuery(String query) throws DLOException {
        try{
            return getConnection().createStatement(1004, 1007).executeQuery(query);
        } catch(SQLException e){
            logger.error("Error while executing query:", e);
            throw new DLOException("Error while executing query:" + query, e);
        }
    }
    
    /**
     * Runs a statement whose results are not returned, such as an update, on the request
     * connection; the query text is prepared as given, with no bound parameters.
     */
    public void execute(String query) throws DLOException{
    	try{
    		PreparedStatement statement = getConnection().prepareStatement(query);
            statement.execute();
        } catch(SQLException e){
            logger.error("Error while executing query:", e);
            throw new DLOException("Error while executing query:" + query, e);
        }
    }
}
