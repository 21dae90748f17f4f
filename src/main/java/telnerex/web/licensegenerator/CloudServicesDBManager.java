/*
 * Gives each HTTP request one cached SQL Server connection to the cloud services database, built
 * from the cloudServices host, database and credential keys in the license configuration. The
 * connection lives in a request attribute, so every getConnection() call in a request returns the
 * same one. executeQuery runs on it, and closeCurrentConnection ends it; closing has to wait until
 * any returned ResultSet has been read.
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

public class CloudServicesDBManager {
    private static final Logger logger = LoggerFactory.getLogger(CloudServicesDBManager.class);

    /**
     * Connects only when the request has no stored connection yet; later calls in the same request
     * return the stored one.
     */
    public Connection getConnection() throws DLOException  {        
        Object connection = RequestContext.getRequest().getAttribute("CloudServicesConnection");
        if( connection == null){
            String hostName = LicenseUtils.getConfigProperty(LicenseConfigPropConstants.CLOUD_SERVICES_HOST_NAME);
            String database = LicenseUtils.getConfigProperty(LicenseConfigPropConstants.CLOUD_SERVICES_DB_NAME);
            String username = LicenseUtils.getConfigProperty(LicenseConfigPropConstants.CLOUD_SERVICES_USER_NAME);
            String password = LicenseUtils.getConfigProperty(LicenseConfigPropConstants.CLOUD_SERVICES_PASSWORD);
            connection = getConnection(hostName, database, username, password);         
            RequestContext.getRequest().setAttribute("CloudServicesConnection", connection);
        }         
        return (Connection)connection;
    }
    
    public static void closeCurrentConnection(){
      Connection connection = (Connection)RequestContext.getRequest().getAttribute("CloudServicesConnection");
        if(connection != null){
            try {
                connection.close();
            } catch (SQLException e) {
                logger.error("Error while closing connection", e);
            }
            // Clearing the attribute means a later getConnection() in this request opens a new
            // connection rather than handing back the closed one.
            RequestContext.getRequest().removeAttribute("CloudServicesConnection");
        }
    }
    
    public static Connection getConnection(String hostName, String dataBaseName, String userName, String passWord) throws DLOException {
        Connection conn = null;
        try {
            // Loading the driver class by name makes it available to DriverManager before
            // connecting; any failure, including a missing driver, becomes a DLOException that
            // carries only the message text.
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
            // Uses a scroll-insensitive, read-only statement (JDBC constants 1004 and 1007); the
            // ResultSet stays usable only while the request's connection is open.
            return getConnection().createStatement(1004, 1007).executeQuery(query);
        } catch(SQLException e){
            logger.error("Error while executing query:", e);
            throw new DLOException("Error while executing query:" + query, e);
        }
    }
}
