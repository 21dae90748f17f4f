/*
 * Shared int constants for the DC session code. Interface fields are implicitly public, static and
 * final, and DCSessionComm gets them by implementing this interface. They cover pipe data types,
 * LAN/WAN connection type, general and connection failure codes, authentication error codes,
 * message severities and locale ids.
 */
package telnerex.features.dc;

public interface DCSessionEnums
{
	//Basic Type of a pipe data : none/event/job/request..
    public  int PIPE_TYPE_NONE      = 0 ; //Default
    public  int PIPE_TYPE_SYNC_REQ      = 0x1 ; 
    public  int PIPE_TYPE_ASYNC_REQ      = 0x2 ;
    public  int PIPE_TYPE_HEARTBEAT      = 0x3 ; 
    public  int PIPE_TYPE_JOB           = 0x4 ; 
    public  int PIPE_TYPE_EVENT         = 0x5 ;
    public  int PIPE_TYPE_FILEREP		= 0x8 ;
    public  int PIPE_TYPE_RESOURCEVIEW		= 0x9 ;
    
    public  int PIPE_TYPE_DC_RESOURCEVIEW         = 0x10 ; 

	// Used as connection type
	public  int  CONNECTION_LAN = 1 ;
	/**
	 * DCSessionComm starts every connection as CONNECTION_LAN.
	 */
	public  int  CONNECTION_WAN = 2 ;

   /* Defines for error codes 50 - 59. DC general failures */
	public  int DC_UNKNOWN_EXCEPTION = 0x32 ;
	public  int DC_UNKNOWN_HOST_EXCEPTION = 0x33 ;
	public  int DC_IO_EXCEPTION = 0x34 ;
	public  int DC_EOF_EXCEPTION = 0x35 ;
	public  int DC_OUTOFMEMORY_ERROR = 0x36 ;

	/* Defines for error codes 60 - 69. DC Authentication message failures */
	public  int DC_CONTACTING_HOST = 0x3d ;
	public  int DC_AUTHENTICATING = 0x3e ;
	public  int DC_VERIFYING_USER = 0x3f ;
	public  int DC_CONN_ESTABLISHED = 0x40 ;
	public  int DC_LOST_CONN_RETRYING = 0x41 ;
	public  int DC_LOST_CONN = 0x42 ;
	public  int DC_DISCONNECTING = 0x43 ;
	public  int DC_CONN_DISCONNECTED = 0x43 ;
	public  int DC_LOGIN_REQUIRED = 0x44 ;
	public  int DC_TIMEOUT_OCCURED = 0x45 ;

	/**
	 * connectWithServer returns DC_CONNECT_REQ_FAILURE when no valid ConnectResp arrives and
	 * DC_CONNECT_RESP_FAILURE when its status is non-zero; 0 means success.
	 */
	public int DC_CONNECT_REQ_FAILURE = 0x47 ;
	public int DC_CONNECT_RESP_FAILURE = 0x48 ;
	public int DC_AUTH_REQ_FAILURE = 0x49 ;
	public int DC_AUTH_CHAL_FAILURE = 0x4a ;
	public int DC_AUTHENTICATION_FAILURE = 0x4b ;
	public int DC_LOGIN_REQ_FAILURE = 0x4c ;
	public int DC_PUBLICKEY_REQ_FAILURE = 0x4d ;
	public int DC_SYSTEMTIME_REQ_FAILURE = 0x4e ;
	public int DC_PASSWORD_ENCRYPT_FAILURE = 0x4f ;
	public int DC_GET_HOSTNAME_FAILURE = 0x50 ;
	public int DC_SERVER_SP_LEVEL_FAILURE = 0x51 ;

	/*Defines for AUTHENTICATION Error Codes ************************ */
	public  int DC_INCORRECT_PASSWORD = 1;
	public  int DC_MAX_CONNECTION_EXCEDED = 2;
	public  int DC_PASSWORD_EXPIRED = 3;
	public  int DC_GUI_VERSION_MISMATCH = 4;
	public  int DC_FAILED_COUNT_EXCEEDED = 5;
	public  int FAILED_OBTAINING_USER_PROPERTIES = 7;

	// Defines for Severities
	public  int DC_SEVERITY_INFORMATION = 0 ;
	/**
	 * Severities step by three from information (0) to critical (9). DC_SEVERITY_ALL, 10, is above
	 * every severity and serves as a filter value.
	 */
	public  int DC_SEVERITY_MINOR = 3 ;
	public  int DC_SEVERITY_MAJOR = 6 ;
	public  int DC_SEVERITY_CRITICAL = 9 ;

	// Defines for Filter Severities
	public  int DC_SEVERITY_ALL = 10 ;

	/**
	 * DCSessionComm.getLocaleID maps a Java Locale to these ids. Language fr with country ca (any
	 * case) gives 2 and other fr gives 4. zh gives 1, es gives 3, it gives 5, and every other
	 * language gives 0.
	 */
	public  int DC_LOCALE_ID_EN = 0 ;
	public  int DC_LOCALE_ID_ZH = 1 ;
	public  int DC_LOCALE_ID_FR_CA = 2 ;
	public  int DC_LOCALE_ID_ES = 3 ;
	public  int DC_LOCALE_ID_FR = 4 ;
	public  int DC_LOCALE_ID_IT = 5 ;
	
	public  int LOGIN_CONTINUE_NEEDED = 9;

}
