/*
 * Collects literal strings used across the console as display labels, field and option keys, HTML
 * fragments, value-type tags, key-stroke words and regular-expression patterns. Because these are
 * interface fields, every one is implicitly public, static and final, even those written with no
 * modifiers, and the nested IconName class is implicitly public and static. All values except
 * VERSION_DILIMETER are compile-time constants, so Java copies them into each class that reads
 * them and a changed value needs those classes recompiled; VERSION_DILIMETER is built at
 * initialization and read at run time. Several names share identical text, so equality tests
 * cannot tell them apart.
 */
package telnerex.components;

public interface ComparisonStrings 
{

	public static final String QRA_CV_SOFTWARE_SNAPSHOT             ="TelneRex Software Snapshot";
	/**
	 * The value has two spaces before its last word; an equals comparison must include both.
	 */
	public static final String QRA_CV_SOFTWARE_SNAPSHOT_FOR_SOLARIS ="Telnerex Software Snapshot on  Solaris";
	public static final String QRA_EMC_SNAPVIEW                     ="EMC SnapView";
	public static final String QRA_VSS_SHADOW_COPY                  ="Microsoft Shadow Copy";
	public static final String QRA_ECHOVIEW                         ="StorageTek EchoView";
	public static final String URL                                  ="http://";
	public static final String VIEW_ALL_ENTITY_GROUP                   ="View All";
	
	// For Exchange Dump and compare retrieval of information
	public static final String MICROSOFT_INFORMATION_STORE                 = "Microsoft Information Store";
	/**
	 * The prefixes differ in case, upper-case TO, CC, BCC and ATT beside capitalized From, so
	 * case-sensitive matching must use them exactly as written.
	 */
	public static final String CTIDX_EXCHANGE_PREFIX_TO                 = "TO"; 
	public static final String CTIDX_EXCHANGE_PREFIX_FROM                 = "From";
	public static final String CTIDX_EXCHANGE_PREFIX_CC                 = "CC"; 
	public static final String CTIDX_EXCHANGE_PREFIX_BCC               	= "BCC"; 
	public static final String CTIDX_EXCHANGE_PREFIX_ATT               	= "ATT"; 
	
	public static final String DO_NOT_ARCHIVE							= "Do Not Archive";
	public static final String DO_NOT_BACKUP							= "Do Not Backup";
	public static final String DO_NOT_MIGRATE							= "Do Not Migrate";
	public static final String DO_NOT_CI								= "Do Not ContentIndex";
	public static final String ENABLE                                 = "enabled";
	public static final String TRANSACTION_LOG                          = "transaction logs";

	//extra strings
	public static final String	COMMSERVEINSTANCE						= "TelnerexQinetix";
	public static final String	MASTERDATABASE							= "Master";
	public static final String	MASTER_GROUP							= "master";
	public static final String	COMMSERVEDATABASE						= "CommServ";
	public static final String	COMMAND_LINE							= "(command line)";
	public static final String	DIALOG									= "Dialog";
	public static final String	DISPATCH_THREAD							= "Dispatch Thread";
	
	public static final String	NO_CONTENT								= "*No content*";
	public static final String	ROOT									= "[Root]";
	public static final String	CONFIGURATION_DATABASE					= "Configuration Database";
	public static final String	SITE_DATABASE							= "Site Database";
	public static final String	SITE_INDEX								= "Site Index";
	public static final String	SITE_COLLECTION							= "Site Collection";
	public static final String	TEAMSITE_DATABASE						= "Teamsite Database";
	public static final String	WEBSTORAGE_SYSTEM_DATABASE				= "Webstorage System Database";
	public static final String	SINGLE_SIGNON_DATABASE					= "Single Signon Database";
	public static final String	SITE_CONTENT_DATABASE					= "Site Content Database";
	public static final String	DIRECTORY_SCHEMA						= "Schema";
	public static final String	FILESYSTEM_BINDERY						= "Bindery";
	public static final String	FILESYSTEM_SERVER_SPECIFIC_INFO			= "Server Specific Info";
	public static final String	DEFAULT									= "default";
	/**
	 * Both values end in a colon that belongs to the value.
	 */
	public static final String	PST												= "PST:";
	public static final String	COMMSERVE_FILE										= "CommserveFile:";
	public static final String  SYSTEM_STATE                            ="System State";
	public static final String CV_RESTRICTED_VISIBILITY					    = "CV_Restricted_Visibility";
	public static final String EZBACKUPS								    = "EZBackups";
	
	
	/**
	 * Same text as TRANSACTION_LOG, so either constant matches the same string.
	 */
	public static final String NOTES_TRANSACTION_LOG_SUBCLIENT				= "transaction logs";
	public static final String SYSTEM_BCD                                   ="[System State BCD]";
	public static final String SYSTEM_STATE_MONICKER                        ="[System State]";
	public static final String MSG                                          = "MSG";
	public static final String COMPONENTS                                   = "Components";
	public static final String CLUSTER_DATABASE                             = "Cluster Database";

	/**
	 * Runtime values use a single backslash where the source writes two. The registry path begins
	 * with a backslash and the directory path below does not, so a prefix test written for one
	 * form does not match the other.
	 */
	public static final String SYSTEM_STATE_REGISTRY_PATH                      ="\\[System State]\\Components\\Registry";
	/**
	 * The bracketed names above with one leading backslash, e.g. a path starting \[System
	 * State]\Components passes startsWith(SYSTEM_STATE_MONICKER_1).
	 */
	public static final String SYSTEM_STATE_MONICKER_1                        ="\\[System State]";
	public static final String SYSTEM_STATE_AD_PATH										="[System State]\\Components\\Active Directory";
	public static final String SYSTEM_BCD_1                                 ="\\[System State BCD]";
	/**
	 * OCS keeps a leading backslash; OCS_1 further down holds the same name without it.
	 */
	public static final String OCS                                          ="\\[OCS]";
	
	
	// for Job Summary Panel
	
	public static final String AVAILABLE_1         		= "Available";
	public static final String AVAILABLE_RETAINED   	= "Available & Retained";
	public static final String PARTIAL        			= "Partial";
	public static final String NOT_SELECTED 			= "Not Selected";
	public static final String TO_BE_COPIED 			= "To be copied";
	
	// As in copy picker:
	public static final String PICK_FOR_COPY     	= "Pick For Copy";
	public static final String ALLOW_COPY 			= "Allow Copy";
	public static final String PREVENT_COPY 		= "Prevent Copy";
	public static final String DO_NOT_COPY    		  = "Do Not Copy";
	
	
	public static final String  V3_WIN_SP_SERV_WEB_APP	= "Windows SharePoint Services Web Application";
	public static final String  V3_SP_SEARCH 			= "SPSearch";
	public static final String  V3_SHARED_SERVICE_PROVIDER = "Shared Service Provider";
	public static final String V3_GLOBAL_SEARCH_SETTINGS = "Global Search Settings";
	
	// for V5 SP Constants
	public static final String  PROJECT_SERVER_APPLICATION    = "Project Server Application";
	public static final String SERVICE_APPLICATION			= "Service Application";
	public static final String SERVICE_APPLICATION_PROXY	= "Service Application Proxy";
	public static final String SPECIAL_COMPONENTS			= "Special Components";
	
	// Constants used for Workflow
	public static final String BOTH = "both";
	public static final String ONLINE = "online";
	public static final String OFFLINE = "offline";
	public static final String GALAXY = "galaxy";
	public static final String ALL = "ALL";
	public static final String MODIFIED_TIME = "modifiedTime";
	public static final String CLIENT = "client";
	public static final String SIZE = "sizeKB";
	public static final String APPLICATION = "application";
	/**
	 * AND has a space on each side so clauses can be joined by concatenation: "a=1" + AND + "b=2"
	 * gives "a=1 AND b=2".
	 */
	public static final String AND = " AND ";
	public static final String SERVER = "server";
	public static final String IDA = "ida";
	public static final String OP_TYPE = "opType";
	public static final String PHASE_NUM = "phaseNum";
	public static final String CLIVER = "cliver";
	public static final String UNKNOWN = "Unknown";
	public static final String MESSAGE_ID = "messageId";
	public static final String CUSTOM_MESSAGE_ID = "customMessageId";
	public static final String SUB_SYS_NUM = "subSysNum";
	public static final String MSG_NUM = "messageNum";
	public static final String CS_VERSION = "fv";
	
	// Messages used in restore options dialog 
	public static final String RESTORE_TO_NON_EXCHANGE_LOCATION = "Restore to Non-Exchange Location";
	
	//Db Names in Reporting Server
	
	
	
	
	public static final String SP_DB = "WSS Search Database";
	public static final String  SP_INDEX ="WSS Search-Index Server";
	public static final String  SSP_DB  ="Shared Service Provider Database";
	public static final String  SSP_SearchDB ="Search Shared Database";
	public static final String  INDEX_SERVER  = "Search-Index Server";
	
	
	// Navigator 
	
	public static final String  NAV_MIME	  = "MIME";
	public static final String  NAV_MODIFIED_TIME ="Modified Time";
	public static final String  NAV_CLIENTID  = "ClientID";
	public static final String  NAV_SIZE  = "Size";
	public static final String  RECEIVE_TIME  = "recieveTime";
	public static final String  FROM  = "from";
	public static final String  SUBJECTS  = "subject";
	public static final String  TO = "to";
	public static final String MIME_TYPE = "Mimetype";
	public static final String PATH =  "filePath";
	public static final String SQL_VERSION_10 = "10";
	public static final String REPORTING_DATABASE = "Reporting Database";
	// Add-ins
	public static final String ADDIN_PREFIX = "-addin";
    public static final String ADDIN_TEST_DATA = "addin.testdata";
    public static final String MB = "MB";
    public static final String METADATA = "MetaData";
    public static final String OWA_PROXY_ENABLER = "OWA Proxy Enabler";	
    
    /**
     * Display names of storage arrays and related items, held as exact text including internal
     * spaces and the slash in the last array name.
     */
    public static final String NetApp = "NetApp";
    public static final String Pure = "Pure Storage FlashArray";
    public static final String Azure = "Microsoft Azure";
    public static final String EMC_Clariion = "EMC CLARiiON";
    public static final String Dell_Equallogic = "Dell EqualLogic";
    public static final String IBM_XIV = "IBM XIV";
    public static final String EMC_Celerra = "EMC Celerra";
    public static final String EMC_Symmetrix = "EMC Symmetrix";
    public static final String Compellent = "Compellent";
    public static final String Fujitsu = "Fujitsu ETERNUS AF / DX";
    public static final String Driver_For_file_Archiver = "Driver for File Archiver";
	public static final String Exchange_2010 = "Exchange 2010"; 
    
	/**
	 * Declared as Object, not String, though still public static final; concatenation accepts them
	 * as they are, but passing one where a String is required needs a cast or toString(). Text
	 * between them in HTML is drawn struck through, e.g. STRIKE_1 + "old" + STRIKE_2.
	 */
	Object STRIKE_1 = "<strike>";
	Object STRIKE_2 = "</strike>";
	
	//search options
	public static final String SORTFIELD = "SORTFIELD";
	public static final String SORT_STYLE = "SORT_STYLE";
	public static final String DESCENDING = "DESCENDING";
	public static final String LANGUAGE ="LANGUAGE";
	public static final String ENABLE_LEMMATIZATION = "ENABLE_LEMMATIZATION";
	public static final String ENABLE_SYNONYM = "ENABLE_SYNONYM";
	
	public static final String EMAIL_RECEIVED_TIME = "EMAIL_RECEIVED_TIME";
	public static final String EMAIL_FROM ="EMAIL_FROM";
	public static final String EMAIL_TO = "EMAIL_TO";
	public static final String EMAIL_CC = "EMAIL_CC";
	public static final String EMAIL_SUBJECT = "EMAIL_SUBJECT";
	public static final String EMAIL_ATTACHMENTNAME="EMAIL_ATTACHMENTNAME";
	public static final String EMAIL_BCC="EMAIL_BCC";	
	public static final String MODIFIEDTIME ="MODIFIEDTIME";
	public static final String FOLDER = "CI_URL";
	public static final String SIZEINKB = "SIZEINKB";
	public static final String NAME_PATTERN ="EMAIL_SUBJECT";
	public static final String BACKUPTIME = "BACKUPTIME";
	public static final String JOBID = "JOBID";
	
	public static final String TAGS = "TAGS";
	public static final String ON = "On";
	public static final String OFF = "Off";
	
	public static final String SAMPLING_INTERVAL = "SAMPLING_INTERVAL";
	
	public static final String EXPAND_GROUP="EXPAND_GROUP";
	
	//for GetFileHistory Ui action
	public static final String CISATE ="CISTATE";
	public static final String CIJOBID ="CIJOBID";
	public static final String JID ="JID";
	public static final String ASCENDING  = "ASCENDING";
	
	//for engine destination terms
	public static final String WINDOWS = "WINDOWS";
	public static final String UNIX = "UNIX";
	public static final String COMPONENT_UI = "UI";
	public static final String COMPONENT_TITLE = "title";
	public static final String COMPONENT_PARENT_PANEL = "parentPanel";
	public static final String COMPONENT_LABEL = "label";
	public static final String COMPONENT_LISTENER = "listener";
	public static final String COMPONENT_DO_NOT_ADD = "DO_NOT_ADD";
	
	/**
	 * A UIManager key, so UIManager.getIcon(WARNING_ICON) returns the current look and feel's
	 * warning icon, the one option panes show.
	 */
	public static final String WARNING_ICON = "OptionPane.warningIcon";
	public static final String SITE = "Site";
	
	//for password 
	String defaultPassword = "********";
	
	
	
	

	/**
	 * Referenced as ComparisonStrings.IconName.backupJobHistoryIcon; the values are plain key
	 * strings, not images.
	 */
	class IconName
	{
		public static final String backupJobHistoryIcon = "backupJobHistory";
	    public static final String restoreJobHistoryIcon = "restoreJobHistory";
	    public static final String adminJobHistoryIcon = "adminJobHistory";
	}
	public static final String OCS_1 = "[OCS]";
	public static final String LYNC = "[LYNC]";
	/**
	 * Ten characters: the control character U+0015, the eight letters vErSiOnS, then U+0015 again.
	 * Being built with new String, it is not a compile-time constant and is not inlined into
	 * readers.
	 */
	public static final String VERSION_DILIMETER =(new String(new char[]{'\u0015'}))+"vErSiOnS"+(new String(new char[]{'\u0015'}));
	public static final String DATA_ONTAP = "Data ONTAP";
	/**
	 * These differ from WINDOWS and UNIX only in case; equalsIgnoreCase treats each pair as equal,
	 * equals does not.
	 */
	public static final String WINDOWS_Small = "Windows";
	public static final String UNIX_Small = "Unix";
	/**
	 * Holds the characters themselves rather than a pattern: at run time the source escapes become
	 * one backslash and one double quote, and the last character is a space.
	 */
	public static final String disAllowed_Chars = "\\|`~!@#$%^&*()+=<>/?,[]{}:;'\" ";
	/**
	 * A regex character class matching one character, so find() on "my file" succeeds because of
	 * the space while "myfile" fails; slash, double quote, both square brackets, colon, pipe,
	 * angle brackets, plus, equals, semicolon, comma, question mark, asterisk and at sign also
	 * match.
	 */
	public static final String InValidChar = "[/\"\\[\\]:|<>+=;,?*@ ]";
	/**
	 * Also one character class; the final hyphen is literal because it ends the class, and unlike
	 * InValidChar it matches underscore and dot, so "index_dir" matches here but not there.
	 */
	public static final String InValidCharIndexDirectory = "[~!@#$%^&*()_+|}{?><,/.';\"\\[\\]=-]";
	public static final String FileSystem= "File System";
	public static final String UnixFileSystem = "Unix File System";
	public static final String WindowsFileSystem = "Windows File System";
	public static final String ExchangeMailbox = "Exchange Mailbox (Classic)";
	public static final String Exchange = "Exchange";
	public static final String ExchangeComplianceArchiver = "Exchange Compliance Archiver";
	public static final String SharepointServer = "Sharepoint Server";
	public static final String NotesDocument = "Notes Document";
	public static final String NewAgent = "New Agent";
	public static final String CsAdminEntry1 = "CommServDB.GxGlobalParam";
	public static final String CsAdminEntry2 = "CommServDB.Console";
	public static final String CsAdminEntry3 = "CommServDB.WebConsole";
	public static final String CsAdminEntry4 = "CommServDB.AdminConsole";
	
	public static final String AutoComplete = "AUTOCOMPLETER";
	
	/**
	 * At run time the value is MACHINES\< with one backslash; used as a regex the escaped angle
	 * bracket is literal, so it matches the text MACHINES<.
	 */
	public static final String Cluster_Pattern = "MACHINES\\<";
	public static final String HtmlTag_BR = "<BR>";
	/**
	 * Closes a bold run and adds two non-breaking spaces, e.g. HtmlTag_Bold + "Name" +
	 * Details_Separators + "x" + HtmlTag_BR gives <B>Name:</B>&nbsp;&nbsp;x<BR>.
	 */
	public static final String Details_Separators = ":</B>&nbsp;&nbsp;";
	public static final String HtmlTag_Bold = "<B>";	
	/**
	 * The MIME type for HTML, in the form JEditorPane.setContentType accepts.
	 */
	public static final String ContentType = "text/html";	
	public static final String HtmlTag_html="<html>";
	public static final String HtmlTag_closing_html="</html>";
	public static final String HtmlTag_underline_start_html = "<u>";
	public static final String HtmlTag_underline_end_html = "</u>";
	/**
	 * These match Boolean.toString output, so Boolean.parseBoolean(Boolean_true) is true.
	 */
	public static final String Boolean_true = "true";
	public static final String Boolean_false = "false";
	public static final String Integer_type = "INTEGER";
	public static final String String_type = "STRING";
	public static final String Boolean_type = "BOOLEAN";
	public static final String Encrypted_type = "ENCRYPTED";
	public static final String Multistring_type = "MULTISTRING";
	/**
	 * Words of the KeyStroke.getKeyStroke(String) syntax; KB_releasedEnter equals KB_released + "
	 * " + KB_enter, e.g. getKeyStroke("released ENTER") is the Enter key release.
	 */
	public static final String KB_enter = "ENTER";
	public static final String KB_pressed = "pressed";
	public static final String KB_releasedEnter = "released ENTER";
	public static final String KB_released = "released";
	/**
	 * Drive letter and colon, then one or more segments, each led by a backslash and free of \ / :
	 * * ? < > |. C:\Program Files\app.exe matches; C: alone and C:/x do not.
	 */
	public static final String InstallerFilePathPattern="([a-zA-Z]:)(\\\\[^\\\\/:\\*\\?<>|]+)+";
	/**
	 * Stricter: each segment allows only word characters and spaces, so C:\Program Files matches
	 * but C:\app.exe fails on the dot.
	 */
	public static final String InstallerFilePathPattern1="([a-zA-Z]:)(\\\\[\\w ]+)+";
	public static final String BD_RD="disabled_overlay";
	public static final String BE_RE="";
	public static final String BE_RD="restore_activity_disabled";
	public static final String BD_RE="backup_activity_disabled";
	public static final String SHAREPOINT_DOC_BROWSE_CONSTANT = "VersionView";
	
	//SPDB Details constants
    
    Object SPDB_DataType_BM = "MB";
}
