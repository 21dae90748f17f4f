/*
 * Turns raw registry entries into typed settings for the workflow engine, reading every value
 * through EventMessage's registry calls. Each getter names a section and a field, then reads
 * either a string or a number and applies a default when the entry is absent. Most flags are
 * stored as numbers and count as enabled only when the value is exactly 1. One shared instance is
 * built by newInstance and fetched by getInstance, and building it already reads the home
 * directory and the thread-reuse flag. Two-argument string reads raise an Error for a missing
 * value, so a few getters catch Throwable and return an empty string; interval getters scale the
 * stored number before returning it.
 */
package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBConnInfo;
import telnerex.cte.workflow.logger.LoggerLevel;
import telnerex.cte.workflow.python.ScriptTask;
import telnerex.cte.workflow.utils.WorkflowUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * WorkflowRegistry contains the functionality for the querying of values from the registry.
 *
 */
public class WorkflowRegistry {
	/**
	 * Holds the single shared object. It stays null until newInstance runs, so getInstance called
	 * earlier returns null, and a later newInstance replaces the object for every caller that
	 * fetches it afterward.
	 */
	private static WorkflowRegistry instance = null;
	
	public static final String  WORKFLOWENGINE_JAR = "workflowEngine.jar";
	
	/**
	 * Bit mask applied to the platform type in isCommServ; only the lowest bit is tested.
	 */
	private static final int PFT_COMMSERVER = 0x00000001;
	/**
	 * Returned unchanged by getJMOpType and never read from the registry.
	 */
	private static final int WORKFLOW_OPTYPE = 90;
	public static final String WORKFLOW_FOLDER = "WFEngine";
	public static final String BASE_FOLDER = "Base";
	
	/**
	 * The section and field names below are passed verbatim to the registry lookups. Some field
	 * names are used in more than one section: CVPI_EVLOGDIR is read from both the event manager
	 * section and the workflow section.
	 */
	private static final String CVPI_USE_JTDS = "UseJTDS";
	public static final String CVPI_WORKFLOW = "WFEngine"; 
	private static final String CVPI_EVM = "EventManager"; 
	private static final String CVPI_EVLOGDIR = "dEVLOGDIR";
	private static final String CVPI_CMPYNAME = "TelneRex Systems";
	private static final String CVPI_GALAXY = "Galaxy";
	private static final String CVPI_BASE = "Base";
	private static final String CVPI_MACHINES = "Machines"; 
	private static final String CVPI_WEBCONSOLE = "WebConsole"; 
	private static final String CVPI_SESSION = "Session"; 
	private static final String CVPI_GALAXYHOME = "dGALAXYHOME";
	private static final String CVPI_DATABASE = "Database";
	private static final String CVPI_CSINSTANCE = "sINSTANCE";
	private static final String CVPI_WFINSTANCE = "sWFINSTANCE";
	private static final String CVPI_CSACCESS = "pACCESS";
	private static final String CVPI_WFACCESS = "pWFACCESS";
	private static final String CVPI_CSPORT = "nPort";
	private static final String CVPI_WFPORT = "nWFPort";
	private static final String CVPI_SSL_PROTOCOL = "sslProtocol"; 
	private static final String CVPI_COMMSERVER = "CommServe";
	private static final String CVPI_COMMCELL_NAME = "sCSCLIENTNAME";
	private static final String CVPI_COMMCELL_ID = "nCOMMCELLID";
	private static final String CVPI_PHYSICAL_NODE_NAME = "sPhysicalNodeName";
	private static final String CVPI_PLATFORM_TYPE = "nPLATTYPE";
	private static final String CVPI_TEMP_DIR = "dGALAXYTEMPDIR";
	private static final String CVPI_JOBRESULTS_DIR = "dJOBRESULTSDIR"; 
	private static final String CVPI_JOB_PULLING_INTERAVAL = "nJobPullingInterval"; 
	private static final String CVPI_CSDBNAME = "sCSDBNAME"; 
	private static final String CVPI_MESSAGE_PORT = "nWFEPORT"; 
	private static final String CVPI_WFDBNAME = "sWFDBNAME"; 
	private static final String CVPI_REUSE_THREADS = "workflowReuseThreads";
	private static final String CVPI_TRUST_SQL_CERT = "trustServerCertificate";
	private static final String CVPI_STRIP_XML_CHARS = "stripInvalidXmlCharacters";
	private static final String CVPI_ESCAPE_SQL_STRINGS = "autoEscapeSQLStrings";
	private static final String CVPI_ENABLE_STALE_JOB_CHECK = "enableStaleJobCheck";
	private static final String CVPI_FORCE_HTTP_UTF8 = "forceHttpUtf8";
	private static final String CVPI_AUTO_ESCAPE_SQL_STRING = "autoEscapeSQLString";
	private static final String CVPI_ALLOW_EMPTY_TO = "allowEmptyToRecipients";
	private static final String CVPI_QSDK_SESSION_TIMEOUT = "qsdkTokenTimeout";
	private static final String CVPI_APPEND_WORKFLOW_OP = "prependWorkflowToOperation";
	private static final String CVPI_ALLOW_XXE = "allowXXE";
	private static final String CVPI_FAIL_ON_NON_DETERMINED_TRANSITION = "failOnNonDeterminedTransition";
	/**
	 * These four logging fields live in the CVPI_EVM section, not the workflow section, so they
	 * are looked up under a different parent from the other workflow settings.
	 */
	private static final String CVPI_ALL_RETAIN_LOGS = "All_RetainLogsInDays"; 
	private static final String CVPI_WORKFLOW_MAXLOGFILEBACKUPS = "WORKFLOWENGINE_MAXLOGFILEBACKUPS";
	private static final String CVPI_WORKFLOW_MAXLOGFILESIZE = "WORKFLOWENGINE_MAXLOGFILESIZE";
	private static final String CVPI_WORKFLOW_DEBUGLEVEL = "WORKFLOWENGINE_DEBUGLEVEL";
	private static final String CVPI_APPEND_ACTIVITY_TO_EXECUTION = "bAppendActivityOutputsToExecution";
	private static final String CVPI_CLEANUP_INTERVAL = "nCleanupDelay";
	private static final String CVPI_CLASSPATH_REFRESH = "nClassPathRefreshInterval";
	private static final String CVPI_MONITOR_INTERVAL = "nMonitorInterval";
	private static final String CVPI_MAX_WORKFLOWS = "nMaxWorkflows";
	private static final String CVPI_PYTHON_CLEANUP = "nPythonCleanup";
	private static final String CVPI_CHUNK_SIZE = "nChunkSize";
	private static final String CVPI_EDGE_FILE_CHUNK_SIZE = "nedgeDriveFileChunkSize";
	private static final String CVPI_REFRESH_SETTINGS_INTERVAL = "nSettingsRefresh";
	private static final String CVPI_REFRESH_LOGGER = "nUpdateLogger";
	private static final String CVPI_VALIDATE_XPATH = "nValidateXPath";
	private static final String CVPI_MAX_DB_CONNECTIONS = "nMaxDatabaseConnections";
	private static final String CVPI_DB_CONNECTION_LENGTH = "nDatabaseConnectionLength";
	private static final String CVPI_JMX_ENABLE = "nEnableJMX";
	private static final String CVPI_JMX_PORT = "nJMXPort";
	private static final String CVPI_SERVICE_ENABLE = "nEnableService";
	private static final String CVPI_SERVICE_PORT = "nServicePort";
	private static final String CVPI_MAX_FAILED_SHUTDOWNS = "nMaxFailedShutdowns";
	private static final String CVPI_ENABLE_SHUTDOWN_CHECK = "nServiceShutdownCheck";
	private static final String CVPI_JOB_RETENTION_DAYS = "nJobRetentionDays";
	private static final String CVPI_INTERACTION_RETENTION_DAYS = "nInteractionRetentionDays";
	private static final String CVPI_DATAAGING_INTERVAL = "nDataAgingInterval";
	private static final String CVPI_QOP_EXEC_JNI = "ExecuteQCommandJNI";
	private static final String CVPI_RELAY_EMAIL = "sendWorkflowEmailsViaCommserver";
	private static final String CVPI_STRICT_TYPE_CHECKING = "workflowStrictTypeChecking";
	private static final String CVPI_OUTPUT_CACHE_SIZE = "nOutputCacheSize";
	private static final String CVPI_DIRECT_SESSION = "UseDirectCVDConnection";
	private static final String CVPI_DEFAULT_WEBSERVER = "WF_defaultWebservice";	
	private static final String CVPI_DEFAULT_EDGEWEBSERVER = "WF_EdgeWebservice";	
	private static final String CVPI_DEFAULT_WEBCONSOLE = "WF_defaultWebconsole";	
	private static final String CVPI_WEBSERVER_HOSTNAME = "sZDM2WEBSERVERHOSTNAME";	
	private static final String CVPI_WEBSERVER_POST = "nDM2WEBSITEPORT";	
	private static final String CVPI_DELETE_APPROVAL_EMAILS = "DeleteApprovalEmails";
	private static final String CVPI_APPROVAL_EMAIL_COPY_FOLDER = "ApprovalEmailCopyFolder"; //Allow backup of Approval emails
	private static final String CVPI_APPROVAL_EMAIL_POLLING_INTERVAL = "ApprovalEmailPollingInterval";
	private static final String CVPI_GLOBAL_CC_RECIPS = "workflowGlobalCCRecipients";
	private static final String CVPI_WRITE_RUNNING_ATTEMPTS = "workflowWriteRunningAttempts";
	private static final String CVPI_REMOVE_PREVIOUS_STEPS = "RemovePreviousSteps";
	private static final String CVPI_AUTO_RESTART_JOBS = "autoRestartJobs";	
	private static final String CVPI_AUTO_IMPERSONATE = "autoImpersonate";	
	private static final String CVPI_CREATE_DISABLED_HISTORY = "createJobHistoryForDisabledWorkflow";	
	private static final String CVPI_HTTP_TIMEOUT = "httpTimeout";	
	private static final String CVPI_EXECUTE_VIA_CMD = "executeQCommandsViaCMD";	
	private static final String CVPI_EXECUTE_SCRIPT_AS_BATCH = "executeScriptAsBatch";	
	private static final String CVPI_USE_WEBCONSOLE_FOR_ACTIONS = "useWebconsoleForActions";	
	private static final String CVPI_USE_WEBCONSOLE_FOR_API = "useWebconsoleForAPI";	
	private static final String CVPI_SKIP_ATTEMPTS = "SkipAttemptCreation";	
	private static final String CVPI_VALIDATE_SSL = "ValidateSSL";
	private static final String CVPI_READ_UNCOMMITTED = "UseDatabaseReadUncomitted";
	private static final String CVPI_RETRY_SEC_PROC = "RetryCapbilityChecks";
	private static final String CVPI_ALERT_QUERY_TIME = "AlertQueryTime";
	private static final String CVPI_ALERT_RESPONSE_TIME = "AlertResponseTime";
	private static final String CVPI_SECURITY_CACHE_TIME = "SecurityCacheTime";
	private static final String CVPI_JOBMANAGER_THREADS = "JobManagerThreads";
	private static final String CVPI_USE_HTTPPROXY = "UseHTTPProxy";
	private static final String CVPI_HTTPPROXY_SCHEME = "HTTPProxyScheme";
	private static final String CVPI_ENABLE_MAILBOX = "KeepMailboxOpen";
	private static final String CVPI_REPLY_CLOSED_ACTIONS = "ReplyToClosedActions";
	private static final String CVPI_USE_INTEGRATED_SECURITY = "nSQLAuthType";
	private static final String CVPI_USE_GLOBAL_LOCK = "UseGlobalLock";
	
	private static final String CVPI_SCRIPT_ENGINE = "ScriptEngine";	
	private static final String CVPI_JAVA_ENGINE = "JavaEngine";	
	private static final String CVPI_JAVA_ADD_IMPORTS = "JavaAddImports";
	
	private static final String CVPI_IMPERSONATE_SYSTEM = "ImpersonateSystem";
	
	//Default classpath folder name
	public static final String DEFAULT_CLASSPATH_FOLDER = "classpath"; 

	
	/**
	 * Replaces the shared instance. If the constructor throws because the home directory entry is
	 * missing, the assignment never happens and the earlier instance, or null, remains in place.
	 */
	public static void newInstance(String instanceName){
		instance = new WorkflowRegistry(instanceName);
	}
	
	public static WorkflowRegistry getInstance(){
		return instance;
	}
	
	public boolean isUseJTDS()
	{
		// Read on every call, so a registry change takes effect without rebuilding the instance.
		// Only the value 1 means true; 2, -1 or a missing entry, which defaults to 0, all give
		// false. Most flag getters below follow this same pattern.
		int n = getRegistryNumber(CVPI_WORKFLOW, CVPI_USE_JTDS, 0);
		return n == 1;
	}
	
	/**
	 * Fixed at construction as the WFEngine folder under the home directory; a later change to the
	 * home entry is not picked up by this instance.
	 */
	private File installFolder = null;
	/**
	 * Snapshot of the thread-reuse flag taken in the constructor. isReuseThreads returns this
	 * snapshot, while getReuseThreads reads the registry again.
	 */
	private boolean reuseThreads = false;
	/**
	 * Null means not read yet. isRemovePreviousSteps fills it on first use and keeps that answer
	 * for the life of the instance.
	 */
	private Boolean removePreviousSteps = null;
	
	/**
	 * Name passed to newInstance. It is only returned by getVmInstance; no registry lookup in this
	 * class uses it.
	 */
	private final String CVPI_INSTANCE;
	/**
	 * getGalaxyHome uses the throwing two-argument lookup, so a missing home entry raises Error
	 * and no instance is created. EventMessage.getInstance must already be usable here, because
	 * both reads in the constructor go through it.
	 */
	private WorkflowRegistry(String instanceName){
		CVPI_INSTANCE = instanceName;
		installFolder = new File(getGalaxyHome(),WORKFLOW_FOLDER);		
		reuseThreads = getReuseThreads();
	}

	public String getVmInstance(){
		return CVPI_INSTANCE;
	}

	public File getInstallFolder(){ 
		return installFolder;
	}
	
	/**
	 * Retrieves the commserver database connection information.
	 * @return database connection information.
	 */
	public CTEDBConnInfo getCommServDatabaseConnection()
	{
		return getDatabaseConnection(CVPI_CSINSTANCE,CVPI_CSACCESS,CVPI_CSPORT);
	}
	
	/**
	 * Retrieves the workflow database connection information.
	 * @return database connection information.
	 */
	public CTEDBConnInfo getEngineDatabaseConnection()
	{
		return getDatabaseConnection(CVPI_WFINSTANCE,CVPI_WFACCESS,CVPI_WFPORT);
	}
	
	/**
	 * Shared by the commserver and engine variants, which differ only in the three field names
	 * read from the Database section. The instance name uses the throwing lookup, so a missing
	 * entry raises Error. The access string is split by WorkflowUtils.getAccessCredentials, and
	 * elements 0 and 1 become the user and password, so that array must hold at least two entries.
	 * A missing port becomes 0.
	 */
	private CTEDBConnInfo getDatabaseConnection(String instanceKey, String accessKey, String portKey)
	{
		String instance = getRegistryString(CVPI_DATABASE, instanceKey);
		String[] accessCred = WorkflowUtils.getAccessCredentials(getRegistryString(CVPI_DATABASE, accessKey));
		
		CTEDBConnInfo info = new CTEDBConnInfo();
		info.setInstance(instance);
		info.setUserId(accessCred[0]);
		info.setPassword(accessCred[1]);
		info.setPort(getRegistryNumber(CVPI_DATABASE, portKey, 0));
		return info;
	}
	
	/**
	 * Retrieves the commserver database name.
	 * @return commserver database name.
	 */
	public String getCommServDatabaseName()
	{
		return getRegistryString(CVPI_DATABASE, CVPI_CSDBNAME);
	}
	
	/**
	 * Retrieves the engine database name.
	 * @return engine database name.
	 */
	public String getWorkflowEngineDatabaseName()
	{
		return getRegistryString(CVPI_DATABASE, CVPI_WFDBNAME);
	}

	/**
	 * The first call reads the flag and stores it. For example, a stored 1 gives true now and on
	 * every later call, even if the registry is changed to 0 afterwards.
	 */
	public boolean isRemovePreviousSteps(){
		if(removePreviousSteps == null){
			removePreviousSteps = getRegistryNumber(CVPI_WORKFLOW, CVPI_REMOVE_PREVIOUS_STEPS, 0) == 1;
		}
		return removePreviousSteps;
	}
	
	/**
	 * Determines if integrated security should be used for database connections.
	 * @return true if integrated security is enabled
	 */
	public boolean isUseIntegratedSecurity()
	{
		// Read from the Database section rather than the workflow section; only a stored 1 enables
		// it.
		int n = getRegistryNumber(CVPI_DATABASE, CVPI_USE_INTEGRATED_SECURITY, 0);
		return n == 1;
	}
	
	public boolean isUseGlobalLock(){
		// Read fresh on every call, with a default of 0, so the lock is off unless the value is
		// exactly 1.
		int n = getRegistryNumber(CVPI_WORKFLOW, CVPI_USE_GLOBAL_LOCK, 0);
		return n == 1;
	}
	/**
	 * Get the physical name for this host computer.
	 * @return physical node name.
	 */
	public String getPhysicalNodeName()
	{
		return getRegistryString("", CVPI_PHYSICAL_NODE_NAME);
	}
	
	/**
	 * Retrieves the GUIDs of all installed clients.
	 * @return list containing the installed client GUIDs.
	 */
	public List<String> getInstalledClients() throws Exception
	{
		// Each child key of the Machines section becomes a path such as Machines\child1, and its
		// sGUID is read with an empty default. A client without a GUID is therefore skipped rather
		// than raising Error. The result keeps the order of the child keys returned.
		String[] keys = getChildKeys(CVPI_MACHINES);
		List<String> guids = new ArrayList<String>();
		for(String s: keys)
		{
			String key = String.format("%s\\%s",CVPI_MACHINES, s);
			String sguid = getRegistryString(key, "sGUID","");
			if(sguid.length() == 0)
				continue;
			guids.add(sguid);
		}
		return guids;
	}
	
	/**
	 * Get the job results directory for the specified client.
	 * @param client client name.
	 * @return job results directory.
	 */
	public String getJobResultsDirectory(String client)
	{
		// Uses the throwing lookup, so a client whose key has no job results entry raises Error
		// rather than returning null.
		String key = CVPI_MACHINES + "\\" + client;
		return getRegistryString(key, CVPI_JOBRESULTS_DIR);
	}
	
	/**
	 * Retrieves the commcell name.
	 * @return commcell name.
	 */
	public String getCommCellName()
	{
		return getRegistryString(CVPI_COMMSERVER, CVPI_COMMCELL_NAME);
	}
	
	/**
	 * Retrieves the commcell id.
	 * @return commcell id.
	 */
	public int getCommCellId()
	{
		// A missing commcell id yields 2, not 0.
		return getRegistryNumber(CVPI_COMMSERVER, CVPI_COMMCELL_ID, 2);
	}
	
	
	/**
	 * Retrieves the platform type of the current workflow host
	 * @return platform type
	 */
	public int getPlatformType()
	{
		return getRegistryNumber(CVPI_BASE, CVPI_PLATFORM_TYPE, 0);
	}
	
	/**
	 * gets the temporary directory
	 * @return temporary directory
	 */
	public String getGalaxyTempDir()
	{
		return getRegistryString(CVPI_BASE, CVPI_TEMP_DIR);
	}
	
	/**
	 * Determines if the installation is CommServe or client.
	 * @return true if this is a commserv installation, false otherwise.
	 */
	public boolean isCommServ()
	{
		// Masks the platform type with the lowest bit. A stored 5 gives 5 & 1 = 1, so the result
		// is true; a stored 4 gives 0, so false. A missing value defaults to 0 and also gives
		// false.
		return (getPlatformType() & PFT_COMMSERVER) == 1;
	}
	
	public int getJMOpType(){
		return WORKFLOW_OPTYPE;
	}
	
	public String getSSLProtocol(){
		// A missing protocol gives an empty string rather than an Error.
		return getRegistryString(CVPI_WORKFLOW, CVPI_SSL_PROTOCOL,"");
	}
	
	public int getDebugLevel(){
		// When the entry is missing, the numeric value of LoggerLevel.INFO is used as the level.
		return getRegistryNumber(CVPI_EVM, CVPI_WORKFLOW_DEBUGLEVEL, LoggerLevel.INFO.toInt());
	}
	
	public int getRetainLogsInDays(){
		return getRegistryNumber(CVPI_EVM, CVPI_ALL_RETAIN_LOGS, 0);
	}
	
	public int getMaxLogFileBackups(){
		// A missing backup count gives 2; a missing file size on the next getter gives 5, both
		// returned without scaling.
		return getRegistryNumber(CVPI_EVM, CVPI_WORKFLOW_MAXLOGFILEBACKUPS, 2);
	}
	
	public int getMaxLogFileSize(){
		return getRegistryNumber(CVPI_EVM, CVPI_WORKFLOW_MAXLOGFILESIZE, 5);
	}
	
	public int getCleanupInterval(){
		// The stored value is multiplied by 60: the default 1 yields 60, and a stored 3 yields
		// 180. Zero or negative values pass through scaled, with no lower bound.
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_CLEANUP_INTERVAL, 1) * 60;
	}
	
	public boolean getAppendActivityOutputsToExecution(){
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_APPEND_ACTIVITY_TO_EXECUTION, 0) == 1;
	}
	
	public int getClassPathRefreshInterval(){
		// Same scaling as getCleanupInterval; the default 1 becomes 60.
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_CLASSPATH_REFRESH, 1) * 60;
	}
	
	public int getThreadMonitorInterval(){
		// The default 5 becomes 300 after scaling by 60.
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_MONITOR_INTERVAL, 5)*60;
	}
	
	public int getPythonCleanup(){
		// The default is the numeric value of ScriptTask.DELETE_NONE.
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_PYTHON_CLEANUP,ScriptTask.DELETE_NONE.toInt());
	}
	
	public int getRefreshSettingsInterval(){
		// The default 15 becomes 900 after scaling by 60.
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_REFRESH_SETTINGS_INTERVAL, 15)*60;
	}
	
	public int getRefreshLoggerInterval(){
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_REFRESH_LOGGER, 1)*60;
	}
	
	public boolean isValidateXPath(){
		// Unlike most flags, a missing entry yields 1, so validation stays on unless the registry
		// stores some other number.
		int vn = getRegistryNumber(CVPI_WORKFLOW, CVPI_VALIDATE_XPATH, 1);
		return vn == 1;		
	}
	
	public int getMaxDatabaseConnections(){
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_MAX_DB_CONNECTIONS, 200);
	}
	
	public int getDatabaseConnectionLength(){
		// The default 5 becomes 300 after scaling by 60.
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_DB_CONNECTION_LENGTH, 5)*60;
	}
	
	public boolean getEnableJMX(){
		int n = getRegistryNumber(CVPI_WORKFLOW, CVPI_JMX_ENABLE, 0);
		return n == 1;
	}
	
	public boolean getEnableService(){
		int n = getRegistryNumber(CVPI_WORKFLOW, CVPI_SERVICE_ENABLE, 0);
		return n == 1;
	}
	
	public int getJMXPort(){
		// Port defaults apply only when the entry is absent; any stored number, including 0, is
		// returned as is.
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_JMX_PORT, 1099);
	}
	
	public int getServicePort(){
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_SERVICE_PORT, 8909);
	}
	
	public int getHttpTimeout(){
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_HTTP_TIMEOUT, 0);
	}
	
	public int getMaxFailedShutdowns(){
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_MAX_FAILED_SHUTDOWNS, 3);
	}
	
	public boolean isEnableServiceShutdownCheck(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_ENABLE_SHUTDOWN_CHECK, 0);
		return v == 1;
	}
	
	public int getJobRetentionDays(){
		// Returned as stored: 7 days by default for jobs, and 90 for interactions on the next
		// getter.
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_JOB_RETENTION_DAYS, 7);
	}
	
	public int getInteractionRetentionDays(){
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_INTERACTION_RETENTION_DAYS, 90);
	}
	
	public int getDataAgingInterval(){
		// Scaled by 60 twice, so the default 24 becomes 86400 and a stored 12 becomes 43200.
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_DATAAGING_INTERVAL,24)*60*60;
	}
	
	public int getJobPullingInterval(){
		// Returned as stored, without the scaling the interval getters above apply.
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_JOB_PULLING_INTERAVAL,10);
	}
	
	public int getApprovalEmailPullingInterval(){
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_APPROVAL_EMAIL_POLLING_INTERVAL,30);
	}
	
	public int getOutputCacheSize(){
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_OUTPUT_CACHE_SIZE, 10);
	}
	
	public boolean isRelayEmail(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_RELAY_EMAIL, 0);
		return v == 1;
	}	
	
	public boolean isExecuteQOPJNI(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_QOP_EXEC_JNI, 0);
		return v == 1;
	}
	
	public boolean isDirectCVDConnection() {
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_DIRECT_SESSION, 0);
		return v == 1;
	}
	
	/*
	 * Choose to delete approval emails (and attachments) after processing 
	 */
	public boolean isDeleteApprovalEmails(){
		// A missing entry defaults to 1, so deletion is on unless another number is stored.
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_DELETE_APPROVAL_EMAILS, 1);
		return v == 1;
	}
	
	public boolean isReuseThreads() {
		return reuseThreads;
	}
	
	/**
	 * Fresh registry read, unlike isReuseThreads, which returns the value captured at
	 * construction. The constructor calls this once to fill that snapshot.
	 */
	public boolean getReuseThreads() {
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_REUSE_THREADS, 0);
		return v == 1;
	}
	
	/**
	 * Determines if invalid xml characters should be stripped
	 * @return true if chars should be stripped, false otherwise
	 */
	public boolean isStipXmlChars(){
		// Defaults to 1, so stripping is on when the entry is missing.
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_STRIP_XML_CHARS, 1);
		return v == 1;
	}
	
	/**
	 * Determines if SQL strings should be escaped
	 * @return true if SQL strings should be escaped
	 */
	public boolean isEscapeSQLStrings(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_ESCAPE_SQL_STRINGS, 1);
		return v == 1;
	}
	
	/**
	 * Determines if http encoding should be forced to utf-8
	 * @return true if encoding should be forced
	 */
	public boolean isForceHttpUtf8(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_FORCE_HTTP_UTF8, 0);
		return v == 1;
	}
	
	
	public boolean isAutoRestartJobs() {
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_AUTO_RESTART_JOBS,0);
		return v == 1;
	}
	
	public boolean isAutoImpersonate() {
		// Defaults to 1, so impersonation is on when the entry is missing.
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_AUTO_IMPERSONATE,1);
		return v == 1;
	}
	
	public boolean isCreateJobHistoryForDisabledWorkflow() {
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_CREATE_DISABLED_HISTORY,0);
		return v == 1;
	}
	
	/**
	 * Determines if SQL string should be escaped automatically
	 * @return true if SQL strings should be escaped automatically
	 */
	public boolean isAutoEscapeSQLString(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_AUTO_ESCAPE_SQL_STRING, 1);
		return v == 1;
	}
	
	/**
	 * Determines if empty 'To' recipients should be allowed for Email activities
	 * @return true if allowed, false otherwise
	 */
	public boolean isAllowEmptyToRecipients(){		
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_ALLOW_EMPTY_TO, 0);
		return v == 1;
	}
	
	/**
	 * Determines if the stale jobs check is enabled
	 * @return true if the stale jobs check should be enabled
	 */
	public boolean isEnableStateJobCheck(){		
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_ENABLE_STALE_JOB_CHECK, 1);
		return v == 1;
	}
	
	/**
	 * Prepend Workflow name to Operation Name
	 * @return true if enabled
	 */
	public boolean isAppendWorkflowOperation(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_APPEND_WORKFLOW_OP, 0);
		return v == 1;
	}
	
	/**
	 * Allow DTD processing in XML
	 * @return true if allowed
	 */
	public boolean isAllowXXE(){
		// A missing entry defaults to 0, so this stays false unless exactly 1 is stored.
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_ALLOW_XXE, 0);
		return v == 1;
	}
	
	/**
	 * Determines if non-determined transitions should fail
	 * @return true if they should fail
	 */
	public boolean isFailOnNonDeterminedTransition(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_FAIL_ON_NON_DETERMINED_TRANSITION, 0);
		return v == 1;
	}
	
	/**
	 * Determines if database connections should trust SQL certificate
	 * @return "true" or "false"
	 */
	public String getTrustSqlCertificate(){
		// Returns text rather than a boolean. A missing entry defaults to 1 and so yields "true";
		// any stored number other than 1 yields "false".
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_TRUST_SQL_CERT, 1);
		if(v == 1){
			return "true";
		}
		return "false";
	}
	
	/**
	 * Determines if workflow runners should write the fact that they are running
	 * @return true if runners should write messages and false otherwise
	 */
	public boolean isWriteRunningAttempts(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_WRITE_RUNNING_ATTEMPTS, 1);
		return v == 1;
	}
	
	/**
	 * Determines if strict type checking is enabled
	 * @return true if strict type checking is enabled
	 */
	public boolean isStrictTypeChecking(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_STRICT_TYPE_CHECKING, 1);
		return v == 1;
	}
	
	public boolean isExecuteViaCMD(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_EXECUTE_VIA_CMD, 0);
		return v == 1;
	}
	
	public boolean isExecuteScriptAsBatch(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_EXECUTE_SCRIPT_AS_BATCH, 1);
		return v == 1;
	}
	
	public boolean isSkipCreateAttempts(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_SKIP_ATTEMPTS,0);
		return v == 1;
	}
	
	public boolean isValidateSSL(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_VALIDATE_SSL,1);
		return v == 1;
	}

	public boolean isUseHttpProxy(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_USE_HTTPPROXY,0);
		return v == 1;
	}
	
	public String getHttpProxyScheme(){
		// A missing entry returns the literal {{default}} text unchanged; nothing here interprets
		// it.
		return getRegistryString(CVPI_WORKFLOW, CVPI_HTTPPROXY_SCHEME, "{{default}}");
	}

	public boolean isEnableMailbox(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_ENABLE_MAILBOX,0);
		return v == 1;
	}
	
	public boolean isReplyClosedActions(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_REPLY_CLOSED_ACTIONS,0);
		return v == 1;
	}
	
	public boolean isReadUncommitted(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_READ_UNCOMMITTED,1);
		return v == 1;
	}

	public boolean isUseWebconsoleForActions(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_USE_WEBCONSOLE_FOR_ACTIONS,0);
		return v == 1;
	}

	public boolean isUseWebconsoleForAPI(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_USE_WEBCONSOLE_FOR_API,0);
		return v == 1;
	}
	
	public int getJobManagerThreads(){
		// Thread count is returned as stored, with 20 when the entry is missing and no check for
		// zero or negative values.
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_JOBMANAGER_THREADS, 20);
		return v;
	}
	
	public boolean isRetrySecurityProcedure(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_RETRY_SEC_PROC, 0);
		return v == 1;
	}
	
	public int getAlertQueryTime(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_ALERT_QUERY_TIME, 10);
		return v;
	}
	
	public int getAlertResponseTime(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_ALERT_RESPONSE_TIME, 10);
		return v;
	}
	
	public int getSecurityCacheTime(){
		int v = getRegistryNumber(CVPI_WORKFLOW, CVPI_SECURITY_CACHE_TIME, 300);
		return v;
	}
	
	public int getQSDKSessionTimeout(){
		// A missing timeout gives 0, returned unscaled.
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_QSDK_SESSION_TIMEOUT,0);
	}
	
	public int getMaxWorkflows(){
		// Zero, negative or missing values return Integer.MAX_VALUE, so there is no cap. For
		// example, a stored 0 gives 2147483647 and a stored 25 gives 25.
		int max = getRegistryNumber(CVPI_WORKFLOW, CVPI_MAX_WORKFLOWS, 0);
		if(max <= 0){
			return Integer.MAX_VALUE;
		}
		return max;
	}
	
	public int getChunkSize(){
		// Non-positive stored sizes fall back to 2048, the same as a missing entry. For example,
		// -1 gives 2048 and 512 gives 512.
		int size = getRegistryNumber(CVPI_WORKFLOW, CVPI_CHUNK_SIZE, 2048);
		if(size <= 0){
			return 2048;
		}
		return size;
	}
	
	public int getDefaultLocaleId(){
		// Constant value; it is not read from the registry.
		return 0;
	}
	
	public String getClassPathFolder(){
		return DEFAULT_CLASSPATH_FOLDER;
	}
	
	public int getWebServerPort(){
		// Read from the web console section, with a default of 81 when absent.
		return getRegistryNumber(CVPI_WEBCONSOLE, CVPI_WEBSERVER_POST, 81);		
	}
	
	public String getWebServerHostName(){
		// The throwing lookup raises Error when the host name is missing. Catching Throwable turns
		// that, and any other failure during the read, into an empty string.
		try{
			return getRegistryString(CVPI_WEBCONSOLE, CVPI_WEBSERVER_HOSTNAME);
		}catch(Throwable excep){
			return "";
		}
	}
	
	public int getEdgeDriveFileChunkSize(){
		// Same fallback rule as getChunkSize, but with 4096 for missing or non-positive values.
		int size = getRegistryNumber(CVPI_WORKFLOW, CVPI_EDGE_FILE_CHUNK_SIZE, 4096);
		if(size <= 0){
			return 4096;
		}
		return size;
	}
	
	public String getDefaultWebServer() {	
		try{
			// Same Throwable-to-empty-string pattern as getWebServerHostName; the next two getters
			// repeat it for their own fields.
			return getRegistryString(CVPI_WORKFLOW, CVPI_DEFAULT_WEBSERVER);
		}catch(Throwable excep){
			return "";
		}
	}
	
	public String getEdgeDriveWebServer() {	
		try{
			return getRegistryString(CVPI_WORKFLOW, CVPI_DEFAULT_EDGEWEBSERVER);
		}catch(Throwable excep){
			return "";
		}
	}
	
	public String getDefaultWebconsole(){
		try{
			return getRegistryString(CVPI_WORKFLOW, CVPI_DEFAULT_WEBCONSOLE);
		}catch(Throwable excep){
			return "";
		}
	}
	
	public String getLoggingDirectory(){
		// Same field name as getWorkflowLoggingDirectory, but read from the event manager section.
		// Neither catches the Error raised for a missing entry.
		return getRegistryString(CVPI_EVM, CVPI_EVLOGDIR);
	}
	
	public String getWorkflowLoggingDirectory(){
		return getRegistryString(CVPI_WORKFLOW, CVPI_EVLOGDIR);
	}
	
	public String getGalaxyHome(){
		// Throwing lookup; the constructor relies on it to build the install folder.
		return getRegistryString(CVPI_BASE,CVPI_GALAXYHOME);
	}
	
	public String getGlobalEmailRecipients(){
		return getRegistryString(CVPI_WORKFLOW, CVPI_GLOBAL_CC_RECIPS,"");
	}
	
	public String getScriptEngine(){
		// When no engine is configured, a fixed engine name is returned instead of an empty
		// string.
		return getRegistryString(CVPI_WORKFLOW, CVPI_SCRIPT_ENGINE, "GraalVM");
	}
	
	public String getJavaEngine(){
		return getRegistryString(CVPI_WORKFLOW, CVPI_JAVA_ENGINE, "");
	}
	
	public boolean isAddImports(){
		// Defaults to 1, so imports are added unless another number is stored; isImpersonateSystem
		// below uses the same default.
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_JAVA_ADD_IMPORTS,1) == 1;
	}
	
	public boolean isImpersonateSystem() {
		return getRegistryNumber(CVPI_WORKFLOW, CVPI_IMPERSONATE_SYSTEM,1) == 1;
	}
	
	
	public String getMailCopyFolder(){
		// A missing folder yields an empty string.
		return getRegistryString(CVPI_WORKFLOW, CVPI_APPROVAL_EMAIL_COPY_FOLDER, "");
	}
	
	//============================================= Registry wrappers ========================================================================
	/**
	 * Retrieves the value of a string field from the registry
	 * @param sectionName section name
	 * @param fieldName field name
	 * @param defaultValue default value to use
	 * @return field value or default value
	 */
	public String getRegistryString(String sectionName, String fieldName, String defaultValue){
		// A fresh random UUID serves as a sentinel default for EventMessage. Getting it back means
		// the entry was absent, which a fixed default could not tell apart from a stored value
		// equal to it. Only in that case is defaultValue returned.
		String nullValue = UUID.randomUUID().toString();
		String val = EventMessage.getInstance().getRegistryString(sectionName, fieldName, nullValue);
		// val.equals is called directly, so a null result from EventMessage would throw
		// NullPointerException here.
		if(val.equals(nullValue)){
			return defaultValue;
		}
		return val;
	}
	
	/**
	 * Retrieves the value of a string field from the registry
	 * @param sectionName section name
	 * @param fieldName field name
	 * @return field value
	 */
	public String getRegistryString(String sectionName, String fieldName){
		// Same sentinel check as the three-argument form, but an absent entry raises
		// java.lang.Error naming the section and field, for example [Base\dGALAXYHOME]. Error is
		// not an Exception, so catch (Exception) blocks in callers do not stop it.
		String nullValue = UUID.randomUUID().toString();
		String val = EventMessage.getInstance().getRegistryString(sectionName, fieldName, nullValue);
		if(val.equals(nullValue)){
			throw new Error("failed to get registry value for [" + sectionName + "\\" + fieldName + "]");
		}
		return val;
	}
	
	public String getRegistryExpandedString(String sectionName, String fieldName) {
		// Delegates unchanged to the two-argument lookup, so it performs no expansion of its own
		// and also raises Error on a missing entry.
		return getRegistryString(sectionName, fieldName);
	}
	
	/**
	 * Retrieves the value of a number field from the registry
	 * @param sectionName section name
	 * @param fieldName field name
	 * @param defaultValue default value to use
	 * @return field value or default value
	 */
	public int getRegistryNumber(String sectionName, String fieldName, int defaultValue){
		// EventMessage returns the number as text, and the default is passed along as well. Null
		// or empty text falls back to defaultValue; otherwise Integer.parseInt converts it, so
		// "12" gives 12 and non-numeric text throws NumberFormatException.
		String sval = EventMessage.getInstance().getRegistryNumber(sectionName, fieldName, defaultValue);
		if(sval != null && sval.length() > 0){
			return Integer.parseInt(sval);
		}
		return defaultValue;
	}
	
	/**
	 * Stores the message port in the registry
	 * @param port port for messages
	 */
	public void setMessagePort(int port){
		// Writes to the Session section. The boolean from setRegistryNumber is not passed on to
		// the caller.
		setRegistryNumber(CVPI_SESSION, CVPI_MESSAGE_PORT, port);
	}
	
	/**
	 * Used to set registry number
	 * @param sectionName section name
	 * @param fieldName field name
	 * @param value value to set
	 * @return true if setting was successful and false otherwise.
	 */
	public boolean setRegistryNumber(String sectionName, String fieldName,int value){
		// Returns EventMessage's result directly, so true or false reflects whatever that call
		// reports.
		return EventMessage.getInstance().setRegistryNumber(sectionName, fieldName, value);
	}
	
	private String[] getChildKeys(String parentKey){
		// Prefixes the parent key with a tilde before asking EventMessage for its child keys.
		// getInstalledClients iterates the returned array directly.
		return EventMessage.getInstance().getRegistryChildKeys("~"+parentKey);
	}
	//================================================ END: Registry wrappers ==================================================================
}
