/*
 * Holds configuration property keys and a few fixed values for the license generator. Most strings
 * are keys passed to LicenseUtils.getConfigProperty. DRIVER_CLASS and URL_START_STRING are used
 * directly by the three database managers to load the SQL Server JDBC driver and to start
 * connection URLs.
 */
package telnerex.web.licensegenerator;

public interface LicenseConfigPropConstants {
    public static final String CONFIG_FILENAME = "lg.properties";
    public static final String LICENCE_CONFIG = "LicenceConfiguration";
    /**
     * Each database manager appends the host and ";databaseName=" plus the database name to
     * URL_START_STRING.
     */
    public static final String DRIVER_CLASS = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
	public static final String URL_START_STRING = "jdbc:sqlserver://";
	
	public static final String LICENSE_SERVICE = "licenseWebServiceUrl";
	/**
	 * Keys for the cloud database, read by CloudDBManager.
	 */
	public static final String CLOUD_HOST_NAME = "cloud.hostname";
    public static final String CLOUD_DB_NAME = "cloud.database";
    public static final String CLOUD_USER_NAME = "cloud.username";
    public static final String CLOUD_PASSWORD = "cloud.password";	
		
	/**
	 * Keys for the cloud services database, read by CloudServicesDBManager.
	 */
	public static final String CLOUD_SERVICES_HOST_NAME = "cloudServices.hostname";
    public static final String CLOUD_SERVICES_DB_NAME = "cloudServices.database";
    public static final String CLOUD_SERVICES_USER_NAME = "cloudServices.username";
    public static final String CLOUD_SERVICES_PASSWORD = "cloudServices.password";
        
	/**
	 * Keys for the main license database, read by LicenseDBManager.
	 */
	public static final String HOST_NAME = "jdbc.hostname";
	public static final String DB_NAME = "jdbc.database";
	public static final String USER_NAME = "jdbc.username";
	public static final String PASSWORD = "jdbc.password";
	
	public static final String BUSINESS_ID = "license.business_id";
    public static final String CURRENCY = "license.currency";
    public static final String SANDBOX_URL = "license.paypal_url";
    public static final String PDT_IDENTITY_TOKEN = "license.pdt_identity_token";
         
    public static final String LICENSE_FILE_NAME = "CVL_";
    /**
     * Keys for the sender and Bcc addresses read by LicenseMailer; when either is missing or
     * empty, the mailer uses its built-in address.
     */
    public static final String LICENSE_MESSAGE_SENDER = "license.message.sender";
    public static final String LICENSE_MESSAGE_BCC = "license.message.bcc";
    
    public static final String PROTECTION_COST = "protection.unit.price";
    public static final String ARCHIVE_COST = "archive.unit.price";
     
	public static final String VSP_PER_SOCKET_COST = "vsp.socket.unit.price";
	public static final String VSP_PER_10PACK_VM_COST = "vsp.vmpack.unit.price";
	public static final String VSP_ADD_ON_PER_SOCKET_COST = "vsp.socket.addon.unit.price";
	public static final String VSP_ADD_ON_PER_10PACK_VM_COST = "vsp.vmpack.addon.unit.price";

	public static final String VSP_QUOTE_URL = "vsp.quote.url";
	
	public static final String PAYPAL_PAYMENT = "paypalPayment";
	
	public static final String TEMPKEY = "tempkey";
    public static final String DVD_LICENSE = "dvdLicense";
   
    public static final String SEND_EMAIL = "sendEmail";
    
    public static final String DEFAULT_OEM = "TelneRex";
    public static final String DEFAULT_OEM_ID = "1";
    public static final String DEFAULT_RELEASE = "11.0.0";
    public static final String ENABLE_REMOTE_APPLY_LIC = "enableRemoteApplyLic";

	/**
	 * Keys read by ArchiveLicense for its login user and password and for the base URL. Login, the
	 * workflow path and drive/share/file are appended to that URL directly, so its value needs a
	 * trailing slash.
	 */
	public static final String LICENSE_ARCHIVE_PASSWORD = "licenseArchivePassword";
	public static final String LICENSE_ARCHIVE_USER = "licenseArchiveUser";
	public static final String LICENSE_EDGE_DRIVE_URL = "licenseEdgeDriveURL";
	public static final String ENABLE_ARCHIVE_LICENSE = "enableArchiveLicense";
}
