/*
 * Opens SQL Server JDBC connections to the cloud services database and caches one connection per
 * request in the current request's "connection" attribute. The first getConnection() call in a
 * request reads host, database and credentials from CVConfig and stores the connection there.
 * Later calls in the same request, and executeQuery, reuse it. closeCurrentConnection closes it
 * and clears the attribute, so the next request starts fresh.
 */
package telnerex.web.cloudservices.utils;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class gives the DB connection required for CRUD operations in CloudServices EDC DB
 * 
 */

public class CloudDBManager {

    private static final Logger logger = LoggerFactory.getLogger(CloudDBManager.class);
    
    /**
     * Looked up once when the class loads and shared by every instance.
     */
    private static CVConfig cvConfig  =  (CVConfig)CVCoreUtil.lookup(CVConfig.class);

    /**
     * Returns current database connection if any available for this request or
     * returns a new connection
     */
    public Connection getConnection() throws Exception {

        Object connection = RequestContext.getRequest().getAttribute("connection");	
        // The attribute name must match the one closeCurrentConnection reads and removes.
        if (connection == null) {

            String dbHostName = cvConfig.getCloudServicesDbHostname();
        	String dbName = cvConfig.getCloudServicesDbName();
        	String dbusrName = cvConfig.getCloudServicesDbUsername();
        	String dbPwd = cvConfig.getCloudServicesDbPassword();
        	connection = getConnection(dbHostName,dbName,dbusrName,dbPwd);
        	
            RequestContext.getRequest().setAttribute("connection", connection);
        }
        return (Connection)connection;
    }


    /**
     * Close current database connection for this request
     */
    public static void closeCurrentConnection() {
        Connection connection = (Connection)RequestContext.getRequest().getAttribute("connection");
        if(connection!=null) {
            try {
                connection.close();
            } catch (SQLException e) {
                logger.error("Error while closing connection",e);
            }
            // Without this removal, a later getConnection in the same request would return the
            // closed connection.
            RequestContext.getRequest().removeAttribute("connection");
        }
    }

    public static Connection getConnection(String hostName,
            String dataBaseName, String userName, String passWord) throws Exception {
        Connection conn = null;

        try {

            // Loading the driver class registers it with DriverManager before the connection is
            // requested.
            Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver").newInstance();
            String connectionURL = "jdbc:sqlserver://"+hostName+";databaseName="+dataBaseName;
            conn = DriverManager.getConnection(connectionURL, userName, passWord);

            return conn;
        } catch (SQLException e) {
            
            // Both branches wrap the failure in a plain Exception that carries only the underlying
            // message.
            throw new Exception("Unable to connect to data base "+e.getMessage());
        } catch (Exception e) {

        	throw new Exception("Unable to connect to data base "+e.getMessage());
        }
    }

    public ResultSet executeQuery(String query) throws Exception {
        try {
            // The result is scroll-insensitive and read-only, so callers can move backward and
            // forward through rows that a concurrent change cannot alter. It runs on the request's
            // shared connection.
            return getConnection().createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY).executeQuery(query);
        } catch (SQLException e) {
           logger.error("Error while executing query:" , e );
           throw new Exception("Error while executing query:" + query, e);
        }
    }

}
