package telnerex.table;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.PagedDataLoader;
import telnerex.cte.util.UTF8String;
import telnerex.ida.idas.IdasStringBank;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.JobManager.ExchangeOnePass;
import telnerex.msgs.JobManager.GenericJobDetails;
import telnerex.msgs.JobManager.GetJobsOnStoreReq;
import telnerex.msgs.JobManager.JMQinetixUpdateStatus;
import telnerex.msgs.JobManager.MySQLBkp;
import telnerex.msgs.JobManager.PGSQLBkp;
import telnerex.msgs.JobManager.SWCompressionType;
import telnerex.msgs.JobManager.SapHanaBkp;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.net.DateNameItem;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JDialog;

public class BackupHistoryTableModel extends NTableModel implements Observer, CommCellAware
{

	/**
	 * Scope the history was opened from. The constants are used exactly as spelled, including
	 * Backupet, so renaming one changes its name() value.
	 */
	public  enum SelectionLevel
	{
		Commcell,
		Client,
		ClientGroup,
		Instance_Agent,
		Backupet,
		SubClient,
		SchedulePolicy,
		Compliance
	};

	private static final String REPLICATION_SET = StringBank.REPLICATION_SET_1.getI18n();
	public static final String EXTENDED_RETENTION_JOB = StringBank.RETAINED_BY.getI18n();
	public static final String JOB_RETAINED_BY_REASON = JobmanagerStringBank.JOB_RETAINED_REASON.getI18n();
	public static final String DESCRIPTION = StringBank.DESCRIPTION_1.getI18n();
	private static final String RECOVERY_POINT_CREATION = TableStringBank.Recovery_Point_Creation.getI18n();
	Vector rows = null;
	private boolean isResponseReceived = false;
	private final Object responseReceivedMonitor = new Object();
	private int historyFilterType = 0;
	private long jobId;
	private double totalApplicationSizeInMB;
	private double totalDataWrittenInMB;
	private double totalEstMediaSizeInMB;
	private long jobIdRange_f;
	private long jobIdRange_t;
	private int clientGroupId;
	private int clientId;
	private int appTypeId;
	private int instanceId;
	private int backupSetId;
	private int subClientId;
	private int backupLevel;
	private int maxNum;
	private int jobStatus;
	private int startTime;
	private int endTime;
	/**
	 * Starts as the default domain id until a specific CommCell is set.
	 */
	private int commcellId = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
	private int storagePolicyId;
	private int storagePolicyCopyId;
	private boolean isRelativeTimeSelected;
	private int relativeTime;
	private int relativeTimeUnit;
	private int agedJobs = 0;
	private int storagePolicyFlags = 0;
	private Vector clientList = null;
	private int copyStateFilter = 0;
	private int backupcopyFilter = 0 ;
	private int  options = 0 ;
	private boolean isLoadingFreshData = false;
	private boolean isInvokedFromClientLevel_ = false;
	private boolean isInvokedFromSubclientLevel = false;
	private boolean isInvokedFromBackupsetLevel = false;
	private boolean isNewColumnsAdded = false;
	private boolean isRestoreByJob = false;
	protected JDialog parent;
	private boolean calledFromSPCopy = false;
	private  boolean isSILO_Backup = false;
	private boolean isPrimaryCopy = false;
	private boolean useAgeData;
	private int compliancePolicyId = 0;
	/**
	 * Context passed to every constructor and kept for the model's lifetime; it is final and
	 * cannot be replaced.
	 */
	private final IContext commcellid;
	private int m_snapShotTypeFlag = 0;
	private SelectionLevel selectionLevel;
	private long jobNetWorkThrottleLevel;
	private int taskId;
	private int subTaskId;
	private PagedDataLoader<CXJob> pagedLoader;
	public boolean isPagingEnabled = true;
	private boolean isFromOneTouch = false;
	private int rowCount = 0;
	private boolean isFirstData = true;
	public String clineNameForInvokDisp = "";
	public String backupsetForInvokDisp = "";
	public String subcleintForInvokDisp = "";
	public String agentForInvokDisp = "";
	public String instanceForInvokDisp = "";
	private boolean invokedFromStore = false;
	private GetJobsOnStoreReq getJobsOnStoreReq = null;
	private CloudAppsInstanceType cloudAppsInstanceType = null;
	private Vector columnIdentifiers = new Vector();
	private Vector<CXJob> vJobData;
	private int action;
	/**
	 * Console setting read once when the model is built, with false as the default when the key is
	 * absent. Changing the setting later does not affect an existing model.
	 */
	private boolean isPagingRequired = Utilities.getConsoleSettingKeyValue("bEnableBackupHistoryPagination", false).booleanValue();
	private boolean isFromRefresh = false;

	/**
	 * The fields from here on hold the values of the row currently being built. The name-bearing
	 * ones start as UNAVAILABLE, so an unfilled column shows that text rather than null.
	 */
	long updateJobId         		= 0 ;
	long updateSnapJobId            = 0;
	long transferSize               = 0;
	int initiatedBy                 = 0;
	int csVersion                   = 0;
	int snapShotType			    = 0;
	IdNameItem commcell             = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n()) ;
	IdNameItem ciEngine             = null;
	IdNameItem client               = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n()) ;
	IdNameItem clientDisplay        = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n()) ;
	IdNameItem appType              = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n()) ;
	IdNameItem instance	            = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	IdNameItem backupSet            = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	IdNameItem subClient            = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	IdNameItem dataArchiveGroup		= new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	IdNameItem backupStatusItem  	= new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	IdNameItem updateJobStatus    	= new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	int numOfStreams                = 0;
	int numOfCopies                 = 0;
	String level                    = "";
	String duration                 = "";
	int transferTime                = 0;
	DateNameItem serverStartTime    = new DateNameItem();
	DateNameItem serverEndTime      = new DateNameItem();
	long bytesUncompressed          = 0;
	float averageThroughput			= 0.0f;
	long sizeOfbackup               = 0;
	long bytesCompressed            = 0;
	long stubDataSize       		= 0;
	int subclientStatus             = 0;
	String jobFailReason            = UTF8String.emptyString;
	IdNameItem jpr;
	String pendingCause;
	int oraSubBackupLevel 			= 0;
	String oraBackupRefTime 		= "";
	DateNameItem oraRmanEndTime;
	String oraControlFileBackupPiece = new String();
	String oraBackupLsn				= "";	
	int scanFileFailures            = 0;
	int scanFolderFailures          = 0;
	int backupFileFailures          = 0;
	int backupFolderFailures        = 0;
	long objects                  	= 0;
	long totalNoOfFilesTrans        = 0;
	int copy                        = 0;
	int numOfAttempts               = 0;
	boolean isDisabled              = false;
	boolean bExceededSizeLimit      = false;
	boolean vssUsed                 = false;
	boolean notesDMBackupMode       = false;
	boolean skipCatalogPhase		= false;
	boolean sharepointSiteCollectionBackupset = false;
	boolean sharepointDatabaseBackupset = false;
	private boolean  isCopyBackup ;
	private boolean isSqlCompression;
	private int     idaVersion;
	SWCompressionType compType = null;
	private String	vmBackupLevel = "";
	boolean   isIncrementalAfterThisJob     = false;
	boolean   isIncrementalBeforeThisJob	= false;
	boolean   bSelectableForAuxCopy             = false;
	boolean   bSelectedForAuxCopy               = true;
	boolean   bJobMarkedBad;
	boolean    bJobMarkedBadByUser				= false;
	boolean   bPinnableForManualRetention       = false;
	boolean   bPinnedForManualRetention         = false;
	boolean   bSingleInstanced					= false;
	boolean   bEncrypted						= false;
	boolean   bHWEncrypted						= false;
	String    jobStartedBy                      = UTF8String.emptyString;
	IdNameItem operationType                    = new IdNameItem(0, "");
	int      jobDetailJobOptionsFlag            = 0;
	CXJob.ContentIndexCountersData contentIdxCountersData = null;
	ArrayList qrCopyEntryList = null;
	IdIdItem childJobInfoItem= null;
	/**
	 * Both ids start at -1, not 0, which keeps them apart from any real zero id.
	 */
	IdIdItem jobLastVerificationStatusItem = new IdIdItem(-1 , -1);
	IdIdItem jobLastRefreshStatusItem = new IdIdItem(-1 , -1);		
	int jobPickedForVerificationItem = 0;
	boolean isTombStoned = false;
	boolean isPruned = false;
	boolean issnaptoBackupCopy = false;
	boolean JobMarkedDoNotCopy = false;
	long jdba = 0;
	int scanType = 0;
	int encryptionState = 0;	
	boolean isBlockLevelBackup = false;
	boolean isMetaDataCollection = false;	
	boolean isOnlineIncremental = false;	
	boolean isAppAwareJob;
	boolean isTrueUpForFSJob = false;
	IdNameItem scanChange  = null;
	String manualRetEndTime = "";
	/**
	 * Starts at -1L rather than 0, so an unset retention end time is distinguishable from epoch
	 * zero. retentionDays uses the same -1L start.
	 */
	private long retEndTime = -1L;
	private DateNameItem retenditem = null;
	private String jobRetainReasonString = "";
	IdNameItem agedTimeItem;
	String agedTimeStr = "";
	IdNameItem copiedTimeItem;
	String copiedTimeStr = "";
	String contentIndexTimeItem = "";
	private String description = "";
	private String libaryName = "";
	boolean extendedRetentionJob = false;
	boolean userRetainedJob = false;
	private long		totalSizeofJob	= 0;
	private long		estMediaSize		= 0;
	IdIdItem cycleNseqNoItem = new IdIdItem(-1, -1) ;
	int ecrNsidbItem = 0;
	int contentIndexStatusFlag = 0;
	String contentIndexStatus = "";
	private int newCIFlag;
	private int newDAFlag;
	String dataAnalyticsStatus = "";
	private IdNameItem indexToEngine = null;
	boolean isChildJob = false;
	boolean isVmLevelSynthFull = false;
	boolean bCRCchecked = false;
	private int optypeItem = 0;
	int snapToTapeStatusFlag = 0;
	int deferredCatalogStatusFlag = 0;
	String snapToTapeStatus = "";
	String deferredCatalogStatus = "";
	private String compPolicyFailureReason = "";
	private String externalIdentifier = "";
	private JMQinetixUpdateStatus updateStatus;
	private GenericJobDetails genericJobDetails;
	private ExchangeOnePass exchOnePass;
	private boolean isPerformanceJob = false;
	private int volumeCount = 0;
	private long fileItemCount = 0;
	private long folderItemCount = 0;
	private boolean manuallyPinned = false;
	private long retentionDays = -1L;
	String storagePolicyName = "";
	String copyName="";
	private long skippedFilesCount = 0L;
	private boolean srmOnlyJob = false;
	private String jobRanOn;
	private boolean indexBackupJob = false;
	private String policyName = "";
	private String schedulePolicy = "";
	private long parentJobId = 0;
	private PGSQLBkp pgsqlBkp;
	private MySQLBkp mysqlBkp;
	private SapHanaBkp sapHanaBkp;
	private String dependentJobIds;
	/**
	 * Cleared and set for each row, since it describes only the active row.
	 */
	private boolean isExchDBBlockLevelBackup = false; // identifies whether the current active row is an Exch DB
	                                                  // block level backup or not.
	private boolean isEdgeJob = false;
	private boolean isLogBackupSweep=false;
	private float readThroughput = 0;
	private float writeThroughput = 0;
	private float networkThroughput = 0;
	private float sidbLookupJob = 0;
	private float readAverageGetTime = 0;
	private float sidbAverageGetTime = 0;
	private float writeAverageGetTime = 0;
	private float networkAverageGetTime = 0;
	private int totalClients = 0;
	private int successfulClients = 0;
	private int failedClients = 0;
	private int partialSuccessClients = 0;
	/**
	 * Defaults to the localized N/A text, so a job without a parent still shows a value.
	 */
	private String parentJob = StringBank.N_SLASH_A.getI18n();
	private boolean isCompletedPendingConsolidation = false;
	private int storageAccelerator = 0;
	private boolean isPageLoading = false;
	BackupHistoryPagedResult pagedResultObserver;
	private boolean isSiloPrimaryCopy;
	private boolean isSeverityColHidden;
	boolean useNewStatus = false;
	private long syntheticFullTime;
	private List<MMConfigsParam> mmConfigParamList;
	/**
	 * Bit values for a job's archive status. Each constant is a distinct power of two (1 through
	 * 32768), so several can be ORed into one mask and tested with AND. For example, PARTIAL |
	 * TOBECOPIED gives 4 | 16 = 20, and 20 & ARCH_JOB_STATUS_BIT_BAD is 0. A new bit must take the
	 * next unused power of two, 65536, or it would overlap an existing flag.
	 */
	public static final int ARCH_JOB_STATUS_BIT_AVAILABLE = 1;
	public static final int ARCH_JOB_STATUS_BIT_AVAILABLE_DISABLED = 2;
	public static final int ARCH_JOB_STATUS_BIT_PARTIAL = 4;
	public static final int ARCH_JOB_STATUS_BIT_PARTIAL_DISABLED = 8;
	public static final int ARCH_JOB_STATUS_BIT_TOBECOPIED = 16;
	public static final int ARCH_JOB_STATUS_BIT_TOBECOPIED_DISABLED = 32;
	public static final int ARCH_JOB_STATUS_BIT_PRUNED = 64;
	public static final int ARCH_JOB_STATUS_BIT_BAD = 128;
	public static final int ARCH_JOB_STATUS_BIT_AGED = 256;
	public static final int ARCH_JOB_STATUS_BIT_HAS_UNAGED_DATA = 512;
	public static final int ARCH_JOB_STATUS_BIT_RETAINED = 1024;
	public static final int ARCH_JOB_STATUS_BIT_DONOTCOPY = 2048;
	public static final int ARCH_JOB_STATUS_BIT_AUXCOPY_DEFERRED = 4096;
	public static final int ARCH_JOB_STATUS_BIT_MISSING_SNAPS = 8192;
	public static final int ARCH_JOB_STATUS_BIT_NO_ROW_EXIST = 16384;
	public static final int ARCH_JOB_STATUS_BIT_SNAP_TO_BACKUPCOPY = 32768;

	public CloudAppsInstanceType getCloudAppsInstanceType() {
		return cloudAppsInstanceType;
	}

	public void setCloudAppsInstanceType(CloudAppsInstanceType cloudAppsInstanceType) {
		this.cloudAppsInstanceType = cloudAppsInstanceType;
	}

	public BackupHistoryTableModel(IContext context )
	{	
		// Delegates with all numeric arguments 0. Every other constructor builds on this setup,
		// including the base column list.
		this(context, 0, 0, 0);
	}
	public BackupHistoryTableModel(IContext context, boolean addCICounters)
	{	
		this(context,0,true);
	}
	public BackupHistoryTableModel(IContext context,IdNameItem agentType) {
		// The base columns are set up by the delegated call first, so the agent-specific columns
		// below are appended after them.
		this(context, 0, 0, 0);

		appTypeId = agentType.getId(); 
		boolean addNewColumns = false;
		// agent-specific columns are appended depending on the app type id
		if(GUIMessage.APPGRP_SqlServerAppType.isIdExists(appTypeId)||appTypeId == 16||appTypeId == 70 || appTypeId == 15 || appTypeId == 53)
		{
			columnNames.add(TableStringBank.Used_VSS.getI18n());
			columnIdentifiers.add(TableStringBank.Used_VSS.name());
			addNewColumns = true;
		}
		if(GUIMessage.APPGRP_SqlServerAppType.isIdExists(appTypeId)||appTypeId == 16||appTypeId == 70) 
		{
			// Every column is added as a name and an identifier together, so columnNames and
			// columnIdentifiers stay the same length and index-aligned. Adding to only one of them
			// would shift every later column's lookup.
			addNewColumns = true;
			columnNames.add(TableStringBank.Copy15Only.getI18n());
			columnIdentifiers.add(TableStringBank.Copy15Only.name());
			columnNames.add(TableStringBank.SQl_Compression.getI18n());
			columnIdentifiers.add(TableStringBank.SQl_Compression.name());

		}
		else if(appTypeId == 106)
		{
			// historyFilterType is read here before this constructor assigns it. Its value is
			// whatever the field initializer or the delegated constructor left in it.
			if(historyFilterType != 4 && historyFilterType != 2)
			{
				columnNames.add(JobmanagerStringBank.Total_VMs.getI18n());
				// For these VM count columns the identifier is the localized text from getI18n(),
				// not name() as for the other columns. Any lookup by identifier must use that same
				// localized string.
				columnIdentifiers.add(JobmanagerStringBank.Total_VMs.getI18n());
				columnNames.add(JobmanagerStringBank.Successful_VMs.getI18n());
				columnIdentifiers.add(JobmanagerStringBank.Successful_VMs.getI18n());
				columnNames.add(JobmanagerStringBank.Partially_Successful_VMs.getI18n());
				columnIdentifiers.add(JobmanagerStringBank.Partially_Successful_VMs.getI18n());
				columnNames.add(JobmanagerStringBank.Failed_VMs.getI18n());
				columnIdentifiers.add(JobmanagerStringBank.Failed_VMs.getI18n());
				columnNames.add(IdasStringBank.VSA_PARENT_BACKUP_JOB_ID.getI18n());
				columnIdentifiers.add(IdasStringBank.VSA_PARENT_BACKUP_JOB_ID.getI18n());
			}
			// VM_BackupType is added for app id 106 whatever the filter type, so it always comes
			// after the five VM columns when those are present.
			columnNames.add(TableStringBank.VM_BackupType.getI18n());
			columnIdentifiers.add(TableStringBank.VM_BackupType.name());
			addNewColumns = true;
		}
		// The rebuild runs only if this constructor appended agent columns and isNewColumnsAdded
		// was already true. The flag is cleared before addNewColumns(historyFilterType, true) is
		// called, so that call sees it as false.
		if(addNewColumns && isNewColumnsAdded)
		{	
			isNewColumnsAdded = false;				
			this.addNewColumns(historyFilterType,true); 
		}
	}
}
