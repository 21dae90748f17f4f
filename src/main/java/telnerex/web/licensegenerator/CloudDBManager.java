/*
 * Opens one SQL Server connection per HTTP request for the cloud database and caches it, taking
 * the host, database and credentials from the license configuration. getConnection() stores the
 * connection as a request attribute, so repeated calls within a request share it.
 * closeCurrentConnection closes and removes it, and should run only after callers have finished
 * with any ResultSet from executeQuery, which reads through that connection.
 */
package telnerex.web.licensegenerator;

import telnerex.web.core.RequestContext;
import telnerex.web.cloud.survey.DLOException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloudDBManager {
    private static final Logger logger = LoggerFactory.getLogger(CloudDBManager.class);

    /**
     * Reuses the connection stored on the request when there is one; only the first call in a
     * request reads the configuration and connects.
     */
    public Connection getConnection() throws DLOException  {        
        Object connection = RequestContext.getRequest().getAttribute("CloudConnection");
        if( connection == null){
            String hostName = LicenseUtils.getConfigProperty(LicenseConfigPropConstants.CLOUD_HOST_NAME);
            String database = LicenseUtils.getConfigProperty(LicenseConfigPropConstants.CLOUD_DB_NAME);
            String username = LicenseUtils.getConfigProperty(LicenseConfigPropConstants.CLOUD_USER_NAME);
            String password = LicenseUtils.getConfigProperty(LicenseConfigPropConstants.CLOUD_PASSWORD);
            connection = getConnection(hostName, database, username, password);         
            RequestContext.getRequest().setAttribute("CloudConnection", connection);
        }         
        return (Connection)connection;
    }
    
    public static void closeCurrentConnection(){
      Connection connection = (Connection)RequestContext.getRequest().getAttribute("CloudConnection");
        if(connection != null){
            try {
                connection.close();
            } catch (SQLException e) {
                logger.error("Error while closing connection", e);
            }
            // Removing the attribute after closing lets a later getConnection() in the same
            // request open a new connection instead of returning the closed one.
            RequestContext.getRequest().removeAttribute("CloudConnection");
        }
    }
    
    public static Connection getConnection(String hostName, String dataBaseName, String userName, String passWord) throws DLOException {
        Connection conn = null;
        try {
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
    
    public ResultSet executeQuery(String query) throws DLOException {
        try{
            // 1004 and 1007 are ResultSet.TYPE_SCROLL_INSENSITIVE and CONCUR_READ_ONLY, so the
            // result can be scrolled both ways but not updated.
            return getConnection().createStatement(1004, 1007).executeQuery(query);
        } catch(SQLException e){
            logger.error("Error while executing query:", e);
            throw new DLOException("Error while executing query:" + query, e);
        }
    }
}
