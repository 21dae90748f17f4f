/*
 * Table model for a backup job history view. It picks a server query from the filter type and the
 * stored filter fields, reads the reply as a stream of typed items, turns each job's items into a
 * CXJob row, and serves rows either from an in-memory vector or from a paged loader. The
 * constructors and the setColumnsFor methods fill columnNames and columnIdentifiers in step, and
 * both createJob overloads must append each job's values in that same order and under the same
 * conditions, because cells are read by position. Item values collect in per-job scratch fields
 * until the end item builds the job, after which resetUpdateVariables clears them. update handles
 * the start, chunk and end notices, and isPagingEnabled, settled at the start notice, chooses
 * which row store every read uses.
 */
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
import telnerex.dialog.Dialog2StringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.sys.LicenseType;
import com.jidesoft.grid.CellStyle;
import telnerex.cte.component.table.filter.BackupLevelType;
import telnerex.cte.component.table.filter.JobOperationType;
import telnerex.cte.component.table.filter.UserType;
import telnerex.cte.component.table.link.LinkModel;
import telnerex.jobmanager.BackupHistoryDialog;
import telnerex.jobmanager.Throughput;
import java.awt.Color;
import java.awt.Font;
import java.util.Date;
import javax.swing.SwingUtilities;
import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.table.AbstractPagedDataLoader;
import telnerex.cte.component.table.CachedPagingLoader;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.Logger;
import telnerex.msgs.JobManager.JobListResponse;
import telnerex.net.GUIMessageIterator;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import java.util.Observable;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.table.DateOnlyItem;
import telnerex.cte.component.table.decorator.SortableValue;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.dialog.JobIdClass;
import telnerex.jobmanager.jobhistory.JobHistoryStatus;
import telnerex.msgs.JobManager.AdminJobDetailsXml;
import telnerex.msgs.JobManager.BkpJobDetailsXml;
import telnerex.msgs.TMMsg.AppTypes;
import java.util.Enumeration;
import java.util.SimpleTimeZone;
import javax.swing.table.DefaultTableModel;
import telnerex.msgs.JobManager.Job;
import telnerex.msgs.JobManager.JobSummary;
import com.jidesoft.comparator.ObjectComparatorManager;
import telnerex.cte.component.dock.Feature;
import telnerex.ida.common.Utils;
import telnerex.msgs.JobManager.JMBackupLevel;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.msgs.TMMsg.BackupLevel;
import java.rmi.RemoteException;
import java.text.NumberFormat;

/**
 * Implements Observer so the GUI server calls can report their replies through update, and
 * CommCellAware through getContext, which returns the IContext given to the constructor. Every
 * runtime lookup (devices, licenses, clients, the network thread) goes through that context. Rows
 * are CXJob objects whose elements are the cell values, so a cell is the element at the column's
 * index.
 */
public class BackupHistoryTableModel extends NTableModel implements Observer, CommCellAware
{

	/**
	 * Tree level the history was opened from. getFeatureType maps each value to a feature type,
	 * isFilterSupported depends on that mapping, and at SchedulePolicy level refreshData sends app
	 * type 0 instead of 81.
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

	/**
	 * Localized captions read once when the class loads. The column builders add these captions to
	 * columnNames, while columnIdentifiers gets the enum name, so the caption and the identifier
	 * of one column are different strings and must be looked up in the matching vector.
	 */
	private static final String REPLICATION_SET = StringBank.REPLICATION_SET_1.getI18n();
	public static final String EXTENDED_RETENTION_JOB = StringBank.RETAINED_BY.getI18n();
	public static final String JOB_RETAINED_BY_REASON = JobmanagerStringBank.JOB_RETAINED_REASON.getI18n();
	public static final String DESCRIPTION = StringBank.DESCRIPTION_1.getI18n();
	private static final String RECOVERY_POINT_CREATION = TableStringBank.Recovery_Point_Creation.getI18n();
	/**
	 * Jobs queued by updateNTableData and not yet announced to the table; addAllRows fires one
	 * insert event covering them and then sets this back to null, so an empty or null vector means
	 * nothing is pending.
	 */
	Vector rows = null;
	/**
	 * Set to true, and responseReceivedMonitor is notified, once a reply has been fully handled:
	 * at the end notice in update and at the end of callPagedResultObserver. A caller can poll
	 * isResponseReceived or wait on getResponseReceivedMonitor.
	 */
	private boolean isResponseReceived = false;
	private final Object responseReceivedMonitor = new Object();
	/**
	 * Chooses the column set, the row layout and the server query. 1 filters on a storage policy
	 * copy and 3 on a storage policy, as isFilterOnCopy and isFilterOnPolicy report; 6 adds the
	 * compliance pending reason column and 8 sends the schedule query. refreshData sends a query
	 * only for 0, 1, 2, 3, 4, 5, 6 and 8.
	 */
	private int historyFilterType = 0;
	private long jobId;
	/**
	 * Running sums in megabytes filled by the JobListResponse overload of createJob and formatted
	 * by the getTotal methods. That overload zeroes them on each call, so they cover only the last
	 * response it handled.
	 */
	private double totalApplicationSizeInMB;
	private double totalDataWrittenInMB;
	private double totalEstMediaSizeInMB;
	/**
	 * The job id range and the other filter fields below are stored by the getBackupHistory
	 * overloads and read by refreshData when it sends the query, so a later refresh repeats the
	 * last filter without the caller passing it again.
	 */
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
	/**
	 * Query window in epoch seconds. When isRelativeTimeSelected is true, refreshData recomputes
	 * both values from the current clock before each query, so a stored absolute window is then
	 * ignored.
	 */
	private int startTime;
	private int endTime;
	/**
	 * Commcell sent with every query; it starts at the runtime default domain and the
	 * getBackupHistory overloads replace it.
	 */
	private int commcellId = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
	private int storagePolicyId;
	private int storagePolicyCopyId;
	private boolean isRelativeTimeSelected;
	/**
	 * relativeTimeUnit 0 counts relativeTime in hours; any other value n multiplies it by n * 24,
	 * so unit 1 counts days and unit 7 would count weeks.
	 */
	private int relativeTime;
	private int relativeTimeUnit;
	private int agedJobs = 0;
	/**
	 * Copied from the constructor. The bits 0x4000, 0x100 and 0x800000 decide whether the policy
	 * and copy name columns are added for filter 3 and whether the content index and snap columns
	 * are left out; createJob repeats the same tests for every row so values stay under their
	 * columns.
	 */
	private int storagePolicyFlags = 0;
	/**
	 * Whether this is null chooses the server call for filters 1 and 3 in refreshData; filter 3
	 * sends no query at all while it is null.
	 */
	private Vector clientList = null;
	private int copyStateFilter = 0;
	private int backupcopyFilter = 0 ;
	private int  options = 0 ;
	/**
	 * True from refreshData until the end notice in update or the end of callPagedResultObserver;
	 * isLoadingFreshData exposes it so callers can tell a reload is in progress.
	 */
	private boolean isLoadingFreshData = false;
	/**
	 * When true, getBackupHistory builds the client level column set, and createJob appends the
	 * schedule policy and schedule name values right after the description instead of at the end
	 * of the row.
	 */
	private boolean isInvokedFromClientLevel_ = false;
	private boolean isInvokedFromSubclientLevel = false;
	private boolean isInvokedFromBackupsetLevel = false;
	/**
	 * Set by addNewColumns once the schedule policy and schedule name columns are appended.
	 * createJob appends the two matching values only while this is true, so it must describe the
	 * current column list.
	 */
	private boolean isNewColumnsAdded = false;
	private boolean isRestoreByJob = false;
	/**
	 * Owning dialog. Several paths cast it to BackupHistoryDialog to refresh counts, selection and
	 * visibility, so any dialog passed to setDialog must be one.
	 */
	protected JDialog parent;
	private boolean calledFromSPCopy = false;
	private  boolean isSILO_Backup = false;
	private boolean isPrimaryCopy = false;
	private boolean useAgeData;
	private int compliancePolicyId = 0;
	/**
	 * Context handed to the constructor and returned by getContext; every runtime singleton lookup
	 * in this class is made through it.
	 */
	private final IContext commcellid;
	private int m_snapShotTypeFlag = 0;
	private SelectionLevel selectionLevel;
	private long jobNetWorkThrottleLevel;
	private int taskId;
	private int subTaskId;
	/**
	 * Loader registered through setLoader; getRowCount, rowAt, getElementAt and the page getters
	 * delegate to it while paging is on. In the shown code it is always set to
	 * pagedResultObserver.
	 */
	private PagedDataLoader<CXJob> pagedLoader;
	/**
	 * Starts true. At a start notice update turns it off for filters 0, 2 and 4 unless the console
	 * pagination setting is on or the model came from one touch. Row count, cell reads and row
	 * lookups all branch on it, so it must not change while rows are shown.
	 */
	public boolean isPagingEnabled = true;
	private boolean isFromOneTouch = false;
	/**
	 * Count of unpaged rows added since the last batch insert event; createJob fires an event and
	 * resets it every 50 rows, and the end notice resets it too.
	 */
	private int rowCount = 0;
	/**
	 * Makes the first unpaged chunk of a reply show the loading status message once; the end
	 * notice sets it back to true for the next reply.
	 */
	private boolean isFirstData = true;
	public String clineNameForInvokDisp = "";
	public String backupsetForInvokDisp = "";
	public String subcleintForInvokDisp = "";
	public String agentForInvokDisp = "";
	public String instanceForInvokDisp = "";
	private boolean invokedFromStore = false;
	/**
	 * Store browse request kept so refreshData can replay it for filter 1 while invokedFromStore
	 * is true; clearup drops it.
	 */
	private GetJobsOnStoreReq getJobsOnStoreReq = null;
	private CloudAppsInstanceType cloudAppsInstanceType = null;
	private Vector columnIdentifiers = new Vector();
	private Vector<CXJob> vJobData;
	private int action;
	/**
	 * Read once per instance from the console settings; when true, update leaves paging on for
	 * filters 0, 2 and 4.
	 */
	private boolean isPagingRequired = Utilities.getConsoleSettingKeyValue("bEnableBackupHistoryPagination", false).booleanValue();
	private boolean isFromRefresh = false;

	/**
	 * Per-job scratch state. createJob fills these fields from stream items and copies them into a
	 * CXJob when the end item arrives, then resetUpdateVariables sets many of them back to
	 * defaults. Fields that resetUpdateVariables does not touch keep the previous job's value
	 * unless the next job sends the item again.
	 */
	long updateJobId         		= 0 ;
	long updateSnapJobId            = 0;
	long transferSize               = 0;
	int initiatedBy                 = 0;
	int csVersion                   = 0;
	int snapShotType			    = 0;
	/**
	 * Start as id 0 with the localized unavailable name, so a job whose stream lacks one of these
	 * items still shows readable text in the row.
	 */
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
	/**
	 * Parameters item handed to the job; pendingCause is set together with jobFailReason and falls
	 * back to it when null.
	 */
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
	/**
	 * Filled from the job XML item: copy-only option, native compression and the agent version;
	 * they feed the SQL columns appended at the end of the row.
	 */
	private boolean  isCopyBackup ;
	private boolean isSqlCompression;
	private int     idaVersion;
	SWCompressionType compType = null;
	private String	vmBackupLevel = "";
	/**
	 * Derived from bits of the job attributes and disabled-status items. bSelectedForAuxCopy
	 * defaults to true, so a job with no disabled-status item counts as selected and not disabled.
	 */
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
	 * -1 in both ids matches no case of the verification and refresh switches in createJob, which
	 * then log and leave the cells empty.
	 */
	IdIdItem jobLastVerificationStatusItem = new IdIdItem(-1 , -1);
	IdIdItem jobLastRefreshStatusItem = new IdIdItem(-1 , -1);		
	int jobPickedForVerificationItem = 0;
	boolean isTombStoned = false;
	boolean isPruned = false;
	boolean issnaptoBackupCopy = false;
	boolean JobMarkedDoNotCopy = false;
	/**
	 * 64-bit backup attributes; createJob tests single bits of it (VSS, incremental markers,
	 * custom script, catalog skipping) and hands the whole value to the job.
	 */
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
	 * Retention end time from the stream: -1 reads as infinite, -2 as not applicable, anything
	 * else as a time. A value of -2 also makes the retention type column show N/A.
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
	/**
	 * Full cycle number and sequence within the cycle; rows for filters 1 and 3 show them as
	 * "first / second".
	 */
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
	/**
	 * Detail objects taken from the job XML item and passed to the job unchanged; they stay null
	 * when the XML holds no such part.
	 */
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
	private String parentJob = StringBank.N_SLASH_A.getI18n();
	private boolean isCompletedPendingConsolidation = false;
	private int storageAccelerator = 0;
	private boolean isPageLoading = false;
	/**
	 * Paged store for the current reply; refreshData creates a new one for each query and update
	 * registers it as the loader at the start notice.
	 */
	BackupHistoryPagedResult pagedResultObserver;
	private boolean isSiloPrimaryCopy;
	private boolean isSeverityColHidden;
	boolean useNewStatus = false;
	private long syntheticFullTime;
	/**
	 * Result of getConfigParam, fetched the first time a filter 1 column set is built; null means
	 * the request failed or returned an error, and then no media refresh columns or values are
	 * added.
	 */
	private List<MMConfigsParam> mmConfigParamList;
	/**
	 * Each value is a distinct power of two from 1 to 32768, so several of them can be combined in
	 * one int and tested with a bitwise and.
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

	/**
	 * Default model: filter 0, no storage policy flags and app id 0, so the delegated constructor
	 * builds the general column set with the schedule columns at the end.
	 */
	public BackupHistoryTableModel(IContext context )
	{	
		this(context, 0, 0, 0);
	}
	/**
	 * Delegates to the constructor with the shorter column set for filter 0, which adds no
	 * schedule columns and does not set isNewColumnsAdded.
	 */
	public BackupHistoryTableModel(IContext context, boolean addCICounters)
	{	
		this(context,0,true);
	}
	/**
	 * Adds agent columns on top of the filter 0 set for the given app type. createJob appends the
	 * matching values in the same order: VSS, then copy-only and SQL compression, then the VM
	 * counts, parent job and VM backup type.
	 */
	public BackupHistoryTableModel(IContext context,IdNameItem agentType) {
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
			addNewColumns = true;
			columnNames.add(TableStringBank.Copy15Only.getI18n());
			columnIdentifiers.add(TableStringBank.Copy15Only.name());
			columnNames.add(TableStringBank.SQl_Compression.getI18n());
			columnIdentifiers.add(TableStringBank.SQl_Compression.name());

		}
		else if(appTypeId == 106)
		{
			// historyFilterType is still 0 here, as set by the delegated constructor, so this test
			// passes and the VM count and parent job columns are always added for app type 106.
			if(historyFilterType != 4 && historyFilterType != 2)
			{
				columnNames.add(JobmanagerStringBank.Total_VMs.getI18n());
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
			columnNames.add(TableStringBank.VM_BackupType.getI18n());
			columnIdentifiers.add(TableStringBank.VM_BackupType.name());
			addNewColumns = true;
		}
		// The delegated constructor already appended the schedule columns and set
		// isNewColumnsAdded. Passing true makes addNewColumns remove them and append them again,
		// so they end up after the new agent columns, where createJob writes the schedule values
		// last.
		if(addNewColumns && isNewColumnsAdded)
		{	
			isNewColumnsAdded = false;				
			this.addNewColumns(historyFilterType,true); 
		}
	}

	/**
	 * Builds the main column set. Each condition on historyFilterType or storagePolicyFlags has a
	 * twin in createJob that appends the value for that column, so adding, moving or removing a
	 * column here needs the same change there, or every later cell shifts by one.
	 */
	public BackupHistoryTableModel(final IContext commcellid ,final int historyFilterType, final int storagePolicyFlags, final int appID) {

		this.historyFilterType = historyFilterType;
		this.commcellid = commcellid;
		this.storagePolicyFlags = storagePolicyFlags;
		// Looks up the device node whose id is appID to read its snapshot type flag; with no such
		// node the flag stays 0.
		DeviceNode node = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(appID);
		if (node != null) {
			this.m_snapShotTypeFlag = node.getSnapShotTypeFlag();
		}
		// Severity comes first only for filter 1. createJob adds a severity value only when the
		// copy is also not primary, not a primary silo copy and the column is not hidden, so those
		// three setters must be called before rows arrive.
		if (this.historyFilterType == 1) {
			this.columnNames.add(TableStringBank.Severity.getI18n());
			this.columnIdentifiers.add(TableStringBank.Severity.name());
		}
		this.columnNames.add(StringBank.JOB_ID.getI18n());
		this.columnIdentifiers.add(StringBank.JOB_ID.name());
		this.columnNames.add(StringBank.STATUS.getI18n());
		this.columnIdentifiers.add(StringBank.STATUS.name());
		this.columnNames.add(TableStringBank.PruningStatus.getI18n());
		this.columnIdentifiers.add(TableStringBank.PruningStatus.name());

		// Operation type is left out for copy (1) and policy (3) views; createJob skips its value
		// under the same test.
		if ((this.historyFilterType != 1)
				&& (this.historyFilterType != 3)) {
			this.columnNames.add(TableStringBank.Operation_Type.getI18n());
			this.columnIdentifiers.add(TableStringBank.Operation_Type.name());
		}
		// Client column for filters 0, 1, 2, 3, 4 and 8; createJob uses the same list, so a new
		// filter value gets no client column unless both lists are extended.
		if ((this.historyFilterType == 1)
				|| (this.historyFilterType == 0)
				|| (this.historyFilterType == 2)
				|| (this.historyFilterType == 3)
				|| (this.historyFilterType == 4) ||
				(this.historyFilterType == 8 )) {
			this.columnNames.add(StringBank.CLIENT.getI18n());
			this.columnIdentifiers.add(StringBank.CLIENT.name());
		}

		// Filter 5 drops agent, instance and backup set. createJob further skips instance and
		// backup set values for some app types, which only the app-specific column sets shown
		// below also leave out.
		if (this.historyFilterType != 5) {
			this.columnNames.add(StringBank.AGENT_TYPE.getI18n());
			this.columnIdentifiers.add(StringBank.AGENT_TYPE.name());
			this.columnNames.add(StringBank.INSTANCE.getI18n());
			this.columnIdentifiers.add(StringBank.INSTANCE.name());

			this.columnNames.add(StringBank.BACKUP_SET.getI18n());
			this.columnIdentifiers.add(StringBank.BACKUP_SET.name());
		}
		this.columnNames.add(StringBank.SUBCLIENT.getI18n());
		this.columnIdentifiers.add(StringBank.SUBCLIENT.name());
		if ((this.historyFilterType != 3)
				&& (this.historyFilterType != 5)) {
			this.columnNames.add(StringBank.STORAGE_POLICY.getI18n());
			this.columnIdentifiers.add(StringBank.STORAGE_POLICY.name());
		}
		// 99999 with filter 1 is a request for the copy name column: the flag is reset to 0 so the
		// later bit tests on storagePolicyFlags all see clear bits.
		if ((this.historyFilterType == 1)
				&& (this.storagePolicyFlags == 99999)) {
			this.storagePolicyFlags = 0;
			this.columnNames.add(StringBank.COPY_NAME_1.getI18n());
			this.columnIdentifiers.add(StringBank.COPY_NAME_1.name());
		}
		else if ((this.historyFilterType == 3)
				&& (((this.storagePolicyFlags & 0x4000) > 0)
						|| ((this.storagePolicyFlags & 0x100) > 0)
						|| ((this.storagePolicyFlags & 0x800000) > 0))) {
			this.columnNames.add(StringBank.policy_Name.getI18n());
			this.columnIdentifiers.add(StringBank.policy_Name.name());
			this.columnNames.add(StringBank.COPY_NAME_1.getI18n());
			this.columnIdentifiers.add(StringBank.COPY_NAME_1.name());
		}
		// Primary copy library is left out for copy and policy views, matching the libaryName
		// value createJob appends under the same test.
		if ((this.historyFilterType != 3)
				&& (this.historyFilterType != 1)) {
			this.columnNames.add(StringBank.PrimaryCopyLibrary.getI18n());
			this.columnIdentifiers.add(StringBank.PrimaryCopyLibrary.name());
		}
		this.columnNames.add(StringBank.JOB_TYPE_1.getI18n());
		this.columnIdentifiers.add(StringBank.JOB_TYPE_1.name());
		// Copy and policy views show cycle and sequence; other views, except 5, show folder, file
		// and skipped counts, which createJob adds as three values.
		if ((this.historyFilterType == 1)
				|| (this.historyFilterType == 3)) {
			this.columnNames.add(TableStringBank.Cycles26Sequences.getI18n());
            this.columnIdentifiers.add(TableStringBank.Cycles26Sequences.name());
		} else if (this.historyFilterType != 5) {
			this.columnNames.add(TableStringBank.Failed_Folders.getI18n());
			this.columnIdentifiers.add(TableStringBank.Failed_Folders.name());
			this.columnNames.add(StringBank.FAILED_FILES.getI18n());
			this.columnIdentifiers.add(StringBank.FAILED_FILES.name());
			this.columnNames.add(StringBank.Skipped_Files.getI18n());
			this.columnIdentifiers.add(StringBank.Skipped_Files.name());
		}
        this.columnNames.add(StringBank.START_TIME.getI18n());
        this.columnIdentifiers.add(StringBank.START_TIME.name());
        this.columnNames.add(StringBank.END_TIME.getI18n());
        this.columnIdentifiers.add(StringBank.END_TIME.name());

        this.columnNames.add(StringBank.Duration.getI18n());
        this.columnIdentifiers.add(StringBank.Duration.name());
        this.columnNames.add(StringBank.STUB_Data_SIZE.getI18n());
        this.columnIdentifiers.add(StringBank.STUB_Data_SIZE.name());
		// Sizes, throughput and savings percentage belong together; createJob appends the five
		// values in this order unless the filter is 5.
		if (this.historyFilterType != 5) {
			this.columnNames.add(StringBank.SIZE_OF_APPLICATION.getI18n());
			this.columnIdentifiers.add(StringBank.SIZE_OF_APPLICATION.name());
			this.columnNames.add(StringBank.average_throughput.getI18n());
			this.columnIdentifiers.add(StringBank.average_throughput.name());
			this.columnNames.add(TableStringBank.EstimatedMediaSize.getI18n());
			this.columnIdentifiers.add(TableStringBank.EstimatedMediaSize.name());
			this.columnNames.add(StringBank.DATA_TRANSFERRED_1.getI18n());
            this.columnIdentifiers.add(StringBank.DATA_TRANSFERRED_1.name());
            this.columnNames.add(JobmanagerStringBank.Savings_Percentage.getI18n());
            this.columnIdentifiers.add(JobmanagerStringBank.Savings_Percentage.name());
		}
		// Retention end time for copy and policy views; filter 1 then adds verification, aged and
		// copied time, encryption, deduplication and CRC columns, while filter 3 adds the content
		// index columns when no policy flag bit is set.
		if ((this.historyFilterType == 1) || (this.historyFilterType == 3)) {
			this.columnNames.add(StringBank.RETAIN_UNTIL.getI18n());
			this.columnIdentifiers.add(StringBank.RETAIN_UNTIL.name());
			if (this.historyFilterType == 1) {
				// The verification columns depend on a license check, and createJob checks the
				// same license before appending their two values.
				if (LicenseType.instance(getContext()).isDataVerificationLicensed()) {
					this.columnNames.add(TableStringBank.Data_Verification_Status.getI18n());
					this.columnIdentifiers.add(TableStringBank.Data_Verification_Status.name());
					this.columnNames.add(TableStringBank.Last_Verified_On.getI18n());
					this.columnIdentifiers.add(TableStringBank.Last_Verified_On.name());
				}

				this.columnNames.add(TableStringBank.Aged_Time.getI18n());
				this.columnIdentifiers.add(TableStringBank.Aged_Time.name());
				this.columnNames.add(TableStringBank.Copied_Time.getI18n());
				this.columnIdentifiers.add(TableStringBank.Copied_Time.name());
				this.columnNames.add(TableStringBank.Encrypted.getI18n());
				this.columnIdentifiers.add(TableStringBank.Encrypted.name());
				this.columnNames.add(TableStringBank.HardwareEncrypted.getI18n());
                this.columnIdentifiers.add(TableStringBank.HardwareEncrypted.name());
				this.columnNames.add(TableStringBank.Deduplicated.getI18n());
				this.columnIdentifiers.add(TableStringBank.Deduplicated.name());
				this.columnNames.add(TableStringBank.CRC_Checked.getI18n());
				this.columnIdentifiers.add(TableStringBank.CRC_Checked.name());
				// The media refresh columns are added only when the server reports the config
				// parameter with value 1; createJob reads the same cached list before appending
				// their values.
				if (mmConfigParamList == null) {
					mmConfigParamList = getConfigParam();
				}
				if(mmConfigParamList != null ){
					// media refresh columns are shown only when the config param enables them
					for(MMConfigsParam param : mmConfigParamList) {
						if(param.getName().equals("MMCONFIG_SHOW_JOB_MEDIA_REFRESH")){
							if (param.getValue() == 1) {
								this.columnNames.add(TableStringBank.Job_Refresh_Status.getI18n());
								this.columnIdentifiers.add(TableStringBank.Job_Refresh_Status.name());
								this.columnNames.add(TableStringBank.Job_Refreshed_On.getI18n());
								this.columnIdentifiers.add(TableStringBank.Job_Refreshed_On.name());
							}
						}
					}
				}

			} else if (((this.storagePolicyFlags & 0x4000) <= 0)
							&& ((this.storagePolicyFlags & 0x100) <= 0)
							&& ((this.storagePolicyFlags & 0x800000) <= 0)) {
				// Content index time, status and index engine for policy views without any of the
				// three flag bits; createJob reads indexToEngine for the third value.
				this.columnNames.add(TableStringBank.Content_Indexed_Time.getI18n());
				this.columnIdentifiers.add(TableStringBank.Content_Indexed_Time.name());
			
				this.columnNames.add(TableStringBank.Content_Index_Status.getI18n());
				this.columnIdentifiers.add(TableStringBank.Content_Index_Status.name());
				
				this.columnNames.add(StringBank.INDEX_TO_SE.getI18n());
				this.columnIdentifiers.add(StringBank.INDEX_TO_SE.name());
			}
		}
		// Snap to tape and catalog status are shown except for filters 5 and 1 and when any of the
		// three policy flag bits is set.
		if ((this.historyFilterType != 5)
					&& ((this.historyFilterType != 1))
					&& ((this.storagePolicyFlags & 0x4000) <= 0)
					&& ((this.storagePolicyFlags & 0x100) <= 0)
					&& ((this.storagePolicyFlags & 0x800000) <= 0)) {

				this.columnNames.add(TableStringBank.Move_Snap_to_Tape.getI18n());
				this.columnIdentifiers.add(TableStringBank.Move_Snap_to_Tape.name());

				this.columnNames.add(StringBank.CATALOG.getI18n());
				this.columnIdentifiers.add(StringBank.CATALOG.name());
		}
		this.columnNames.add(StringBank.USER_NAME_1.getI18n());
		this.columnIdentifiers.add(StringBank.USER_NAME_1.name());
		// Cloning status column; createJob computes its text from newCIFlag and the job options
		// flag.
		if ((this.historyFilterType != 1)
				&& (this.historyFilterType != 3)
				&& (this.historyFilterType != 5)) {
			
			this.columnNames.add(StringBank.CONTENT_INDEXING_2.getI18n());
			this.columnIdentifiers.add(StringBank.CONTENT_INDEXING_2.name());
		}
		this.columnNames.add(StringBank.ERROR_CODE.getI18n());
		this.columnIdentifiers.add(StringBank.ERROR_CODE.name());
		// Retain until and manually retained columns for every view but copy and policy, where the
		// retention end time column added earlier is used instead.
		if ((this.historyFilterType != 1)
				&& (this.historyFilterType != 3)) {
			this.columnNames.add(StringBank.RETAIN_UNTIL.getI18n());
			this.columnIdentifiers.add(StringBank.RETAIN_UNTIL.name());
			this.columnNames.add(StringBank.manuallyRetained.getI18n());
			this.columnIdentifiers.add(StringBank.manuallyRetained.name());
		}
		this.columnNames.add(StringBank.TRANSFER_TIME_1.getI18n());
		this.columnIdentifiers.add(StringBank.TRANSFER_TIME_1.name());
		this.columnNames.add(DESCRIPTION);
		this.columnIdentifiers.add(StringBank.DESCRIPTION_1.name());
		if (this.historyFilterType != 5) {
			this.columnNames.add(EXTENDED_RETENTION_JOB);
			this.columnIdentifiers.add(StringBank.RETAINED_BY.name());
			this.columnNames.add(JOB_RETAINED_BY_REASON);
			this.columnIdentifiers.add(JobmanagerStringBank.JOB_RETAINED_REASON.name());
		}
		// Filter 6 alone gets the compliance pending reason, filled from item 9401 in createJob.
		if(this.historyFilterType == 6){
		    this.columnNames.add(TableStringBank.Compliance_Policy_Job_Pending_Reason.getI18n());
            this.columnIdentifiers.add(TableStringBank.Compliance_Policy_Job_Pending_Reason.name());
		}
		this.columnNames.add(StringBank.SYSTEM_STATE_1.getI18n());
		this.columnIdentifiers.add(StringBank.SYSTEM_STATE_1.name());
		// The true-up column uses its localized caption as the identifier too, unlike most
		// columns, which use the enum name.
		this.columnNames.add(Dialog2StringBank.True_Up_Column_Name.getI18n());
		this.columnIdentifiers.add(Dialog2StringBank.True_Up_Column_Name.getI18n());
		this.columnNames.add(TableStringBank.Software_Compression.getI18n());
		this.columnIdentifiers.add(TableStringBank.Software_Compression.name());
		
		// Filter 1 ends with the jobs that depend on this one and the parent job; filter 3 ends
		// with the parent job only.
		if (this.historyFilterType == 1) {
			this.columnNames.add(JobmanagerStringBank.Required_By_Jobs.getI18n());
			this.columnIdentifiers.add(JobmanagerStringBank.Required_By_Jobs.name());
			this.columnNames.add(IdasStringBank.VSA_PARENT_BACKUP_JOB_ID.getI18n());
			this.columnIdentifiers.add(IdasStringBank.VSA_PARENT_BACKUP_JOB_ID.getI18n());
		}
		if (this.historyFilterType == 3) {
			this.columnNames.add(IdasStringBank.VSA_PARENT_BACKUP_JOB_ID.getI18n());
            this.columnIdentifiers.add(IdasStringBank.VSA_PARENT_BACKUP_JOB_ID.getI18n());
		}
		// Appends the schedule policy and schedule name columns for filters 0, 2 and 4 and sets
		// isNewColumnsAdded.
		addNewColumns(this.historyFilterType,  false);
	}

	/**
	 * Identifiers are kept in a vector parallel to columnNames, so index i names the same column
	 * in both.
	 */
	@Override
	public Object getColumnIdentifier(int index)
	{
		return columnIdentifiers.get(index);
	}

	/**
	 * Grays out rows for jobs that are aged, pruned, marked bad, disabled or marked do not copy.
	 * The job is taken from the paged result or the local rows, depending on isPagingEnabled.
	 */
	@Override
	public CellStyle getCellStyleAt(int row, int column) {
		CellStyle cellStyleAt = super.getCellStyleAt(row, column);
		
		CXJob job = null;
		if(isPagingEnabled)
			job = pagedResultObserver.getRow(row);
		else
			job = (CXJob) (Object) getRowDataAt(row);
		
		// Light gray marks inactive jobs; the darker gray marks jobs completed pending
		// consolidation.
		Color color = new Color(163, 163, 163);	//light gray or aged color
		Color color1 = new Color(83, 83, 83);	// darker gray for completed pending consolidation
		if(job != null)
		{
			if (job.IsJobMarkedBad() || job.isAged() || job.isPruned() || job.isDisabled() || job.isJobMarkedDoNotCopy())
			{
				cellStyleAt.setForeground(color);
				cellStyleAt.setFontStyle(Font.ITALIC);
				
				// Disabled or do-not-copy jobs that are not aged keep the italic font but return
				// to black text, so only aged, bad or pruned jobs show gray.
				if ((job.isDisabled() || job.isJobMarkedDoNotCopy()) && !job.isAged())
				{
					cellStyleAt.setForeground(Color.black);
				}
			}
			else
			{
				cellStyleAt.setFontStyle(Font.PLAIN);
				cellStyleAt.setForeground(Color.black);

				// jobs completed pending consolidation get the darker color
				if (job.isCompletedPendingConsolidation())
				{
					cellStyleAt.setForeground(color1);
				}
			}
		}
		else
		{
			// Without a job object the status cell decides the style. The ids tested below are the
			// ones getOldStatus and createJob assign for not selected (1007), bad (1010), pinned
			// bad (1011) and disabled over the size limit (1100).
			int indexOf = columnNames.indexOf(StringBank.STATUS.getI18n());
			Object valueAt = getValueAt(row, indexOf);
			if(indexOf != -1 && valueAt != null && valueAt instanceof IdNameItem)
			{
				int id = ((IdNameItem)valueAt).getId();
				// these status ids are shown in gray italic font
				if(id == 1007 || id == 1100 || id == 1010 || id == 1011)
				{
					cellStyleAt.setFontStyle(Font.ITALIC);
					cellStyleAt.setForeground(color);
				}
			}
			else
			{
				cellStyleAt.setFontStyle(Font.PLAIN);
				cellStyleAt.setForeground(Color.black);
			}
		}
		
		return cellStyleAt;
	}

	/**
	 * Alternative column set: client or operation type depending on the filter, a CI engine column
	 * except for filter 3, no pruning status, policy or library columns, and no schedule columns,
	 * since addNewColumns is not called.
	 */
	public BackupHistoryTableModel(IContext commcellid, int historyFilterType, boolean agedFlag)
	{
		this.historyFilterType = historyFilterType;
		this.commcellid = commcellid ;
		
		columnNames.add(StringBank.JOB_ID.getI18n());
		columnIdentifiers.add(StringBank.JOB_ID.name());
		
		columnNames.add(StringBank.STATUS.getI18n());
		columnIdentifiers.add(StringBank.STATUS.name());
		
		// Filters 1, 2 and 3 get a client column here; all other filters get the operation type in
		// that place.
		if(historyFilterType == 1 || historyFilterType == 2 || historyFilterType == 3)
		{
			columnNames.add(StringBank.CLIENT.getI18n());
			columnIdentifiers.add(StringBank.CLIENT.name());
		}
		else {
			columnNames.add(TableStringBank.Operation_Type.getI18n());
			columnIdentifiers.add(TableStringBank.Operation_Type.name());
		}

		columnNames.add(StringBank.IDATAAGENT.getI18n());
		columnIdentifiers.add(StringBank.IDATAAGENT.name());

		columnNames.add(StringBank.INSTANCE.getI18n());
		columnIdentifiers.add(StringBank.INSTANCE.name());

		columnNames.add(StringBank.BACKUP_SET.getI18n());
		columnIdentifiers.add(StringBank.BACKUP_SET.name());

		columnNames.add(StringBank.SUBCLIENT.getI18n());
		columnIdentifiers.add(StringBank.SUBCLIENT.name());

		if(this.historyFilterType != 3)
		{
			columnNames.add(TableStringBank.CI_Engine.getI18n());
			columnIdentifiers.add(TableStringBank.CI_Engine.name());
		}

		columnNames.add(StringBank.BACKUP_TYPE_1.getI18n());
		columnIdentifiers.add(StringBank.BACKUP_TYPE_1.name());
		
		if((historyFilterType != 1) && (historyFilterType != 3))
		{
			columnNames.add(StringBank.RETAIN_UNTIL.getI18n());
			columnIdentifiers.add(StringBank.RETAIN_UNTIL.name());
		
			columnNames.add(StringBank.manuallyRetained.getI18n());
			columnIdentifiers.add(StringBank.manuallyRetained.name());
		}

		columnNames.add(StringBank.TRANSFER_TIME_1.getI18n());
		columnIdentifiers.add(StringBank.TRANSFER_TIME_1.name());

		columnNames.add(DESCRIPTION);
		columnIdentifiers.add(StringBank.DESCRIPTION_1.name());

		// filterGroup is true for copy and policy views; they show cycle and sequence near the end
		// instead of the failure counts.
		boolean filterGroup= (historyFilterType == 1 || historyFilterType == 3) ? true : false;
        if(!filterGroup){
            columnNames.add(TableStringBank.Failed_Folders.getI18n());
            columnIdentifiers.add(TableStringBank.Failed_Folders.name());

            columnNames.add(StringBank.FAILED_FILES.getI18n());
            columnIdentifiers.add(StringBank.FAILED_FILES.name());

		    columnNames.add(StringBank.Skipped_Files.getI18n());
          	columnIdentifiers.add(StringBank.Skipped_Files.name());
        }

		columnNames.add(StringBank.START_TIME.getI18n());
		columnIdentifiers.add(StringBank.START_TIME.name());

		columnNames.add(StringBank.END_TIME.getI18n());
		columnIdentifiers.add(StringBank.END_TIME.name());

		columnNames.add(StringBank.Duration.getI18n());
		columnIdentifiers.add(StringBank.Duration.name());

		columnNames.add(StringBank.STUB_Data_SIZE.getI18n());
		columnIdentifiers.add(StringBank.STUB_Data_SIZE.name());

		columnNames.add(StringBank.SIZE_OF_APPLICATION.getI18n());
		columnIdentifiers.add(StringBank.SIZE_OF_APPLICATION.name());
		
		columnNames.add(StringBank.average_throughput.getI18n());
		columnIdentifiers.add(StringBank.average_throughput.name());
		/** Estimated Media Size **/
		columnNames.add(TableStringBank.EstimatedMediaSize.getI18n());
		columnIdentifiers.add(TableStringBank.EstimatedMediaSize.name());

		columnNames.add(StringBank.DATA_TRANSFERRED_1.getI18n());
		columnIdentifiers.add(StringBank.DATA_TRANSFERRED_1.name());

		columnNames.add(JobmanagerStringBank.Savings_Percentage.getI18n());
		columnIdentifiers.add(JobmanagerStringBank.Savings_Percentage.name());
		
		if(historyFilterType == 1 || historyFilterType == 3) 
		{
			columnNames.add(StringBank.RETAIN_UNTIL.getI18n());
			columnIdentifiers.add(StringBank.RETAIN_UNTIL.name());
			
			if(historyFilterType == 1)
			{
				if(LicenseType.instance(getContext()).isDataVerificationLicensed()){
					columnNames.add(TableStringBank.Data_Verification_Status.getI18n());
					columnIdentifiers.add(TableStringBank.Data_Verification_Status.name());
				
					columnNames.add(TableStringBank.Last_Verified_On.getI18n());
					columnIdentifiers.add(TableStringBank.Last_Verified_On.name());
				}
		
				columnNames.add(TableStringBank.Aged_Time.getI18n());
				columnIdentifiers.add(TableStringBank.Aged_Time.name());
			
				columnNames.add(TableStringBank.Copied_Time.getI18n());
				columnIdentifiers.add(TableStringBank.Copied_Time.name());
				
				columnNames.add(TableStringBank.Encrypted.getI18n());
				columnIdentifiers.add(TableStringBank.Encrypted.name());
				
				columnNames.add(TableStringBank.HardwareEncrypted.getI18n());
				columnIdentifiers.add(TableStringBank.HardwareEncrypted.name());
				
				columnNames.add(TableStringBank.Deduplicated.getI18n());
				columnIdentifiers.add(TableStringBank.Deduplicated.name());
				
				columnNames.add(TableStringBank.CRC_Checked.getI18n());
				columnIdentifiers.add(TableStringBank.CRC_Checked.name());
				
				// Same lazy config lookup as the main constructor; a null result skips the media
				// refresh columns.
				if(mmConfigParamList == null)
					mmConfigParamList = getConfigParam();
				
				if (mmConfigParamList != null)
				{					
					for (MMConfigsParam param : mmConfigParamList)
					{
						if ((param.getName().equals("MMCONFIG_SHOW_JOB_MEDIA_REFRESH") ))
						{
							if (param.getValue() == 1)
							{
								columnNames.add(TableStringBank.Job_Refresh_Status.getI18n());
								columnIdentifiers.add(TableStringBank.Job_Refresh_Status.name());
								columnNames.add(TableStringBank.Job_Refreshed_On.getI18n());
								columnIdentifiers.add(TableStringBank.Job_Refreshed_On.name());
								
							}							
						}
					}					
				}
				
			}
			
			else 
			{
				columnNames.add(TableStringBank.Content_Indexed_Time.getI18n());
				columnIdentifiers.add(TableStringBank.Content_Indexed_Time.name());
				
				columnNames.add(TableStringBank.Content_Index_Status.getI18n());
				columnIdentifiers.add(TableStringBank.Content_Index_Status.name());
				
				columnNames.add(StringBank.INDEX_TO_SE.getI18n());
				columnIdentifiers.add(StringBank.INDEX_TO_SE.name());
			}
		};
		
		// Unlike the main constructor, snap and catalog columns here do not depend on the storage
		// policy flag bits.
		if(!(historyFilterType == 5)  && !(historyFilterType == 1))
		{
			columnNames.add(TableStringBank.Move_Snap_to_Tape.getI18n());
	        columnIdentifiers.add(TableStringBank.Move_Snap_to_Tape.name());
	        
	        columnNames.add(StringBank.CATALOG.getI18n());
	        columnIdentifiers.add(StringBank.CATALOG.name());
		}
         
		columnNames.add(StringBank.USER_NAME_1.getI18n());
		columnIdentifiers.add(StringBank.USER_NAME_1.name());    
		
		if ((historyFilterType != 1) && (historyFilterType != 3))
		{
			columnNames.add(StringBank.CONTENT_INDEXING_2.getI18n());
			columnIdentifiers.add(StringBank.CONTENT_INDEXING_2.name());
		}
        
		columnNames.add(StringBank.ERROR_CODE.getI18n());
		columnIdentifiers.add(StringBank.ERROR_CODE.name());
		
		if(filterGroup){
            columnNames.add(TableStringBank.Cycles26Sequences.getI18n());
		    columnIdentifiers.add(TableStringBank.Cycles26Sequences.name());
        }
         
		columnNames.add(StringBank.SYSTEM_STATE_1.getI18n());
        columnIdentifiers.add(StringBank.SYSTEM_STATE_1.name());

        columnNames.add(Dialog2StringBank.True_Up_Column_Name.getI18n());
        columnIdentifiers.add(Dialog2StringBank.True_Up_Column_Name.getI18n());
        
        columnNames.add(TableStringBank.Software_Compression.getI18n());
        columnIdentifiers.add(TableStringBank.Software_Compression.name());
           
	}

	/**
	 * Delegates to the four-argument constructor and then stores agedFlag as agedJobs, which
	 * refreshData sends with the copy and policy queries.
	 */
	public BackupHistoryTableModel(IContext commcellid, int historyFilterType, int agedFlag, int maxNum, int options)
	{
		this(commcellid, historyFilterType, maxNum, options);
		this.agedJobs = agedFlag;
	}

	/**
	 * Reports the value class per column so the table picks a renderer and filter. For filter 1
	 * the status column is found by caption because a severity column may come first.
	 */
	@Override
	public Class getColumnClass(int icol){
		int indexOf = getColumn().indexOf(StringBank.STATUS.getI18n());
		if(historyFilterType == 1)
		{
			if(icol == indexOf)
			{
				return IdNameItem.class;
			}
			else if(StringBank.ERROR_CODE.getI18n().equals(getColumnName(icol)))
			{
				return LinkModel.class;
			}
			else
				return super.getColumnClass(icol);
		}
		else{
				// Outside filter 1 the constructors add no severity column, so the job id is at
				// index 0 and the status at index 1.
				switch(icol)
				{
					case 1:
						return IdNameItem.class;
					default:
						// The error code cell holds the job's link model, so it is rendered as a
						// link.
						if(StringBank.ERROR_CODE.getI18n().equals(getColumnName(icol)))
						{
							return LinkModel.class;
						}
						else if(StringBank.average_throughput.getI18n().equals(getColumnName(icol)))
						{
							return Throughput.class;
						}
						else if(isFilterSupported() && StringBank.USER_NAME_1.getI18n().equals(getColumnName(icol)))
						{
							//for filteration
							return UserType.class;
						}
						else if(isFilterSupported() && StringBank.JOB_TYPE_1.getI18n().equals(getColumnName(icol)))
						{
							//for filteration
							return BackupLevelType.class;
						}
						else if(isFilterSupported() && TableStringBank.Operation_Type.getI18n().equals(getColumnName(icol)))
						{
							//for filteration
							return JobOperationType.class;
						}
						
						return super.getColumnClass(icol);
				}
			}              
	}

	/**
	 * Every cell is read-only; changes go through the dialog actions, not cell editing.
	 */
	@Override
	public boolean isCellEditable(int row, int col)
	{
		return false;
	}

	/**
	 * The cast to int keeps only the low 32 bits of the long job id; getJob returns the job with
	 * its full id.
	 */
	public int getJobId(int row)
	{
		CXJob job = (CXJob)getElementAt(row);
		return (int)job.getJobId();
	}

	public CXJob getJob(int row)
	{
		CXJob job = (CXJob)getElementAt(row);
		return job;
	}

	/**
	 * Removes any queued network commands that report to this model before dropping the dialog and
	 * store request, so a late reply is not delivered to a model being discarded.
	 */
	@Override
	public void clearup(){
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
		parent = null;
		getJobsOnStoreReq = null;
		super.clearup();
	}

	public void setDialog(JDialog dlg) {
		parent = dlg;
	}

	public void setIsFromRefresh(boolean flag)
	{
		isFromRefresh = flag;
	}

	/**
	 * Reloads the table with the stored filter fields. It clears the old paged rows, recomputes a
	 * relative window, creates a fresh paged result and sends the query for the current filter
	 * type; the reply comes back through update, or through callPagedResultObserver for store
	 * views.
	 */
	public void refreshData()
	{
		// Resets the dialog's filter and grouping only when the refresh came from the refresh
		// action, flagged by setIsFromRefresh.
		if(parent != null && isFromRefresh)
		{
			BackupHistoryDialog jobMngr = (BackupHistoryDialog) (Object) parent;
			jobMngr.resetFilterAndGroup();
		}
		
		if(pagedResultObserver != null)
		{
			// Announces deletion of all current rows before clearing the paged data, so the view
			// does not read rows that are gone.
			int end = getRowCount();
			if (end > 0)
			{
				fireTableRowsDeleted(0, end-1);
			}
			pagedResultObserver.clearAllData();
		}
		
		isLoadingFreshData = true;
		
		if(parent != null)
		{
			BackupHistoryDialog jobMngr = (BackupHistoryDialog) (Object) parent;
			jobMngr.recheckNoOfJobs();
		}
		
		if (isRelativeTimeSelected)
		{
			// Example: relativeTime 3 with unit 1 gives multiplyBy 24 and 3 * 24 * 3600 = 259200
			// seconds, so startTime is three days before now; unit 0 would give 3 * 3600 = 10800
			// seconds.
			endTime = (int) (System.currentTimeMillis() / 1000);
			
			Date currentSysTime = new Date();
			int tempRelativeTime = relativeTime;
			int multiplyBy = (relativeTimeUnit == 0) ? 1 : relativeTimeUnit * 24;// if multiplyBy is days then it will be * 24
			
			int relativeTimeSec = tempRelativeTime * multiplyBy * 3600;
			startTime = (int) (currentSysTime.getTime() / 1000) - relativeTimeSec;
		}

		// A new paged result for every query; update registers it as the loader when the start
		// notice arrives.
		pagedResultObserver = new BackupHistoryPagedResult(getContext());

		
		// At schedule policy level, app type 81 is sent as 0; the stored appTypeId itself is not
		// changed.
		int appTypeTocheck = appTypeId;
		if(getSelectionLevel() == BackupHistoryTableModel.SelectionLevel.SchedulePolicy)
		{
			if(appTypeId == 81)
			{
				appTypeTocheck = 0;
			}
		}
		// The GUI server sends the reply to this model as observer, so update receives the start,
		// chunk and end notices.
		if(historyFilterType == 0 || historyFilterType == 2 || historyFilterType == 4 || historyFilterType == 5 || historyFilterType == 6)
		{
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupHistory(jobId, jobIdRange_f, jobIdRange_t, commcellId,clientGroupId, clientId,appTypeTocheck, instanceId,
					backupSetId, subClientId, maxNum, backupLevel, jobStatus, startTime, endTime, useAgeData, compliancePolicyId, taskId, subTaskId, this);
		}
		else if(historyFilterType == 1 && invokedFromStore && getJobsOnStoreReq != null) // launched from store browse
		{
						
			// Store views send no server query; the stored request is replayed on the event
			// thread, where callPagedResultObserver waits for the answer.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {	
					callPagedResultObserver(getJobsOnStoreReq);					
				}
			});					
		}
		
		else if(historyFilterType == 1 && clientList == null)
		{
			// Without a client list a copy view asks for copy parameters; the first argument is
			// passed as given.
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getCopyParameters(9020,CommCellRuntimeContext.DEFAULT_DOMAIN_ID, storagePolicyId, storagePolicyCopyId, 0, agedJobs, this);
		}
		else if(historyFilterType == 1 && clientList != null)
		{
			// With a client list, copy views query filtered jobs for the copy and policy views
			// query filtered jobs for the policy with copy id 0.
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getFilteredJobsForCopy(commcellId, storagePolicyId, storagePolicyCopyId,
				backupLevel, startTime, endTime, agedJobs, copyStateFilter, clientList, options, this);
		}
		else if(historyFilterType == 3 && clientList != null)
		{
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getFilteredJobsForPolicy(commcellId, storagePolicyId, 0,
				backupLevel, startTime, endTime, agedJobs, copyStateFilter, clientList, options, backupcopyFilter, this);
		}
		else if(historyFilterType == 8)
		{
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupHistory(jobId, jobIdRange_f, jobIdRange_t, action,
					taskId, subTaskId, commcellId, maxNum, backupLevel, jobStatus, startTime, endTime, useAgeData, this);
		}
	}

	/**
	 * Sets only the policy and copy ids, then refreshes with every other stored filter unchanged.
	 */
	public void getBackupHistory(int spid, int spcopyid)
	{
		storagePolicyId = spid;
		storagePolicyCopyId = spcopyid;
		refreshData();
	}

	/**
	 * Forwards to the fourteen-argument overload with 0 inserted after jobStatus.
	 */
	public void getBackupHistory(int jobId, int jobIdRange_f, int jobIdRange_t, int commCellId, int clientGroupId,
								 int clientId, int appTypeId, Vector clientList, int backupLevel,
								 int jobStatus, boolean useAgeData, int taskId, int subTaskId)
	{
		getBackupHistory(jobId, jobIdRange_f, jobIdRange_t, commCellId, clientGroupId, clientId, appTypeId, clientList, backupLevel, jobStatus, 0, useAgeData, taskId, subTaskId);
	}

	/**
	 * Stores the copy or policy view filter, including the relative window settings, and
	 * refreshes.
	 */
	public void getBackupHistory(int commcellId,
			int storagePolicyId,
			int storagePolicyCopyId,
			int backupLevel,
			int startTime,
			int endTime,
			int agedJobs,
			Vector clientList,
			int copyStateFilter, 
			int options,
			int backupcopyFilter,
			boolean isRelativeTimeSelected,
			int relativeTime,
			int relativeTimeUnit)
	{
		this.commcellId         = commcellId;
		this.storagePolicyId    = storagePolicyId;
		this.storagePolicyCopyId = storagePolicyCopyId;
		this.backupLevel        = backupLevel;
		this.startTime          = startTime;
		this.endTime            = endTime;
		this.agedJobs           = agedJobs;
		this.clientList         = clientList;
		this.copyStateFilter    = copyStateFilter;
		this.backupcopyFilter   = backupcopyFilter;
		this.options            = options;
		this.isRelativeTimeSelected = isRelativeTimeSelected;
		this.relativeTime   = relativeTime;
		this.relativeTimeUnit = relativeTimeUnit;
		
		refreshData();
	}

	/**
	 * Policy filter without copy id or relative window; those fields keep their previous values,
	 * so a relative window chosen earlier is still recomputed by refreshData.
	 */
	public void getBackupHistory(int commcellId,
			int storagePolicyId,
			int backupLevel,
			int startTime,
			int endTime,
			int agedJobs,
			Vector clientList,
			int copyStateFilter, int options)
	{
		this.commcellId         = commcellId;
		this.storagePolicyId    = storagePolicyId;
		this.backupLevel        = backupLevel;
		this.startTime          = startTime;
		this.endTime            = endTime;
		this.agedJobs           = agedJobs;
		this.clientList         = clientList;
		this.copyStateFilter    = copyStateFilter;
		this.options            = options;

		refreshData();
	}

	/**
	 * Stores the commcell id, which the job id range overload does not take, and forwards
	 * everything else.
	 */
	public void getBackupHistory(long jobId,
			long jobIdRange_f,
			long jobIdRange_t,
			int commcellId,
			int clientGroupId,
			int clientId,
			int appTypeId,
			int instanceId,
			int backupSetId,
			int subClientId,
			int maxNum,
			int backupLevel,
			int jobStatus, int startTime, int endTime, boolean useAgeData, boolean isRelativeTimeSelected,
			int relativeTime,
			int relativeTimeUnit)
	{
		this.commcellId = commcellId;
		getBackupHistory(jobId, jobIdRange_f, jobIdRange_t, clientGroupId, clientId, appTypeId, instanceId, backupSetId, subClientId, maxNum, backupLevel, jobStatus, startTime, endTime, useAgeData, isRelativeTimeSelected, relativeTime, relativeTimeUnit);
	}

	/**
	 * Same as the previous overload, also storing the compliance policy id that refreshData sends
	 * for filters 0, 2, 4, 5 and 6.
	 */
	public void getBackupHistory(long jobId,
			long jobIdRange_f,
			long jobIdRange_t,
			int commcellId,
			int clientGroupId,
			int clientId,
			int appTypeId,
			int instanceId,
			int backupSetId,
			int subClientId,
			int maxNum,
			int backupLevel,
			int jobStatus, int startTime, int endTime, boolean useAgeData, int compliancePolicyId, boolean isRelativeTimeSelected,
			int relativeTime,
			int relativeTimeUnit) 
	{
		this.commcellId = commcellId;
		this.compliancePolicyId = compliancePolicyId;
		
		getBackupHistory(jobId, jobIdRange_f, jobIdRange_t, clientGroupId, clientId, appTypeId, instanceId, backupSetId, subClientId, maxNum, backupLevel, jobStatus, startTime, endTime, useAgeData, isRelativeTimeSelected, relativeTime, relativeTimeUnit);
	}

	/**
	 * Schedule query sent directly rather than through refreshData, so the paged result is not
	 * recreated and the dialog filter is not reset.
	 */
	public void getBackupHistoryForSchedules(long jobId,
			long jobIdRange_f,
			long jobIdRange_t,
			int action,
			int taskId,
			int subTaskId,
			int commcellId,
			int maxNum,
			int backupLevel,
			int jobStatus, int startTime, int endTime, boolean useAgeData,boolean isRelativeTimeSelected,
			int relativeTime, int relativeTimeUnit)
	{
		removeAllRows();
		this.isLoadingFreshData = true;

		this.jobId = jobId;
		this.jobIdRange_f = jobIdRange_f;
		this.jobIdRange_t = jobIdRange_t;
		this.commcellId = commcellId;
		this.backupLevel = backupLevel;
		this.maxNum = maxNum;
		this.jobStatus = jobStatus;
		this.startTime = startTime;
		this.endTime = endTime;
		this.useAgeData = useAgeData;
		this.taskId = taskId;
		this.subTaskId = subTaskId;
		this.action = action;
		this.isRelativeTimeSelected = isRelativeTimeSelected;
		this.relativeTime  = relativeTime;
		this.relativeTimeUnit = relativeTimeUnit;
		
		// relative window: unit 0 counts hours, otherwise days
		if(isRelativeTimeSelected){
			// Here the relative window overwrites the parameters, not the fields, so the stored
			// startTime and endTime keep the values the caller passed.
			endTime = (int) (System.currentTimeMillis()/1000);
			startTime = (int)((new Date()).getTime()/1000) - ((relativeTime  * (relativeTimeUnit == 0 ? 1 : (relativeTimeUnit * 24)))*3600);
		}

		CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupHistory(jobId,
				jobIdRange_f,
				jobIdRange_t,
				action,
				taskId,
				subTaskId,
				commcellId,
				maxNum,
				backupLevel,
				jobStatus, startTime, endTime, useAgeData, this);
	}

	public void getBackupHistory(long jobId,
			int clientGroupId,
			int clientId,
			int appTypeId,
			int instanceId,
			int backupSetId,
			int subClientId,
			int maxNum,
			int backupLevel,
			int jobStatus, int startTime, int endTime, boolean useAgeData)
	{
		// Single job id form: range 0 to 0 and no relative window.
		getBackupHistory(jobId, 0, 0, clientGroupId, clientId, appTypeId, instanceId, backupSetId, subClientId, maxNum, backupLevel, jobStatus, startTime, endTime, useAgeData, false, 0, 0);
	}

	//for jobIdRange
	public void getBackupHistory(long jobId,
			long jobIdRange_f, long jobIdRange_t,	int clientGroupId,
			int clientId,
			int appTypeId,
			int instanceId,
			int backupSetId,
			int subClientId,
			int maxNum,
			int backupLevel,
			int jobStatus, int startTime, int endTime, boolean useAgeData, boolean isRelativeTimeSelected,
			int relativeTime,
			int relativeTimeUnit)
	{
		// Stores every filter field, rebuilds the column set for client level or some app types,
		// then refreshes. The three app type checks are separate ifs, so when more than one
		// matches, the last rebuild wins.
		this.jobId              = jobId;
		this.jobIdRange_f      = jobIdRange_f;
		this.jobIdRange_t      = jobIdRange_t;
		this.clientGroupId      = clientGroupId;
		this.clientId           = clientId;
		this.appTypeId          = appTypeId;
		this.instanceId         = instanceId;
		this.backupSetId        = backupSetId;
		this.subClientId        = subClientId;
		this.backupLevel        = backupLevel;
		this.maxNum             = maxNum;
		this.jobStatus          = jobStatus;
		this.startTime          = startTime;
		this.endTime            = endTime;
		this.useAgeData         = useAgeData;
		this.isRelativeTimeSelected = isRelativeTimeSelected;
		this.relativeTime   = relativeTime;
		this.relativeTimeUnit = relativeTimeUnit;
		
		if (isInvokedFromClientLevel_)
		{
			setColumnsForClientLevel();
		}
		else
		{
			if(appTypeId == 47 || appTypeId == 50 || appTypeId == 76 || appTypeId == 87)
			{
				setColumnsForDataReplicator();
			}
			if(GUIMessage.isDMA( appTypeId ))
			{
				setColumnsForEx2KDataMigrator();
			}
			if(GUIMessage.isFileReplicationOrWorkstationAgent( appTypeId)){
				setColumnsForFileReplicationAgent();
			}
		}
		refreshData();
	}

	/**
	 * Column set for file replication and workstation agents: no instance, backup set or subclient
	 * columns, a replication set column, and no snap, catalog or content indexing columns,
	 * matching what createJob skips for those app types.
	 */
	private void setColumnsForFileReplicationAgent() {

		columnNames.removeAllElements();
		columnIdentifiers.removeAllElements();
		columnNames.add(StringBank.JOB_ID.getI18n());
		columnIdentifiers.add(StringBank.JOB_ID.name());
		columnNames.add(StringBank.STATUS.getI18n());
		columnIdentifiers.add(StringBank.STATUS.name());
		columnNames.add(TableStringBank.PruningStatus.getI18n());
		columnIdentifiers.add(TableStringBank.PruningStatus.name());
		columnNames.add(TableStringBank.Operation_Type.getI18n());
		columnIdentifiers.add(TableStringBank.Operation_Type.name());
		columnNames.add(StringBank.CLIENT.getI18n());
		columnIdentifiers.add(StringBank.CLIENT.name());
		columnNames.add(StringBank.AGENT_TYPE.getI18n());
		columnIdentifiers.add(StringBank.AGENT_TYPE.name());
		columnNames.add(REPLICATION_SET);
		columnIdentifiers.add(StringBank.REPLICATION_SET_1.name());
		columnNames.add(StringBank.BACKUP_TYPE_1.getI18n());
		columnIdentifiers.add(StringBank.BACKUP_TYPE_1.name());
		columnNames.add(StringBank.START_TIME.getI18n());
		columnIdentifiers.add(StringBank.START_TIME.name());
		columnNames.add(StringBank.END_TIME.getI18n());
		columnIdentifiers.add(StringBank.END_TIME.name());
		columnNames.add(StringBank.Duration.getI18n());
		columnIdentifiers.add(StringBank.Duration.name());
		columnNames.add(StringBank.SIZE_OF_APPLICATION.getI18n());
		columnIdentifiers.add(StringBank.SIZE_OF_APPLICATION.name());
		columnNames.add(StringBank.average_throughput.getI18n());
		columnIdentifiers.add(StringBank.average_throughput.name());
		columnNames.add(TableStringBank.EstimatedMediaSize.getI18n());
		columnIdentifiers.add(TableStringBank.EstimatedMediaSize.name());
		columnNames.add(StringBank.DATA_TRANSFERRED_1.getI18n());
		columnIdentifiers.add(StringBank.DATA_TRANSFERRED_1.name());
		columnNames.add(JobmanagerStringBank.Savings_Percentage.getI18n());
		columnIdentifiers.add(JobmanagerStringBank.Savings_Percentage.name());
		columnNames.add(StringBank.USER_NAME_1.getI18n());
		columnIdentifiers.add(StringBank.USER_NAME_1.name());
		columnNames.add(StringBank.ERROR_CODE.getI18n());
		columnIdentifiers.add(StringBank.ERROR_CODE.name());

		if(historyFilterType != 1 && historyFilterType!= 3 )
		{
			columnNames.add(StringBank.RETAIN_UNTIL.getI18n());
			columnIdentifiers.add(StringBank.RETAIN_UNTIL.name());
			columnNames.add(StringBank.manuallyRetained.getI18n());
			columnIdentifiers.add(StringBank.manuallyRetained.name());
		}

		columnNames.add(StringBank.TRANSFER_TIME_1.getI18n());
		columnIdentifiers.add(StringBank.TRANSFER_TIME_1.name());
		columnNames.add(DESCRIPTION);
		columnIdentifiers.add(StringBank.DESCRIPTION_1.name());
		if(historyFilterType != 5){
			columnNames.add(EXTENDED_RETENTION_JOB);
			columnIdentifiers.add(StringBank.RETAINED_BY.name());
		}
		columnNames.add(StringBank.SYSTEM_STATE_1.getI18n());
		columnIdentifiers.add(StringBank.SYSTEM_STATE_1.name());
		columnNames.add(Dialog2StringBank.True_Up_Column_Name.getI18n());
		columnIdentifiers.add(Dialog2StringBank.True_Up_Column_Name.getI18n());
		columnNames.add(TableStringBank.Software_Compression.getI18n());
		columnIdentifiers.add(TableStringBank.Software_Compression.name());
	}

	/**
	 * Column set for the client level view; it ends with the description and the schedule columns,
	 * where createJob writes the schedule values when isInvokedFromClientLevel_ is true.
	 */
	private void setColumnsForClientLevel()
	{        
		columnNames.removeAllElements();
		columnIdentifiers.removeAllElements();
		columnNames.add(StringBank.JOB_ID.getI18n());
		columnIdentifiers.add(StringBank.JOB_ID.name());
		columnNames.add(StringBank.STATUS.getI18n());
		columnIdentifiers.add(StringBank.STATUS.name());
		columnNames.add(TableStringBank.PruningStatus.getI18n());
		columnIdentifiers.add(TableStringBank.PruningStatus.name());
		columnNames.add(TableStringBank.Operation_Type.getI18n());
		columnIdentifiers.add(TableStringBank.Operation_Type.name());
		columnNames.add(StringBank.CLIENT.getI18n());
		columnIdentifiers.add(StringBank.CLIENT.name());
		columnNames.add(StringBank.AGENT_TYPE.getI18n());
		columnIdentifiers.add(StringBank.AGENT_TYPE.name());
		columnNames.add(StringBank.INSTANCE.getI18n());
		columnIdentifiers.add(StringBank.INSTANCE.name());
		columnNames.add(StringBank.BACKUP_SET.getI18n());
		columnIdentifiers.add(StringBank.BACKUP_SET.name());
		columnNames.add(StringBank.SUBCLIENT.getI18n());
		columnIdentifiers.add(StringBank.SUBCLIENT.name());
		columnNames.add(StringBank.STORAGE_POLICY.getI18n());
		columnIdentifiers.add(StringBank.STORAGE_POLICY.name());
		columnNames.add(StringBank.PrimaryCopyLibrary.getI18n());
		columnIdentifiers.add(StringBank.PrimaryCopyLibrary.name());
		columnNames.add(StringBank.JOB_TYPE_1.getI18n());
		columnIdentifiers.add(StringBank.JOB_TYPE_1.name());
		columnNames.add(TableStringBank.Failed_Folders.getI18n());
		columnIdentifiers.add(TableStringBank.Failed_Folders.name());
		columnNames.add(StringBank.FAILED_FILES.getI18n());
		columnIdentifiers.add(StringBank.FAILED_FILES.name());
		columnNames.add(StringBank.Skipped_Files.getI18n());
		columnIdentifiers.add(StringBank.Skipped_Files.name());
		columnNames.add(StringBank.START_TIME.getI18n());
		columnIdentifiers.add(StringBank.START_TIME.name());
		columnNames.add(StringBank.END_TIME.getI18n());
		columnIdentifiers.add(StringBank.END_TIME.name());
		columnNames.add(StringBank.Duration.getI18n());
		columnIdentifiers.add(StringBank.Duration.name());
		columnNames.add(StringBank.STUB_Data_SIZE.getI18n());
		columnIdentifiers.add(StringBank.STUB_Data_SIZE.name());        
		columnNames.add(StringBank.SIZE_OF_APPLICATION.getI18n());
		columnIdentifiers.add(StringBank.SIZE_OF_APPLICATION.name());
		columnNames.add(StringBank.average_throughput.getI18n());
		columnIdentifiers.add(StringBank.average_throughput.name());
		columnNames.add(TableStringBank.EstimatedMediaSize.getI18n());
		columnIdentifiers.add(TableStringBank.EstimatedMediaSize.name());
		columnNames.add(StringBank.DATA_TRANSFERRED_1.getI18n());
		columnIdentifiers.add(StringBank.DATA_TRANSFERRED_1.name());
		columnNames.add(JobmanagerStringBank.Savings_Percentage.getI18n());
		columnIdentifiers.add(JobmanagerStringBank.Savings_Percentage.name());
		columnNames.add(TableStringBank.Move_Snap_to_Tape.getI18n());
		columnIdentifiers.add(TableStringBank.Move_Snap_to_Tape.name());
		columnNames.add(StringBank.CATALOG.getI18n());
		columnIdentifiers.add(StringBank.CATALOG.name());
		columnNames.add(StringBank.USER_NAME_1.getI18n());
		columnIdentifiers.add(StringBank.USER_NAME_1.name());
		columnNames.add(StringBank.CONTENT_INDEXING_2.getI18n());
		columnIdentifiers.add(StringBank.CONTENT_INDEXING_2.name());
		columnNames.add(StringBank.ERROR_CODE.getI18n());
		columnIdentifiers.add(StringBank.ERROR_CODE.name());

		if(historyFilterType != 1 && historyFilterType!= 3 )
		{
			columnNames.add(StringBank.RETAIN_UNTIL.getI18n());
			columnIdentifiers.add(StringBank.RETAIN_UNTIL.name());
			columnNames.add(StringBank.manuallyRetained.getI18n());
			columnIdentifiers.add(StringBank.manuallyRetained.name());
		}

		columnNames.add(StringBank.TRANSFER_TIME_1.getI18n());
		columnIdentifiers.add(StringBank.TRANSFER_TIME_1.name());
		columnNames.add(DESCRIPTION);
		columnIdentifiers.add(StringBank.DESCRIPTION_1.name());
		addNewColumns(historyFilterType, false);
	}

	/**
	 * Appends the schedule policy and schedule name columns for filters 0, 2 and 4. With
	 * isReplicationSetCheck true it first removes them, so they move to the end instead of
	 * appearing twice.
	 */
	private void addNewColumns(int historyFilterType, boolean isReplicationSetCheck)
	{
		if(historyFilterType == 0 || historyFilterType == 4 || historyFilterType == 2){
			if(isReplicationSetCheck){
				columnNames.remove(JobmanagerStringBank.Schedule_Policy.getI18n());
				columnIdentifiers.remove(JobmanagerStringBank.Schedule_Policy.name());
				columnNames.remove(JobmanagerStringBank.Schedule_Name.getI18n());
				columnIdentifiers.remove(JobmanagerStringBank.Schedule_Name.name());
			}
			isNewColumnsAdded = true;
			columnNames.add(JobmanagerStringBank.Schedule_Policy.getI18n());
			columnIdentifiers.add(JobmanagerStringBank.Schedule_Policy.name());
			columnNames.add(JobmanagerStringBank.Schedule_Name.getI18n());
			columnIdentifiers.add(JobmanagerStringBank.Schedule_Name.name());
		}		
	}

	/**
	 * Column set for app types 47, 50, 76 and 87: no instance, backup set, failure count or
	 * content indexing columns, matching the values createJob skips for those ids.
	 */
	private void setColumnsForDataReplicator() {
	    
	    columnNames.removeAllElements();
	    
	    columnIdentifiers.removeAllElements();
	    
	    columnNames.add(StringBank.JOB_ID.getI18n());
	    columnIdentifiers.add(StringBank.JOB_ID.name());
	    
	    columnNames.add(StringBank.STATUS.getI18n());
	    columnIdentifiers.add(StringBank.STATUS.name());
	    
	    columnNames.add(TableStringBank.PruningStatus.getI18n());
	    columnIdentifiers.add(TableStringBank.PruningStatus.name());
	    
	    columnNames.add(TableStringBank.Operation_Type.getI18n());
	    columnIdentifiers.add(TableStringBank.Operation_Type.name());
	    
	    columnNames.add(StringBank.CLIENT.getI18n());
	    columnIdentifiers.add(StringBank.CLIENT.name());
	    
	    columnNames.add(StringBank.AGENT_TYPE.getI18n());
	    columnIdentifiers.add(StringBank.AGENT_TYPE.name());
	    
	    columnNames.add(StringBank.SUBCLIENT.getI18n());
	    columnIdentifiers.add(StringBank.SUBCLIENT.name());
	    
	    columnNames.add(StringBank.STORAGE_POLICY.getI18n());
	    columnIdentifiers.add(StringBank.STORAGE_POLICY.name());
	    
	    columnNames.add(StringBank.PrimaryCopyLibrary.getI18n());
	    columnIdentifiers.add(StringBank.PrimaryCopyLibrary.name());
	    
	    columnNames.add(StringBank.JOB_TYPE_1.getI18n());
	    columnIdentifiers.add(StringBank.JOB_TYPE_1.name());
	    
	    columnNames.add(StringBank.START_TIME.getI18n());
	    columnIdentifiers.add(StringBank.START_TIME.name());


            columnNames.add(StringBank.END_TIME.getI18n());
	    columnIdentifiers.add(StringBank.END_TIME.name());

	    columnNames.add(StringBank.Duration.getI18n());
	    columnIdentifiers.add(StringBank.Duration.name());
            
	    columnNames.add(StringBank.SIZE_OF_APPLICATION.getI18n());
	    columnIdentifiers.add(StringBank.SIZE_OF_APPLICATION.name());

	    columnNames.add(StringBank.average_throughput.getI18n());
	    columnIdentifiers.add(StringBank.average_throughput.name());
            
 	      columnNames.add(StringBank.STUB_Data_SIZE.getI18n());
	      columnIdentifiers.add(StringBank.STUB_Data_SIZE.name());

              
            columnNames.add(TableStringBank.EstimatedMediaSize.getI18n());
            columnIdentifiers.add(TableStringBank.EstimatedMediaSize.name());
            
            columnNames.add(StringBank.DATA_TRANSFERRED_1.getI18n());
	    columnIdentifiers.add(StringBank.DATA_TRANSFERRED_1.name());


           columnNames.add(JobmanagerStringBank.Savings_Percentage.getI18n());
	    columnIdentifiers.add(JobmanagerStringBank.Savings_Percentage.name());    
                           
            columnNames.add(TableStringBank.Move_Snap_to_Tape.getI18n());
	    columnIdentifiers.add(TableStringBank.Move_Snap_to_Tape.name());            

	    columnNames.add(StringBank.CATALOG.getI18n());
	    columnIdentifiers.add(StringBank.CATALOG.name());
 
	    columnNames.add(StringBank.USER_NAME_1.getI18n());
	    columnIdentifiers.add(StringBank.USER_NAME_1.name());	    
	    	    
           columnNames.add(StringBank.ERROR_CODE.getI18n());
           columnIdentifiers.add(StringBank.ERROR_CODE.name());
	    
            // retention columns are left out when filtering on a copy (1) or a storage policy (3)
            if((historyFilterType != 1) && (historyFilterType != 3)) {
	    columnNames.add(StringBank.RETAIN_UNTIL.getI18n());
	    columnIdentifiers.add(StringBank.RETAIN_UNTIL.name());
	    	
	    columnNames.add(StringBank.manuallyRetained.getI18n());
	    columnIdentifiers.add(StringBank.manuallyRetained.name());	    
            }
            
	    columnNames.add(StringBank.TRANSFER_TIME_1.getI18n());
	    columnIdentifiers.add(StringBank.TRANSFER_TIME_1.name());	    
	   
	    columnNames.add(DESCRIPTION);
	    columnIdentifiers.add(StringBank.DESCRIPTION_1.name());
	   
	}

	private void setColumnsForEx2KDataMigrator() {
	    
	    columnNames.removeAllElements();
	    columnIdentifiers.removeAllElements();
	    columnNames.add(StringBank.JOB_ID.getI18n());
	    columnIdentifiers.add(StringBank.JOB_ID.name());
	    columnNames.add(StringBank.STATUS.getI18n());
	    columnIdentifiers.add(StringBank.STATUS.name());
	    
 	    columnNames.add(TableStringBank.PruningStatus.getI18n());
	    columnIdentifiers.add(TableStringBank.PruningStatus.name());
	    
	    columnNames.add(TableStringBank.Operation_Type.getI18n());
	    columnIdentifiers.add(TableStringBank.Operation_Type.name());
	    
	    columnNames.add(StringBank.CLIENT.getI18n());
	    columnIdentifiers.add(StringBank.CLIENT.name());
	    columnNames.add(StringBank.AGENT_TYPE.getI18n());
	    columnIdentifiers.add(StringBank.AGENT_TYPE.name());
	    columnNames.add(StringBank.SUBCLIENT.getI18n());
	    columnIdentifiers.add(StringBank.SUBCLIENT.name());
	    columnNames.add(StringBank.STORAGE_POLICY.getI18n());
	    columnIdentifiers.add(StringBank.STORAGE_POLICY.name());
	    
	    columnNames.add(StringBank.PrimaryCopyLibrary.getI18n());
	    columnIdentifiers.add(StringBank.PrimaryCopyLibrary.name());
	    
	    // Reference copy clients show the job type column; other clients of these agents show the
	    // index column in its place.
	    boolean isReferenceCopyClient = ClientsUtil.getInstance(getContext()).isReferenceCopyClient(clientId);
	    if(isReferenceCopyClient) {
		 columnNames.add(StringBank.JOB_TYPE_1.getI18n());
		 columnIdentifiers.add(StringBank.JOB_TYPE_1.name());
	    }
	    else {
		 columnNames.add(StringBank.INDEX_1.getI18n());
		 columnIdentifiers.add(StringBank.INDEX_1.name());
	    }
	    
	    columnNames.add(TableStringBank.Failed_Folders.getI18n());
	    
	    columnIdentifiers.add(TableStringBank.Failed_Folders.name());
            columnNames.add(TableStringBank.Failed_Items.getI18n());

	    columnIdentifiers.add(TableStringBank.Failed_Items.name());
            
            columnNames.add(StringBank.Skipped_Files.getI18n());

	    columnIdentifiers.add(StringBank.Skipped_Files.name());
            
	    columnNames.add(StringBank.START_TIME.getI18n());
	    columnIdentifiers.add(StringBank.START_TIME.name());
            
            columnNames.add(StringBank.END_TIME.getI18n());
	    columnIdentifiers.add(StringBank.END_TIME.name());
	    columnNames.add(StringBank.Duration.getI18n());
	    columnIdentifiers.add(StringBank.Duration.name());

              columnNames.add(StringBank.STUB_Data_SIZE.getI18n());
	      columnIdentifiers.add(StringBank.STUB_Data_SIZE.name());
              
	    columnNames.add(StringBank.SIZE_OF_APPLICATION.getI18n());
	    columnIdentifiers.add(StringBank.SIZE_OF_APPLICATION.name());

		
	    columnNames.add(StringBank.average_throughput.getI18n());
	    columnIdentifiers.add(StringBank.average_throughput.name());
            // Estimated Media Size //
            
           columnNames.add(TableStringBank.EstimatedMediaSize.getI18n());
           columnIdentifiers.add(TableStringBank.EstimatedMediaSize.name());
	    
           columnNames.add(StringBank.DATA_TRANSFERRED_1.getI18n());
           columnIdentifiers.add(StringBank.DATA_TRANSFERRED_1.name());

          columnNames.add(JobmanagerStringBank.Savings_Percentage.getI18n());
           columnIdentifiers.add(JobmanagerStringBank.Savings_Percentage.name());    
                           
            columnNames.add(TableStringBank.Move_Snap_to_Tape.getI18n());
	    columnIdentifiers.add(TableStringBank.Move_Snap_to_Tape.name());            
             
            columnNames.add(StringBank.CATALOG.getI18n());
            columnIdentifiers.add(StringBank.CATALOG.name());
	     
	    columnNames.add(StringBank.USER_NAME_1.getI18n());
	    columnIdentifiers.add(StringBank.USER_NAME_1.name());


            columnNames.add(StringBank.CONTENT_INDEXING_2.getI18n());
	    columnIdentifiers.add(StringBank.CONTENT_INDEXING_2.name());
            
	    columnNames.add(StringBank.ERROR_CODE.getI18n());
	    columnIdentifiers.add(StringBank.ERROR_CODE.name());
	    
            // retention columns are left out when filtering on a copy (1) or a storage policy (3)
            if((historyFilterType != 1) && (historyFilterType != 3)) {
		columnNames.add(StringBank.RETAIN_UNTIL.getI18n());
		columnIdentifiers.add(StringBank.RETAIN_UNTIL.name());
		columnNames.add(StringBank.manuallyRetained.getI18n());
		columnIdentifiers.add(StringBank.manuallyRetained.name());
            }
	    
            columnNames.add(StringBank.TRANSFER_TIME_1.getI18n());
            columnIdentifiers.add(StringBank.TRANSFER_TIME_1.name());
	    
            columnNames.add(DESCRIPTION);
            columnIdentifiers.add(StringBank.DESCRIPTION_1.name());
	}

	public boolean isFilterOnCopy() {
	    if(historyFilterType  == 1) {
		return true;
	    }
	    return false;
	}

	public boolean isFilterOnPolicy() {
	    if(historyFilterType  == 3) {
		return true;
	    }
	    return false;
	}

	public int getAppTypeId() {
		return appTypeId;
	}

      /**
       * Restores the scratch fields after each job so the next job does not inherit them. Some
       * fields, such as updateJobStatus, retEndTime, libaryName, storagePolicyName, copyName,
       * compType and indexToEngine, are not reset and carry over unless the next job sends them
       * again.
       */
      public void resetUpdateVariables() {
		updateJobId = 0;
                updateSnapJobId = 0;
		initiatedBy = 0;
		csVersion = 0;
		commcell = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
		client = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
		clientDisplay = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
		appType = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
		instance = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
		backupSet = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
		subClient = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
		dataArchiveGroup = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
		backupStatusItem = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
		ciEngine = null;
		new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
		numOfStreams = 0;
		numOfCopies = 0;
		level = "";
		transferTime = 0;
		serverStartTime = new DateNameItem();
		serverEndTime = new DateNameItem();
		bytesUncompressed = 0;
		averageThroughput = 0;
		bytesCompressed = 0;
		
		jobFailReason = UTF8String.emptyString;
		oraSubBackupLevel = 0;
		oraBackupRefTime = "";
		oraBackupLsn = "";
		scanFileFailures = 0;
		scanFolderFailures = 0;
		backupFileFailures = 0;
		backupFolderFailures = 0;
                policyName = "";
                schedulePolicy = "";
		objects = 0;
		copy = 0;
		numOfAttempts = 0;
		isDisabled = false;
		bExceededSizeLimit = false;
		vssUsed = false;
		isSILO_Backup = false;
		isIncrementalAfterThisJob = false;
		isIncrementalBeforeThisJob = false;
		bSelectableForAuxCopy = false;
		bSelectedForAuxCopy = true;
		bJobMarkedBad = false;
		bJobMarkedBadByUser = false;
		bPinnableForManualRetention = false;
		bPinnedForManualRetention = false;
		jobStartedBy = UTF8String.emptyString;
		operationType = new IdNameItem(0, "");
		jobDetailJobOptionsFlag = 0;
                newCIFlag = 0;
                newDAFlag = 0;
               dataAnalyticsStatus = "";
		
                // Content Indexing
              contentIdxCountersData = null;
	      qrCopyEntryList = null;
	      childJobInfoItem = null;
	      jdba = 0;
	      scanType = 0;
	      scanChange = null;
		jobLastVerificationStatusItem = new IdIdItem(-1, -1);
		jobLastRefreshStatusItem = new IdIdItem(-1, -1);
		jobPickedForVerificationItem = 0;
		isTombStoned = false;
		isPruned = false;
		manualRetEndTime  = "";
		agedTimeItem = new IdNameItem(-1, "");
		copiedTimeItem = new IdNameItem(-1, "");
                totalSizeofJob = 0;
		estMediaSize=0;
                cycleNseqNoItem = new IdIdItem(-1, -1);
		bSingleInstanced = false;
		
		bHWEncrypted = false;
		bEncrypted = false;
	        contentIndexStatusFlag = 0;
                contentIndexStatus = "";
		contentIndexTimeItem = "";
		bCRCchecked = false;
		optypeItem = 0;
                extendedRetentionJob = false;
                userRetainedJob = false;
                description = "";

	     snapToTapeStatusFlag = 0;
             deferredCatalogStatusFlag = 0;     
           snapToTapeStatus = "";
           deferredCatalogStatus = "";
           externalIdentifier = "";
            genericJobDetails = null;
              isPerformanceJob = false;
	      manuallyPinned = false;
	 retentionDays = -1L;
	 skippedFilesCount = 0;
	 snapShotType = 0;
         jobRanOn = "";
	 sharepointDatabaseBackupset = false;
         sharepointSiteCollectionBackupset = false;
	 indexBackupJob = false;
	 volumeCount = 0;
	 fileItemCount = 0;
	 folderItemCount = 0;
         encryptionState = 0;
         syntheticFullTime = 0;
         exchOnePass = null;
         parentJobId = 0;
         pgsqlBkp = null;
        mysqlBkp = null;
        sapHanaBkp = null;
         dependentJobIds = "";
         readThroughput = 0;
        writeThroughput=0;
        networkThroughput=0;
        sidbLookupJob=0;
        readAverageGetTime=0;
        sidbAverageGetTime=0;
        writeAverageGetTime=0;
        networkAverageGetTime=0;
	totalClients = 0; 
	successfulClients = 0; 
	failedClients = 0; 
	partialSuccessClients = 0; 
	parentJob =StringBank.N_SLASH_A.getI18n() ; 
	isVmLevelSynthFull = false;
	isChildJob = false;
        isEdgeJob = false;
        isExchDBBlockLevelBackup=false;
        isLogBackupSweep = false;
	isOnlineIncremental = false;
	isTrueUpForFSJob = false;
	isMetaDataCollection = false;
	isBlockLevelBackup = false;
	isCompletedPendingConsolidation = false;
        subclientStatus = 0;
        storageAccelerator = 0;
         jobNetWorkThrottleLevel = 0;
	}

    /**
     * Handles a store browse request synchronously on the calling thread; refreshData schedules it
     * on the event thread. The answer must be a JobListResponse; any exception, including a failed
     * cast, is printed and the rows added so far are still shown.
     */
    public void callPagedResultObserver(GetJobsOnStoreReq req) {
        this.getJobsOnStoreReq = req;
        RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
        removeAllRows();
        if (pagedResultObserver == null) {
            pagedResultObserver = new BackupHistoryPagedResult(getContext());
        }
        // Registers the paged result as the loader before the request, so row counts read during
        // loading come from it.
        setLoader(pagedResultObserver);
        this.invokedFromStore = true;

        try {
            Object objResponse = XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
            pagedResultObserver.addPagedData((JobListResponse)objResponse);

            if (this.parent != null && !this.parent.isVisible()) {
                SwingUtilities.invokeLater(new Runnable() {
                 @Override
                 public void run() {
                     if (!parent.isVisible()) {
                         parent.setVisible(true);
                     }
                 }
             });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Announces the buffered rows, stops the progress display and lets the dialog recount,
        // re-enable refresh and sorting before the response flag is set.
        addAllRows();
        RuntimeContext.instance();
        RuntimeContext.setProgress(0);
        isLoadingFreshData = false;
        pagedResultObserver.fireTableDataChanged();

        RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);

        if (parent != null) {
            ((BackupHistoryDialog)parent).recheckNoOfJobs();
            ((BackupHistoryDialog)parent).setRefreshEnabled();
            ((BackupHistoryDialog)parent).setSortingEnabled(true);
            ((BackupHistoryDialog)parent).setStatusRenderer();
        }

        if (this.parent != null && !this.parent.isVisible()) {
            SwingUtilities.invokeLater(new Runnable() {
             @Override
             public void run() {
                 if (!parent.isVisible()) {
                     parent.setVisible(true);
                 }
             }
         });
        }

        // Waiters are woken only after the flag is set, so a waiter that checks the flag after
        // waking sees true.
        setResponseReceived(true);
        synchronized(this.responseReceivedMonitor) {
            this.responseReceivedMonitor.notifyAll();
        }
    }

    /**
     * Receives reply notices from the GUI server: 7 opens a reply, 9 carries a chunk of job items
     * and 8 closes it. Paging is decided at the start, so chunks and the end use one store
     * throughout.
     */
    @Override
    public void update(Observable o, Object arg) {
        GUIMessageIterator req = (GUIMessageIterator) arg;
        switch(req.getType()) {
            case 7: { // start of the response
                // Paging is turned off only for filters 0, 2 and 4, and only when pagination is
                // disabled in the console settings and the model did not come from one touch.
                if (!isPagingRequired && !isFromOneTouch && (historyFilterType == 0 || historyFilterType == 4 || historyFilterType == 2)) {
                    this.isPagingEnabled = false;
                }

                RuntimeContext.instance().getStatusBar().resetStatusMessage();
                RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
                removeAllRows();
                // Unpaged mode clears the local rows; paged mode reuses the result created by
                // refreshData, or creates one, and makes it the loader.
                if (!isPagingEnabled) {
                    data.clear();
                } else {
                    if (pagedResultObserver == null) {
                        pagedResultObserver = new BackupHistoryPagedResult(getContext());
                    }
                    setLoader(pagedResultObserver);
                }
            }
            break;

            case 8: { // end of the response
                // Unpaged rows were inserted in batches of 50 by createJob; the final data-changed
                // event covers the remainder, and the dialog's selected rows are restored after
                // it.
                isLoadingFreshData = false;
                rowCount = 0;
                if (!isPagingEnabled) {
                    isFirstData = true;
                    SwingUtilities.invokeLater(() -> {
                        int[] selectedRows = ((BackupHistoryDialog)parent).getSelectedRows();
                        RuntimeContext.instance().getStatusBar().resetStatusMessage();
                        fireTableDataChanged();
                        if (selectedRows != null && selectedRows.length > 0) {
                            for (int j = 0; j < selectedRows.length; j++) {
                                ((BackupHistoryDialog)parent).selectRow(selectedRows[j]);
                            }
                        }
                    });
                } else {
                    pagedResultObserver.fireTableDataChanged();
                }
                RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
                if (parent != null) {
                    ((BackupHistoryDialog) parent).recheckNoOfJobs();
                    ((BackupHistoryDialog) parent).setRefreshEnabled();
                    ((BackupHistoryDialog) parent).setSortingEnabled(true);
                    ((BackupHistoryDialog) parent).setStatusRenderer();
                }

                if (parent != null && !parent.isVisible()) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            if (!parent.isVisible()) {
                                parent.setVisible(true);
                            }
                        }
                    });
                }

                // The flag and notify come before the dialog filter is applied; setFilter is
                // queued on the event thread after the rows are announced.
                setResponseReceived(true);
                synchronized (responseReceivedMonitor) {
                    this.responseReceivedMonitor.notifyAll();
                }

                if (parent != null) {
                    SwingUtilities.invokeLater(() -> {
                        ((BackupHistoryDialog)parent).setFilter();
                    });
                }
            }
            break;

            // In unpaged mode each chunk is parsed into rows at once; in paged mode the chunk is
            // handed to the paged result, which decides when to parse it.
            case 9: { // a chunk of job data
                try {
                    if (!isPagingEnabled) {
                        if (isFirstData) {
                            SwingUtilities.invokeLater(() -> {
                                RuntimeContext.instance().getStatusBar().setStatusMessage(JobmanagerStringBank.Loading_Backup_History666.getI18n()
                                );
                            });
                            isFirstData = false;
                        }
                        createJob(req,null,false,false);

                    } else {
                        pagedResultObserver.addPagedData(req);
                    }
                    Object oo[] = { "noOfItems=", req.getNoOfItems() };
                    Logger.instance().println(oo);
                    if (this.parent != null && !this.parent.isVisible()) {
                        SwingUtilities.invokeLater(new Runnable() {
                         @Override
                         public void run() {
                             if (!parent.isVisible()) {
                                 parent.setVisible(true);
                             }
                         }
                     });
                    }
                } catch (Exception ee) {
                }

                if (isPagingEnabled) {
                    addAllRows();
                }
                RuntimeContext.instance();
                RuntimeContext.setProgress(0);
            }
            break;
        }
    }

    /**
     * File replication and workstation agents show no subclient name; createJob clears the name
     * for those app types.
     */
    private boolean needToShowSubclient(final int iType) {
        if (GUIMessage.isFileReplicationOrWorkstationAgent(iType)) {
            return false;
        }
        return true;
    }

    /**
     * Fires one insert event for the buffered rows, placed after the current local rows. Example:
     * 100 rows in data and 20 buffered gives an event for rows 100 to 119. Both numbers are taken
     * now, before the event runs on the event thread.
     */
    private void addAllRows() {
        if ((this.rows == null) || (this.rows.size() == 0)) {
            return;
        }
        final int count, lastIndex;
        count = this.rows.size();
        lastIndex = this.data.size();
        SwingUtilities.invokeLater(new Runnable() {
         @Override
         public void run() {
             BackupHistoryTableModel.this.fireTableRowsInserted(lastIndex, lastIndex + count - 1);
         }
     });
        this.rows = null;
    }

    /**
     * In paged mode, finds the page that holds the row and reads the cell from its loaded jobs or
     * from its cached column bytes; returns null when no page covers the row or the read throws.
     */
    @Override
    public Object getValueAt(int row, int column) {
        if (!isPagingEnabled) {
            return super.getValueAt(row, column);
        }

        ArrayList pagedDatas = pagedResultObserver.getPagedDatas();
         // Pages are searched from the last one back. A page with rowStart 100 and rowCount 50
         // covers rows 100 to 149, so row 120 is job 20 of that page.
         for( int i = pagedDatas.size() - 1; i >= 0; i--) {
                AbstractPagedDataLoader.PageData pagedData = (AbstractPagedDataLoader.PageData)pagedDatas.get(i);
                synchronized(pagedData) {
                    if (row - pagedData.getRowStart() < 0 || row >= pagedData.getRowStart() + pagedData.getRowCount()) {
                        continue;
                    }
                    try {
                        if(pagedData.getDatas() != null) {
                                return ((CXJob)pagedData.getDatas().get(row - pagedData.getRowStart())).get(column);
                        } else {
                                // Load the page eagerly only when all jobs are to be kept in memory and no maximum is set
                                if (Utilities.isLoadAllJobsInMemoryForBacupHistoryEnabled() && maxNum == 0) {
                                    pagedResultObserver.load(pagedData);
                                }
                                // Without loaded jobs the value is read from the column bytes
                                // saved for the page when createJob ran with
                                // addColumnValuesToPagedResult.
                                return pagedResultObserver.getValueAt((CachedPagingLoader.NewPageData)pagedData, row, column);
                            }
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        return null;
    }

    /**
     * Returns null in paged mode until a loader has been set.
     */
    public CXJob rowAt(int rowIndex) {
        if (!isPagingEnabled) {
            return (CXJob)super.getRowDataAt(rowIndex);
        } else {
            if (pagedLoader == null) {
                return null;
            }
            return (CXJob)pagedLoader.getRowAt(rowIndex);
        }
    }

    /**
     * Adds the job to the rows awaiting insertion.
     * @param src the job to add
     */
   public void updateNTableData( CXJob src ) {
      if (this.rows == null) {
         this.rows = new Vector();
      }
      this.rows.addElement(src);
   }

   /**
    * To check if BHF is loading fresh data
    */
   public boolean isLoadingFreshData() {
     return isLoadingFreshData;
   }

   public void setInvokedFromClientLevel( boolean flag ) {
      isInvokedFromClientLevel_ = flag;
   }

   public boolean isInvokedFromClientLevel() {
      return isInvokedFromClientLevel_;
   }

   public boolean isInvokedFromStore() {
      return this.invokedFromStore;
   }

   /**
    * The cast to long drops the fraction, so 2.7 MB is passed as 2 before Capacity formats it.
    */
   public String getTotalApplicationSize() {
       return (new Capacity((long)this.totalApplicationSizeInMB, true)).toString();
   }

   public String getTotalDataWrittenSize() {
       return (new Capacity((long)this.totalDataWrittenInMB, true)).toString();
   }

   /**
    * Appends verification columns for the storage policy copy view. Last_Verified_On is appended
    * on every call and the status column only when the flag is true, so a second call adds the
    * columns again.
    */
   public void setCalledFromSPCopy(boolean calledFromSPCopy)
   {
       this.calledFromSPCopy = calledFromSPCopy;
       if (getCalledFromSPCopy() == true) {
           // Data Verification Status Column
           columnNames.add(TableStringBank.Data_Verification_Status.getI18n());
           columnIdentifiers.add(TableStringBank.Data_Verification_Status.name());
       }
       // Verified On Timestamp Column
       columnNames.add(TableStringBank.Last_Verified_On.getI18n());
       columnIdentifiers.add(TableStringBank.Last_Verified_On.name());
   }

   public boolean getCalledFromSPCopy() {
      return this.calledFromSPCopy;
   }

   public void setPrimaryCopyFlag(boolean isPrimaryCopy) {
      this.isPrimaryCopy = isPrimaryCopy;
   }

   public int getSubClientId() {
      return this.subClientId;
   }

   public int getBackupId() {
      return this.backupSetId;
   }

   public boolean isResponseReceived() {
    return isResponseReceived;
}

public void setResponseReceived(boolean isResponseReceived) {
    this.isResponseReceived = isResponseReceived;
}

public Object getResponseReceivedMonitor() {
    return responseReceivedMonitor;
}

    /**
     * Collects every job of the paged result, loading each page that has no jobs in memory yet, so
     * this can read the whole reply from the page cache; pages that still fail to load are
     * skipped.
     */
    public List<CXJob> getData() {
        List<CXJob> allJobs = new ArrayList<>(getRowCount());
        ArrayList pagedDatas = pagedResultObserver.getPagedDatas();
        for (int i = 0; i <= pagedDatas.size() - 1; i++) {
            AbstractPagedDataLoader.PageData pagedData = (AbstractPagedDataLoader.PageData)pagedDatas.get(i);
            synchronized(pagedData) {
                try {
                    if (pagedData.getDatas() != null) {
                        allJobs.addAll(pagedData.getDatas());
                    } else {
                        pagedResultObserver.load(pagedData);
                        if (pagedData.getDatas() != null) {
                            allJobs.addAll(pagedData.getDatas());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return allJobs;
    }

    public int getCompliancePolicyId() {
        return compliancePolicyId;
    }

    @Override
    public IContext getContext() {
        return this.commcellid;
    }

    public boolean isInvokedFromSubclientLevel() {
        return isInvokedFromSubclientLevel;
    }

    public void setInvokedFromSubclientLevel(boolean isInvokedFromSubclientLevel) {
        this.isInvokedFromSubclientLevel = isInvokedFromSubclientLevel;
    }

    public int getClientId() {
        return this.clientId;
    }

    public int getInstanceId() {
        return this.instanceId;
    }

    public int getBackupSetId() {
        return this.backupSetId;
    }

    /**
     * Registering the model with the loader lets it send change events, and the data-changed event
     * makes the view read the new row count.
     */
    public void setLoader(PagedDataLoader loader) {
        pagedLoader = loader;
        if (pagedLoader != null) {
            pagedLoader.setModel(this);
            fireTableDataChanged();
        }
    }

    public PagedDataLoader<CXJob> getLoader() {
        return pagedLoader;
    }

    /**
     * Page getters and setters delegate to the loader and do nothing, or return 0, while none is
     * set.
     */
    public int getPage() {
        if (pagedLoader != null) {
            return pagedLoader.getPage();
        }

        return 0;
    }

    public int getNumberOfPages() {
        if (pagedLoader != null) {
            return pagedLoader.getNumOfPages();
        }

        return 0;
    }

    public void setPage(int page) {
        if (pagedLoader != null) {
            pagedLoader.setPage(page);
        }
    }

    public boolean isPageLoading() {
        return isPageLoading;
    }

    public void setPageLoading(boolean isPageLoading) {
        this.isPageLoading = isPageLoading;
    }

    /**
     * In paged mode the loader's count is the row count, 0 before a loader exists; otherwise the
     * local rows are counted.
     */
    @Override
    public int getRowCount() {
        if (isPagingEnabled) {
            if (pagedLoader == null) {
                return 0;
            }
            return pagedLoader.getRowCount();
        } else {
            return super.getRowCount();
        }
    }

    public Object getElementAt(int i) {
         return isPagingEnabled ? pagedLoader.getRowAt(i) : super.getRowDataAt(i);
    }

    public BackupHistoryPagedResult getPagedResultObserver() {
        return this.pagedResultObserver;
    }

    /**
     * Rows are CXJob objects, which are vectors of cell values, so a paged row can be returned as
     * a Vector.
     */
    @Override
    public Vector getRowDataAt(int i) {
        return isPagingEnabled ? (Vector)pagedLoader.getRowAt(i) : super.getRowDataAt(i);
    }

    public void setInvokedFromBackupsetLevel(boolean isInvokedFromBackupsetLevel) {
        this.isInvokedFromBackupsetLevel = isInvokedFromBackupsetLevel;
    }

    public boolean isInvokedFromBackupsetLevel() {
        return isInvokedFromBackupsetLevel;
    }

    public boolean isRestoreByJob() {
        return isRestoreByJob;
    }

    public void setRestoreByJob(boolean isRestoreByJob) {
        this.isRestoreByJob = isRestoreByJob;
    }

    public boolean isBlockLevelBackup() {
        return this.isBlockLevelBackup;
    }

	public boolean isUseNewStatus() {
        return useNewStatus;
    }

        // Reads the job items from the iterator. At each END_ITEM a CXJob is built with its table
        // columns; when asked, it is added to the page data and its column values are saved.
        public CXJob createJob(GUIMessageIterator messageIterator, CachedPagingLoader.NewPageData newPageData, boolean addToPageData, boolean addColumnValuesToPagedResult) 
	{
            try 
            {
                // rowc counts the jobs built in this call and becomes the page's row count; rrpos
                // is the message byte position where the previous job ended, used to record each
                // job's span.
                int rowc=0;
                int cmcnt=0;
                int rrpos=0;
                Object args[] = { "noOfItems=", messageIterator.getNoOfItems() };
                Logger.instance().println(args);
                Object itemArg[] = new Object[1];
                while (messageIterator.next() ) 
                {
                    int itemType = messageIterator.getItemType();
                    int itemSize = messageIterator.getItemSize();
                    // Items are read in order; each sets scratch fields until the end item builds
                    // the job, so every item of a job must arrive before its end item.
                    if(itemType == 9492) 
                    {
                    	externalIdentifier = messageIterator.getUTFString();
                    	Logger.instance().log(Logger.INFO, this, "update", new Object[]{ "JOB_DETAIL_EXTERNAL_IDENTIFIER " + externalIdentifier });
                    	continue;
                    }
                    else if(itemType == 4167)
                    {
                    	skippedFilesCount = messageIterator.readLong();
                    	continue;
                    }
                    
                    else if(itemType == 2139)
                    {
                        srmOnlyJob = (messageIterator.readInt() == 1)?true:false;
						continue;
                    }
                    
                    else if(itemType == 9891)
					{
                    	estMediaSize = messageIterator.readLong();
                    	continue;
                    }
          
                else if (itemType == 2052) 
                  {
                    Object argsEnd[] = { "END_ITEM" };
                    Logger.instance().println(argsEnd);
                    	// Copy and policy views show the policy named by storagePolicyId for every
                    	// row, replacing any policy the job's own items set; when no device node
                    	// has that id the earlier value stays.
                    	if(historyFilterType == 1 
							|| historyFilterType == 3)
					    {
					      		DevicesNode devices = DevicesNode.instance(getContext());
								DeviceNode deviceNode = (DeviceNode) devices.getChildOfId(storagePolicyId);
								if(deviceNode != null){
									dataArchiveGroup = deviceNode.getIdNameItem();
								}
	
					    }
                    rowc++;
                 	CXJob job = new CXJob(getContext());                    
                 	// Counts unpaged rows for the batch insert below; paged rows are counted by
                 	// rowc instead.
                 	if(!isPagingEnabled){
                 		rowCount++;
                 	}
                     job.setJobId(updateJobId);			
                     job.setSnapJobId(updateSnapJobId);
                     job.setInitiatedBy(initiatedBy);
                     job.setCsVersion(csVersion);
                     job.setCommcell(commcell);
					 job.setClient(client);
					 job.setStorageAccelerator(storageAccelerator);
					 job.setJobNetWorkThrottleLevel(jobNetWorkThrottleLevel);
					 // The job keeps the client item; nulling the field stops the next job from
					 // reusing it, and resetUpdateVariables creates a new one.
					 client=null;
					 job.setClientDisplay(clientDisplay);
                     clientDisplay=null;
                     job.setAppType(appType);
                    	//if AppType doesn't support instance, show an empty instance name
                    	if(!Utilities.isInstanceSupported(getContext(), appType.getId()))
                    		instance.setName(UTF8String.emptyString);
                     job.setInstance(instance);
                    //if AppType doesn't support backupset, show an empty backupset name
                    	if(!Utilities.isBackupsetSupported(appType.getId()))
                    		backupSet.setName(UTF8String.emptyString);
                     job.setBackupSet(backupSet);
                     // clear the subclient name where the app type does not show it
                     if(!needToShowSubclient(appType.getId()))
                         subClient.setName("");
                     job.setSubClient(subClient);
                     
                     job.setDataArchiveGroup(dataArchiveGroup);	
                     job.setNumOfStreams(numOfStreams);
                     job.setNumOfCopies(numOfCopies);
                     // if copy Id not set, then assign policy copy id
                     job.setCopyId(copy == 0 ? storagePolicyCopyId : copy );
					 job.setJobStartedBy(jobStartedBy);
                     job.setJobTypeName(operationType);
				     job.setJobDetailJobOptionsFlag(jobDetailJobOptionsFlag);
                     job.setNewCIFlag(newCIFlag);
                     job.setNewDAFlag(newDAFlag);
					 job.setContentIndexCountersData(contentIdxCountersData);
					 job.setQrCopyJobEntryList(qrCopyEntryList);
					 job.setChildJobInfoItem(childJobInfoItem);
					 job.setCIEnigine(ciEngine);
					 job.setCopyBackupOption(isCopyBackup);
					 job.setSQlNativeCompression(isSqlCompression);
					 job.setCompType(compType);
                     job.setVmBackupLevel(CXJob.getVmBackupLevel(jdba));
 					 job.setJmQinetix(updateStatus);
				     job.setGenericJobDetails(genericJobDetails);
				     job.setSnapShotTypeFlag(snapShotType);
				     //to set the job ran on information
				     job.setJobRanOn(jobRanOn);
				     job.setIdaVersion(idaVersion);
				     job.setExchOnePass(exchOnePass);
					 // Unpaged rows are announced every 50 jobs, with an event covering the whole
					 // local row vector; the dialog's selection is restored and its job count
					 // rechecked after each batch.
					 if(!isPagingEnabled){
						 this.data.add(job);
						 if(rowCount>=50)
						 {
			                 SwingUtilities.invokeLater
			            			(
			            				new Runnable() 
			            				{
			            					
			            					public void run() 
			            					{
			            						try
			            					      {
			            							int rows[]=((BackupHistoryDialog)parent).getSelectedRows();
			            							fireTableRowsInserted(0,((DefaultTableModel)(BackupHistoryTableModel.super.getActualModel())).getDataVector().size()-1);
			            							if( rows != null && rows.length > 0){
			            								for(int i = 0; i < rows.length; i++){
			            									((BackupHistoryDialog)parent).selectRow(rows[i]);
			            								}
			            							}
			            							((BackupHistoryDialog)parent).recheckNoOfJobs();
			            							
			             					      }
			             					            	 
			             					           catch (Exception e) 
			             					           {
			                  					     e.printStackTrace();
			             					           }
			            					}
			                       		});
			            		rowCount=0;
						 }
					 }

                    // Online incremental jobs show that label whatever level item arrived.
                    if(isOnlineIncremental)
                    {
                    	level =JobmanagerStringBank.Online_Incremental.getI18n();
                    }
                    // For DMA app types the level text is remapped. In the branches that remap,
                    // FULL becomes New_Index and INCREMENTAL becomes empty; Notes document
                    // migrators remap only when notesDMBackupMode is off.
                    if(GUIMessage.isDMA(appType.getId()))
                     {
                         if(client!=null && ClientsUtil.getInstance(getContext()).isReferenceCopyClient(client.getId()))
                              {
                                 if(level.equalsIgnoreCase(TableStringBank.New_Index.getI18n()))
                                 {
                                     level = StringBank.FULL.getI18n();
                                 }
                              }
                         else if(GUIMessage.isNotesDocDataMigrator(appType.getId()))
                              {
                                   if(!notesDMBackupMode)
                                   {
                                       if(level.equalsIgnoreCase(StringBank.FULL.getI18n()))
                                       {
                                           level = TableStringBank.New_Index.getI18n();
                                       }
                                       else if(level.equalsIgnoreCase(StringBank.INCREMENTAL.getI18n()))
                                       {
                                           level = UTF8String.emptyString;
                                       }
                                   }
                              }
                          else
                          {
                              if(level.equalsIgnoreCase(StringBank.FULL.getI18n()))
                              {
                                  level = TableStringBank.New_Index.getI18n();
                              }
                              else if(level.equalsIgnoreCase(StringBank.INCREMENTAL.getI18n()))
                              {
                                  level = UTF8String.emptyString;
                              }
                          }
                     }
                    else if(GUIMessage.isFileReplicationAgent(appType.getId()))
                     {
                        // level is kept as received
                     }
                    // Operation types 59 and 65 get the snap suffix appended to the level; a set
                    // bit 0x2000000000000 in the backup attributes appends the custom script
                    // suffix; operation type 109 replaces the whole level with N/A.
                    if(optypeItem == 59 || optypeItem == 65){
                            level += TableStringBank._3Snap4.getI18n();
					}
                if((jdba & 0x2000000000000L) != 0)
       				{
    			    level += TableStringBank.Custom_Script.getI18n();
		   		    }
                if(operationType != null && operationType.getId() == 109)
                {
                	level = StringBank.N_SLASH_A.getI18n();
                }
                     job.setOptypeItem(optypeItem);
                     job.setBackupLevel(level);
                    
                     job.setOraSubBackupLevel(oraSubBackupLevel);
                     // When the job XML gave an RMAN completion time, its display string replaces
                     // the reference time read from item 2766.
                     if(oraRmanEndTime != null){
                    	 job.setOraBackupRefTime(oraRmanEndTime.getDateString());
                     } else {
                    	 job.setOraBackupRefTime(oraBackupRefTime);
                     }
                     job.setOraRmanEndTime(oraRmanEndTime);
                     job.setOraControlFileBackupPiece(oraControlFileBackupPiece);
                     job.setOraBackupLsn(oraBackupLsn);

                     job.setSubclientStatus(subclientStatus);
        
                     job.setDuration(duration);
                     job.setTransferTime(transferTime);
                     job.setStartedTime(serverStartTime);
                     job.setEndTime(serverEndTime);
                     job.setBytesUncompressed(bytesUncompressed);
                     job.setBytesCompressed(bytesCompressed);
                     job.setSizeOfbackup(sizeOfbackup);
                     job.setStubDataSize(stubDataSize);
                     job.setScanFileFailures(scanFileFailures);
                     job.setScanFolderFailures(scanFolderFailures);
                     job.setBackupFileFailures(backupFileFailures);
                     job.setBackupFolderFailures(backupFolderFailures);
                     job.setJobFailReason(jobFailReason);
                     job.setJPRParameters(jpr);
                     // pendingCause is set together with jobFailReason by item 4303; when it is
                     // null the fail reason is used.
                     job.setPendingCause((pendingCause == null)? jobFailReason : pendingCause);
                     job.setNumOfObjects(objects);
                     job.setTotalNoOfFilesTrans(totalNoOfFilesTrans);
                     job.setDisabled(isDisabled);
                     job.setExceededSizeLimit(bExceededSizeLimit);
                     // The aged flag comes from isTombStoned, set by item 5767 or
                     // setJobAttributes.
                     job.setAged(isTombStoned);
                     job.setPruned(isPruned);
                     job.setSnaptoBackupCopy(issnaptoBackupCopy);
                     job.setJobMarkedDoNotCopy(JobMarkedDoNotCopy);
                     job.setSelectableForAuxCopy(bSelectableForAuxCopy);
                     job.setSelectedForAuxCopy(bSelectedForAuxCopy);
                     job.setJobMarkedBad(bJobMarkedBad);
                     job.setJobMarkedBadByUser(bJobMarkedBadByUser);
                     job.setPinnableForManualRetention(bPinnableForManualRetention);
                     job.setPinnedForManualRetention(bPinnedForManualRetention);
                     job.setJobAttributes(jdba);
                     job.setScanType(scanType);
                     job.setScanChange(scanChange);
                     //aged time & copied time columns in backup history
                     job.setAgedTime(agedTimeStr);
                     job.setCopiedTime(copiedTimeStr);
                     //Retention end time
                     job.setManualRetEndTime(retenditem);
                     job.setTotalJobData(totalSizeofJob);
                     job.setEstMediaSize(estMediaSize);
                     job.setCyclesNSequenceItem(cycleNseqNoItem);
				     job.setSingleInstanced(bSingleInstanced);
					 job.setCRCchecked(bCRCchecked);
					job.setEncrypted(bEncrypted);
					job.setHWEncrypted(bHWEncrypted);
					 job.setContentIndexStatusFlag(contentIndexStatusFlag);
					 job.setContentIndexTimeItem(contentIndexTimeItem);
					 job.setExtendedRetention(extendedRetentionJob);
					 //to display User Retained Jobs as "Retained by user" in Retention column
					job.setUserRetainedJob(userRetainedJob);
					job.setDescription(description);
					// to store snapToTapeStatusFlag in job object
					job.setSnapToTapeStatusFlag(snapToTapeStatusFlag);
					job.setDeferredCatalogStatusFlag(deferredCatalogStatusFlag);
					job.setSnapToTapeStatus(snapToTapeStatus);
					job.setDeferredCatalogStatus(deferredCatalogStatus);
					job.setCompPolicyFailureReason(compPolicyFailureReason);
					job.setTransferSize(transferSize);
					job.setIsPerformaceJob(isPerformanceJob);
						job.setManuallyPinned(manuallyPinned);
						job.setRetentionDays(retentionDays);
						job.setEncryptionState(encryptionState);
						job.setSyntheticFullTimeAsLong(syntheticFullTime);
						job.setPgsqlBkp(pgsqlBkp);
						job.setMysqlBkp(mysqlBkp);
						job.setHanaBkp(sapHanaBkp);
						job.setParentJobId(parentJobId);
						job.setDependentJobIds(dependentJobIds);
						job.setReadThroughput(readThroughput);
						job.setWriteThroughput(writeThroughput);
						job.setNetworkThroughput(networkThroughput);
						job.setSidbLookupTime(sidbLookupJob);
						job.setReadAverageGetTime(readAverageGetTime);
						job.setSidbAverageGetTime( sidbAverageGetTime);
						job.setWriteAverageGetTime(writeAverageGetTime);
						job.setNetworkAverageGetTime(networkAverageGetTime);
						job.setTotalClients(totalClients);
						job.setSuccessfulClients(successfulClients);
						job.setPartialSuccessClients(partialSuccessClients);
						job.setFailedClients(failedClients);
						job.setParentJob(parentJob);
						// Retention days of -2 are later shown as N/A in the retain until column
						// and switch the retention type column to N/A.
						if (indexBackupJob)
						{
							job.setIndexBackUp(true);
							// Index Backup jobs never expire unless they are pinned
							if (!manuallyPinned)
							{
								job.setRetentionDays(-2L);
							}
						}
						// Pinned jobs get status ids from the pinned set: bad becomes 1011, 1018,
						// 1019 and 1003 keep their ids with fresh names, and 1006, 10062, 1009 and
						// 10092 move to 90001 to 90004. Other statuses of pinned jobs keep their
						// id and name.
						if(bPinnedForManualRetention)
						{
							if(bJobMarkedBad)
							{
								updateJobStatus.setId(1011);
								updateJobStatus.setName(HistoryJobStatusRenderer.getStatusName(1011));
							}
							else if(backupStatusItem.getId() == 1018)
							{
								updateJobStatus.setId(1018);
								updateJobStatus.setName(HistoryJobStatusRenderer.getStatusName(1018));
							}
							else if(backupStatusItem.getId() == 1019)
							{
								updateJobStatus.setId(1019);
								updateJobStatus.setName(HistoryJobStatusRenderer.getStatusName(1019));
							}
							else if(backupStatusItem.getId() == 1003)
							{
								updateJobStatus.setId(1003);
								updateJobStatus.setName(HistoryJobStatusRenderer.getStatusName(1003));
							}
							else if(backupStatusItem.getId() == 1006)
							{
								updateJobStatus.setId(90001);
								updateJobStatus.setName(HistoryJobStatusRenderer.getStatusName(90001));
							}
							else if(backupStatusItem.getId() == 10062)
							{
								updateJobStatus.setId(90002);
								updateJobStatus.setName(HistoryJobStatusRenderer.getStatusName(90002));
							}
							else if(backupStatusItem.getId() == 1009)
							{
								updateJobStatus.setId(90003);
								updateJobStatus.setName(HistoryJobStatusRenderer.getStatusName(90003));
							}
							else if(backupStatusItem.getId() == 10092)
							{
								updateJobStatus.setId(90004);
								updateJobStatus.setName(HistoryJobStatusRenderer.getStatusName(90004));
							}
						}
						else if (bJobMarkedBad){
							updateJobStatus.setId(1010);
						} else if (isDisabled && bExceededSizeLimit)
						{
							updateJobStatus.setId(1100);
							updateJobStatus.setName(HistoryJobStatusRenderer.getStatusName(1100));
						}
						else {
							updateJobStatus.setName(HistoryJobStatusRenderer.getStatusName(updateJobStatus.getId()));
						}
						// to add Disabled flag in jobid string
						if (isDisabled & !isTombStoned){
							// Example: a disabled, not aged job with status 1002 becomes 10022;
							// ids without a mapping stay as they are.
							updateJobStatus.setId(getDisabledStatus(updateJobStatus.getId()));
						}
						// to add "Pending Consolidation" status
						if(!job.isAged()) job.setCompletedPendingConsolidation(isCompletedPendingConsolidation);

                     job.setJobStatus(updateJobStatus);
                     Object argsAux[] = { "Selectable: " + bSelectableForAuxCopy + " Selected: " + bSelectedForAuxCopy + 
                    		 " Pinnable: " + bPinnableForManualRetention + " Pinned: " + bPinnedForManualRetention +
                    		 " Job Marked Bad: " + bJobMarkedBad + "Job Marked Bad By User: " + bJobMarkedBadByUser};
                     Logger.instance().println( argsAux);
                     // aux copy state of the job
             		switch(backupStatusItem.getId())
            		{
            		case 100 :
            		case 1002 :
            		case 1003 :
            			job.setAuxCopied(true);
            			break;
            		case 101:
            		case 1006 :
            			job.setYetToBeAuxCopied(true);
            			break;
            		case 103 :
            		case 1004 :
            		case 1005 :
            		case 1015 :
            		case 1019 :
            			job.setPartiallyAuxCopied(true);
            			break;
            			default:
            				break;
            		}
             job.setPolicyName(policyName);
             job.setSchedulePolicy(schedulePolicy);
					job.setVssUsed(vssUsed);
					job.setSILOBackup(isSILO_Backup);
					job.setIncrementalAfterThisJob(isIncrementalAfterThisJob);
                    job.setIncrementalBeforeThisJob(isIncrementalBeforeThisJob);
					job.setSkipCatalogPhase(skipCatalogPhase);					
					job.setSharePointDatabase(sharepointDatabaseBackupset);
					job.setBlockLevel(isBlockLevelBackup);
					job.setMetaDataCollection(isMetaDataCollection); 
					 job.setOnlineIncremental(isOnlineIncremental);
					 job.setAppAwareJob(isAppAwareJob);
					 job.setTrueUpForFSJob(isTrueUpForFSJob);
					 job.setSharePointSiteCollection(sharepointSiteCollectionBackupset);
					 job.setExternalIdentifier(externalIdentifier);
					 job.setNumOfSkipped(skippedFilesCount);
					 job.setLibraryItem(libaryName);
					job.setChildJob(isChildJob);
					job.setVmLevelSynthFull(isVmLevelSynthFull);
					
					job.setExchDBBlockLevelBackup(isExchDBBlockLevelBackup);
					job.setLogBackupSweep(isLogBackupSweep);
					 job.setEdgeJob(isEdgeJob);
					// The severity value is added under the same conditions as the constructor's
					// severity column plus the primary copy and hidden column checks; inactive
					// jobs get severity -9999, others are graded by getSeverity.
					if(historyFilterType == 1 && !isPrimaryCopy && !isSiloPrimaryCopy && !isSeverityColHidden){
						if(job.isDisabled() || job.IsJobMarkedBad() || job.isAged() || job.isPruned()) {
							job.addElement(EventSeverity.getEventSeverity(-9999));
						}else{
							job.addElement(getSeverity(job));
						}
					}
					
					 // From here on values are appended in column order. Each test below mirrors
					 // one in the constructor that built the columns, so a change to one side must
					 // be made on the other.
					 job.addElement(new JobIdClass(job.getJobId(),job.getJobIdDisplayString()));
					 job.addElement(updateJobStatus);
					 if( job.isCompletedPendingConsolidation()){
						 job.addElement(TableStringBank.PendingConsolidation.getI18n());
					 }
					 else{
						 job.addElement("");	
					 }
					 // Operation type, with an SRM-only suffix when item 2139 said so; a typed
					 // wrapper is used when the view supports column filters.
					 if(historyFilterType != 1 
							 && historyFilterType != 3) {
				            if (srmOnlyJob) {
							   job.addElement(this.isFilterSupported()?new JobOperationType(operationType.getName() + " (SRM Only)"):operationType.getName() + " (SRM Only)");
				            }else {
					           job.addElement(this.isFilterSupported()?new JobOperationType(operationType.getName()):operationType.getName());
				            }
                     }
                     // Client column for the same filter list as the main constructor, including
                     // 8.
                     if(historyFilterType == 1 
							|| historyFilterType == 0
							|| historyFilterType == 2
							|| historyFilterType == 3 
							|| historyFilterType == 4
							|| historyFilterType == 8) {
				     job.addElement(job.getClientName());
				     }
                     	if(historyFilterType != 5){
				     	job.addElement(appType.getName()) ;
                    	   	}

					// Instance and backup set are skipped by the model's appTypeId, not the job's,
					// the same id the column builders used, so the row keeps the column count of
					// the current layout.
					if(historyFilterType != 5){
						if(appTypeId != 47 		&& appTypeId != 50
								&& appTypeId != 76
								&& appTypeId != 87
								&& !GUIMessage.isFileReplicationOrWorkstationAgent(appTypeId)
								&& !GUIMessage.isDMA(appTypeId))
									job.addElement(job.getInstance().getName());
						if(appTypeId != 47 
					  			&& appTypeId != 50
					  			&& appTypeId != 76
					  			&& appTypeId != 87
					  			&& !GUIMessage.isDMA(appTypeId))
					  				job.addElement(backupSet.getName());
					 }

					if(GUIMessage.isFileReplicationOrWorkstationAgent(appTypeId) == false){
						job.addElement(subClient.getName());
						
						// for these storage policy flags also show the policy name and copy name
						if((historyFilterType == 3) 
								&& ((storagePolicyFlags & 
										0x4000) > 0 
								|| (storagePolicyFlags & 0x100) > 0
								|| (storagePolicyFlags 
										& 0x800000) > 0
										)
							 ){
							job.addElement(storagePolicyName);
							job.addElement(copyName);
						}
						// Content index app types show the CI engine where other app types show
						// the storage policy text.
						if(historyFilterType != 3 
								&& historyFilterType != 5){
							if(GUIMessage.isContentIndexAppType(appTypeId)	|| GUIMessage.isExMbContentIndexAppType(appTypeId))
								job.addElement(ciEngine);
							else job.addElement(dataArchiveGroup.toString());
						}
                        
					}
                   
                                // Primary copy library, skipped for copy and policy views as in
                                // the constructor.
                                if((GUIMessage.isFileReplicationOrWorkstationAgent(appTypeId) == false) )
                                {
                               
                                        if(historyFilterType != 3 &&
										   historyFilterType != 1 ){
						job.addElement(libaryName);
				     		}
                                      
				}
					// Log backup sweep jobs show that label instead of the level when filters are
					// supported.
					Object lType=null;
					if (this.isFilterSupported()) {
        			 if (job.isLogBackupSweep())
        			 {
        				 lType = new BackupLevelType(JobmanagerStringBank.Log_Backup_Sweep.getI18n());
        			 }
        			 else {
        				 lType = new BackupLevelType(level);
        			 }
        			 job.addElement(lType);
        			} else {
        				job.addElement(level);
        			}
					if(historyFilterType != 1 
							  && historyFilterType != 3)
					{
						// Folder failures add scan and backup counts, as do file failures; scan
						// folder 2 and backup folder 3 show 5. VM app types show N/A instead.
						int totalScanFailures = scanFolderFailures + backupFolderFailures;
						int totalfailures = scanFileFailures + backupFileFailures;
						if(appTypeId != 47 
								&& appTypeId != 50
								&& appTypeId != 76
								&& appTypeId != 87
                        	   	        && !GUIMessage.isFileReplicationOrWorkstationAgent(appTypeId)
									&& historyFilterType != 5
									){
							if(appTypeId != 106 && !appType.getName().trim().equalsIgnoreCase(StringBank.VIRTUAL_SERVER_1.getI18n())){
								job.addElement(new Long(totalScanFailures));
                            }else
							job.addElement(StringBank.N_SLASH_A.getI18n());
						}
						if(appTypeId != 47 
								&& appTypeId != 50
								&& appTypeId != 76
								&& appTypeId != 87
                        	   	        && !GUIMessage.isFileReplicationOrWorkstationAgent(appTypeId)
								&& historyFilterType != 5)
						{

                                if(appTypeId != 106 && !appType.getName().trim().equalsIgnoreCase(StringBank.VIRTUAL_SERVER_1.getI18n())){
                                    job.addElement(new Long(totalfailures));
                                    job.addElement(new Long(skippedFilesCount));
                                }
                                else
                                {
                                    job.addElement(StringBank.N_SLASH_A.getI18n());
                                    job.addElement(StringBank.N_SLASH_A.getI18n());
                                }
						}
							}
					else{
							// Shows the cycle and sequence ids, for example "4 / 2".
							job.addElement(cycleNseqNoItem.getFirstId()+" / "+cycleNseqNoItem.getSecondId());
					}
					job.addElement(serverStartTime);
					job.addElement(serverEndTime);
					
						// Duration in seconds from the UTC times, kept in the item so the column
						// sorts by number. Example: start 100 and end 3700 give 3600 seconds.
						int durationInSeconds = serverEndTime.getUtcTime() - serverStartTime.getUtcTime(); 
						String jobDuration = Utilities.getBackupDuration(serverEndTime.getUtcTime() - serverStartTime.getUtcTime());
                        job.addElement(new DateNameItem(durationInSeconds, jobDuration));
					
					
   						// Stub data size is shown only for operation type 98 jobs, or optype 98
   						// jobs on clients the client utility reports as recent enough; otherwise
   						// the cell shows N/A.
   						if((job.getJobTypeName().getId() == 98)
								|| (job.getOptypeItem() == 98 && 
										ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(job.getClient().getId())==true))
						{
								job.addElement(new FileSize(stubDataSize)); 
					
						} else{
							if(GUIMessage.isFileReplicationOrWorkstationAgent(appTypeId) == false){
		                                                 if (isFilterSupported()) {
		        				     FileSize fileSize = new FileSize();
		        				     fileSize.setQuantity(StringBank.N_SLASH_A.getI18n());
		                                                     job.addElement(fileSize);
        		                                        } else {
        		                                               job.addElement(StringBank.N_SLASH_A.getI18n());
        		                                        }

							}
						}

					// Savings percentage: with 1000 bytes of application data and 250 bytes
					// written, (1000 - 250) / 1000 = 0.75 gives 75. It stays 0 when more is
					// written than read or the application size is 0, and becomes -1, shown as
					// N/A, for jobs yet to be aux copied.
					Capacity sourceCapacity = new Capacity(bytesUncompressed);
					Capacity destCapacity = new Capacity(estMediaSize);
					Capacity totalJobSize = new Capacity(totalSizeofJob);
					long dedupPercentage = 0L;
					if(job.IsYetToBeAuxCopied())
					{
						dedupPercentage = -1L;
					}
					else
					{
						if (bytesUncompressed != 0)
						{		
							double dbl = ((double)(bytesUncompressed - totalSizeofJob))/(double)bytesUncompressed;
							if(dbl > 0)
								dedupPercentage = (long) (dbl*100);
						}
					}
						if(historyFilterType != 5)
						{
                            job.addElement(sourceCapacity);
                            // Throughput from transfer time and application bytes, converted to
                            // Mbps when the console shows throughput in that unit.
                            double throughput = CXJob.getComputedThroughput(transferTime, bytesUncompressed);
                            if(Utilities.isThroughPutInMbps())
                            {
                            	throughput = CXJob.getThroughputInMbps(throughput);
                            	job.addElement(new Throughput((float)throughput, true));
                            }
                            else
                            {
                            	job.addElement(new Throughput((float)throughput));
                            }
							job.addElement(destCapacity);
                            job.addElement(totalJobSize);
							if (dedupPercentage < 0)
								job.addElement(StringBank.N_SLASH_A.getI18n());
							else
								job.addElement(dedupPercentage);
						}
					
						// Copy and policy views show the retention end time item in place of the
						// retain until and manually retained columns.
						if(historyFilterType == 1 
								|| historyFilterType == 3)
						{
                            DateNameItem manualRetentionEndTime = new DateNameItem((int)retEndTime, manualRetEndTime);
							job.addElement(manualRetentionEndTime);
						}

						if(historyFilterType == 1)
						{
							// Adds the verification status and time only under the same license
							// check the constructor used for those two columns.
							if (LicenseType.instance(getContext()).isDataVerificationLicensed()) 
							{
							String dateString = new String("");
							String receivedTime = new String("");
							if(jobLastVerificationStatusItem != null && (historyFilterType == 1))
							{
								job.setContentVerificationStatus(jobLastVerificationStatusItem);
								Object lVerArg[] = { " First ID is : " + jobLastVerificationStatusItem.getFirstId()};
                        				Logger.instance().println( lVerArg);
								Object lSecondArg[] = { " Second ID is : " + jobLastVerificationStatusItem.getSecondId()};
                        				Logger.instance().println( lSecondArg);
							
							    // First id is the verification state and second id its time: 0 and
							    // 2 are not picked, 3 picked, 1 expired, 4 partial, 5 successful,
							    // 6 failed. The pick flag is 0 only for picked jobs.
							    switch(jobLastVerificationStatusItem.getFirstId())
							    {
								case 0:
								case 2:
							   		dateString = new String(TableStringBank.Not_picked.getI18n());
									job.setPickDoNotPickForArchiveCheckItem(1);
									break;
								case 3:
							   		dateString = new String(TableStringBank.Picked_for_verification.getI18n());
									job.setPickDoNotPickForArchiveCheckItem(0);
							    	break;
								case 1:
								int receivedTime1 = jobLastVerificationStatusItem.getSecondId();
								dateString = new String(StringBank.EXPIRED_1.getI18n());	//Expired
								receivedTime = Utilities.getDateString(receivedTime1);
								job.setPickDoNotPickForArchiveCheckItem(1);
								break;
								case 4:
								int receivedTime2 = jobLastVerificationStatusItem.getSecondId();
								dateString = new String(StringBank.PARTIAL.getI18n());	//PARTIAL
								receivedTime = Utilities.getDateString(receivedTime2, (SimpleTimeZone) Application.commServerTimeZone ,false);
								job.setPickDoNotPickForArchiveCheckItem(1);
								break;
								case 5:
								int receivedTime3 = jobLastVerificationStatusItem.getSecondId();
								dateString = new String(StringBank.SUCCESSFUL_2.getI18n());	//SUCCESSFUL
								receivedTime = Utilities.getDateString(receivedTime3, (SimpleTimeZone) Application.commServerTimeZone, false);
								job.setPickDoNotPickForArchiveCheckItem(1);
								break;
								case 6:
								int receivedTime4 = jobLastVerificationStatusItem.getSecondId();
								dateString = new String(StringBank.FAILED.getI18n());	//FAILED
								receivedTime = Utilities.getDateString(receivedTime4, (SimpleTimeZone) Application.commServerTimeZone ,false);
								job.setPickDoNotPickForArchiveCheckItem(1);
								break;
								default:
									Object jobRec4Arg[] = {"Should not have come here in this else : Haven't received jobLastVerificationStatusItem "};
                                            				Logger.instance().println( jobRec4Arg);
									break;
								}
							}
							job.addElement(dateString);
							job.addElement(receivedTime);
							job.setJobPickedForVerificationItem(jobPickedForVerificationItem);
							}
                        job.addElement(agedTimeItem);
                        job.addElement(copiedTimeItem);                        
                        if(job.IsEncrypted()) job.addElement(StringBank.YES_1.getI18n());
						else job.addElement(StringBank.NO_1.getI18n());
                        if(job.IsHWEncrypted()) job.addElement(StringBank.YES_1.getI18n());
						else job.addElement(StringBank.NO_1.getI18n());
						if(job.IsSingleInstanced())
                        {
                            job.addElement(StringBank.YES_1.getI18n());
                        }
                        else 
                        {
                             // Jobs not single instanced show N/A for status 1006 and No
                             // otherwise.
                             if(job.getJobStatus().getId() == 1006)
                             {
                                   job.addElement(StringBank.N_SLASH_A.getI18n());
                             }
                      
                             else {
                                       job.addElement(StringBank.NO_1.getI18n());
                             }
                         }
						if(job.IsCRCchecked()) job.addElement(StringBank.YES_1.getI18n());
						else job.addElement(StringBank.NO_1.getI18n());
							
							// Refresh status values are appended only when the media refresh
							// config parameter is 1, matching the constructor. First id 1 marks
							// the job picked for refresh; other ids clear the pick flag.
							if(jobLastRefreshStatusItem != null)
							{
								String dateString = new String("");
								String receivedTime = new String("");
								Object lRefArg[] = { "Last Refresh Item First ID is : " + jobLastRefreshStatusItem.getFirstId() };
								Logger.instance().println( lRefArg );
								Object lSecondArg[] = { " Last Refresh Item Second ID is : " + jobLastRefreshStatusItem.getSecondId()};
								Logger.instance().println( lSecondArg);
								
								switch(jobLastRefreshStatusItem.getFirstId())
								{
								case 0:
									dateString = new String(TableStringBank.Not_picked.getI18n());
									job.setPickDoNotPickForJobRefreshString(0);
									break;
								case 1:
									int receivedTime1 = jobLastRefreshStatusItem.getSecondId();
									dateString = new String(TableStringBank.Picked_for_data_refresh.getI18n());
									receivedTime = Utilities.getDateString(receivedTime1);
									job.setPickDoNotPickForJobRefreshString(1);
									break;
								case 2:
									int receivedTimeS = jobLastRefreshStatusItem.getSecondId();
									dateString = new String(StringBank.SUCCESSFUL_2.getI18n());
									receivedTime = Utilities.getDateString(receivedTimeS, (SimpleTimeZone) Application.commServerTimeZone,false);
									job.setPickDoNotPickForJobRefreshString(0);
									break;
								case 3:
									int receivedTimeF = jobLastRefreshStatusItem.getSecondId();
									dateString = new String(StringBank.FAILED.getI18n());
									receivedTime = Utilities.getDateString(receivedTimeF, (SimpleTimeZone) Application.commServerTimeZone ,false);
									job.setPickDoNotPickForJobRefreshString(0);
									break;
								case 4:
									int receivedTimeP = jobLastRefreshStatusItem.getSecondId();
									dateString = new String(StringBank.PARTIAL.getI18n());
									receivedTime = Utilities.getDateString(receivedTimeP, (SimpleTimeZone) Application.commServerTimeZone ,false);
									job.setPickDoNotPickForJobRefreshString(0);
									break;
								default:
									Object lRecArg[] = {"Should not have come here in this else : Haven't received jobLastRefreshStatusItem "};
									Logger.instance().println( lRecArg );
									break;
								}
								if(mmConfigParamList != null)
								{
									for(MMConfigsParam mmConfiguration : mmConfigParamList){
										if(mmConfiguration.getName().equals("MMCONFIG_SHOW_JOB_MEDIA_REFRESH") && mmConfiguration.getValue() == 1){
											job.addElement(dateString);
											job.addElement(receivedTime);
										}
									}
								}
							}
						}
						// Content index values for policy views without any of the three policy
						// flag bits, matching the columns added in that case.
						if (historyFilterType == 3 && ((storagePolicyFlags & 0x4000) <= 0 && (storagePolicyFlags & 0x100) <= 0 && (storagePolicyFlags & 0x800000) <= 0 ))
						{
							job.addElement(contentIndexTimeItem);
							job.addElement(contentIndexStatus);
							job.addElement(indexToEngine.getName());
						}
						// Snap and catalog status; the extra file replication check matches the
						// column sets that leave these columns out for those agents.
						if((historyFilterType != 5) && (historyFilterType != 1) && ((storagePolicyFlags & 0x4000) <= 0 && (storagePolicyFlags & 0x100) <= 0 && (storagePolicyFlags & 0x800000) <= 0 && !GUIMessage.isFileReplicationOrWorkstationAgent(appTypeId)))
						{
							job.addElement(snapToTapeStatus);
							job.addElement(deferredCatalogStatus);
                                            
						}
                    //To display the user name of the job
						job.addElement(this.isFilterSupported()?new UserType(jobStartedBy):jobStartedBy);
						// to show cloning operation status
						if(historyFilterType != 1  
								&& historyFilterType != 3
								&& historyFilterType != 5
								&& !GUIMessage.isFileReplicationOrWorkstationAgent(appTypeId)
								)
						{
							// Cloning status: newCIFlag 1 gives Partial, 2 gives Success;
							// otherwise bit 0x4000000 of the job options flag gives Yes, and
							// anything else Not applicable.
							String cloneName = newCIFlag == 1?StringBank.PARTIAL.getI18n():newCIFlag == 2?StringBank.SUCCESS_1.getI18n():(jobDetailJobOptionsFlag & 0x4000000)>0?StringBank.YES.getI18n():StringBank.NOT_APPLICABLE.getI18n();
							job.addElement(cloneName);							
						}
					// Error code cell: the job's link model, rendered as a link as getColumnClass
					// declares.
					job.addElement(job.getLinkModel());
					String retainJobUntil  =StringBank.N_SLASH_A.getI18n();
					String retainJob = "";
					long retainDays =  -1;
					// Retention text applies to status ids 1, 16, 3 and 14: infinite by default,
					// N/A for -2 retention days, a formatted date when positive; backup copy jobs
					// and job types without retain-until support show N/A with days -1.
					if(job.getJobStatus().getId() == 1 ||
							job.getJobStatus().getId() == 16 ||
							job.getJobStatus().getId() == 3 || 
							job.getJobStatus().getId() == 14)
					{
						retainJobUntil =StringBank.INFINITE.getI18n();
						retainDays =job.getRetentionDays();
						retainJob = job.isManuallyPinned()?StringBank.YES.getI18n():StringBank.NO.getI18n();
						/* retainDays=-2 ==> ready to expire
						or ==-1 INFINITE*/
						if (job.getRetentionDays() == -2L) {
							
							retainJobUntil = StringBank.N_SLASH_A.getI18n();

						}else if(job.getRetentionDays() > 0 /* retainDays exist */){
							retainJobUntil = DateUtilities.getFormattedDate(job.getRetentionDays(), DateUtilities.instance().getUserSpecificShortDateFormat(), DateUtilities.getTimeZone());											
						}

						// When the job is a backupCopy job or has special props set, retainUntill will be N/A
						if (GUIMessage.isBackupCopyJob(job.getJobTypeName().getId()) 
								|| GUIMessage.isRetainUntilNotSupportedJobType(job.getJobTypeName().getId()))
						{
							retainJobUntil = StringBank.N_SLASH_A.getI18n();
							retainDays =-1;
						}

					}
		           	if(historyFilterType != 1 
					  && historyFilterType != 3){
		           		job.addElement(new DateOnlyItem(retainDays, retainJobUntil));
		           		job.addElement(retainJob);
		           	}

					
					// Virtual server parent jobs of job types 144 to 147 show N/A for transfer
					// time.
					if(GUIMessage.isVirtualServerIDA(job.getAppType().getId()) && !job.isChildJob()
							&& (job.getJobTypeName().getId() == 144 || 
									job.getJobTypeName().getId() == 145 ||
									job.getJobTypeName().getId() == 146 ||
									job.getJobTypeName().getId() == 147))
						job.addElement(StringBank.N_SLASH_A.getI18n());
							
					else
					{
							// Transfer time in seconds kept for sorting, with its hours, minutes
							// and seconds text for display.
							String throughPutTime = Utilities.formatInHrsMinsSecs(transferTime);
							job.addElement(new DateNameItem(transferTime, throughPutTime));
						}
					job.addElement(job.getDescription());
					
					// Client level rows take the schedule values here, after the description,
					// where setColumnsForClientLevel put those columns.
					if(isInvokedFromClientLevel_ && isNewColumnsAdded ){
						job.addElement(job.getSchedulePolicy());
						job.addElement(job.getPolicyName());
                                                }
					// Retention type: retained by user, extended or basic, unless the end time or
					// retention days is -2, in which case N/A.
					if(retEndTime != -2L  &&  job.getRetentionDays() != -2L){
						if(job.isUserRetainedJob()){
							job.addElement(StringBank.RETAINED_BY_USER.getI18n());
						} else if (job.isExtendedRetention()){
							job.addElement(StringBank.EXTENDED_RETENTION.getI18n());
						} else {
							job.addElement(StringBank.BASIC_RETENTION.getI18n());
						}
						
					} else {
						job.addElement(StringBank.N_SLASH_A.getI18n());
					}
							 
					// A non-blank retain reason is wrapped in an HTML anchor so the cell renders
					// as a link; a blank or null reason shows N/A.
					String htmlopenTag= "<html><body><a href=\"\">";
					String htmlcloseTag= "</a></body></html>";
					String msg = "";

		            if(jobRetainReasonString != null && (jobRetainReasonString.trim().isEmpty() != true)) {
						msg = htmlopenTag + jobRetainReasonString + htmlcloseTag;
					}else {
						msg = StringBank.N_SLASH_A.getI18n();
					}
		            
					job.addElement(msg);
					if(historyFilterType == 6)
					{
						job.addElement(compPolicyFailureReason);
					}                   
					job.addElement(job.getSystemState());
					if(job.isTrueUpForFSJob()){
						job.addElement(StringBank.YES.getI18n());
					}else{
						job.addElement(StringBank.NO.getI18n());
					}	
					   					  
					
					// Software compression shows the compression type name, or N/A without one.
					if(job.isCompType() != null){
						job.addElement(compType.name());
					}else{
						job.addElement(StringBank.N_SLASH_A.getI18n());
					}
					// The VSS value uses the same app type test as the agent constructor's Used
					// VSS column.
					if(AppTypes.APPGRP_SqlServerAppType.isIdExists(appTypeId) ||
							appTypeId == 16 ||
							appTypeId == 70 ||
							appTypeId == 15 ||
							appTypeId == 53)
					{
						job.addElement(vssUsed?StringBank.YES.getI18n():StringBank.NO.getI18n());
					}
				
					// copy backup and native compression options
					if(AppTypes.APPGRP_SqlServerAppType.isIdExists(appTypeId) ||
					        appTypeId == 16
							|| appTypeId == 70)
					{
						job.addElement(isCopyBackup?StringBank.YES.getI18n():StringBank.NO.getI18n());
						job.addElement(isSqlCompression?StringBank.YES.getI18n():StringBank.NO.getI18n());
					}
				  
				// VM counts, parent job and VM backup type for app type 106, in the order the
				// agent constructor adds those columns.
				if(appTypeId == 106)
                                        {
                                            job.addElement(totalClients);
                                            job.addElement(successfulClients);
                                            job.addElement(partialSuccessClients);
                                            job.addElement(failedClients);
                                            job.addElement(parentJob);
                                            job.addElement(vmBackupLevel);
                                        }
						if(isFilterOnPolicy())
						{
						job.addElement(parentJob);
						}
				if(historyFilterType == 1){
				job.addElement(job.getDependentJobIds());
				job.addElement(parentJob);
		                 }
				
				
				// Views other than client level take the schedule values last, where addNewColumns
				// appended their columns.
				if(!isInvokedFromClientLevel_ && isNewColumnsAdded){
					job.addElement(job.getSchedulePolicy());
					job.addElement(job.getPolicyName());
                    }


                if (serverStartTime!=null && serverEndTime!=null)
                        {
						Object[] l = {"Job " + job.getJobId() + ", get timezone: " + DateUtilities.getTimeZone().toString() + ", UTCStartTime: " + serverStartTime.getUtcTime() + ", DisplayStartTime: " + serverStartTime.getDateString() + ", UTCEndTime: " + serverEndTime.getUtcTime() + ", DisplayEndTime: " + serverEndTime.getDateString()};
                        Logger.instance().println( Logger.FINEST,l);
                        }
					// Saves the row into the page cache: column values are joined as UTF-8 text,
					// with the byte offset of each column inside the row, the row's offset in the
					// cache and the span of the message the job came from.
					if(addColumnValuesToPagedResult)
					{
						// Bytes of the page's message consumed so far; the job's span is from
						// rrpos to this position.
						int len = newPageData.byteSize - messageIterator.getRemainingBytesLen();
						String colValues = new String();
						Enumeration elems = job.elements();
						int i = 0;
						boolean isFirstRow = false;
						boolean calculateTypes = false;
						// The first job of a page starts the page's offset list and continues from
						// the end of the previous page's last row, or from 0 on the first page.
						if(newPageData.rowColOffsets == null)
						{
							isFirstRow = true;
							newPageData.rowColOffsets = new ArrayList();
						}
						CachedPagingLoader.RowColOffset rowColOffset = pagedResultObserver.new RowColOffset();
						rowColOffset.colOffset = new int[job.size()];
						int colOffsetInOriginalFile = 0;
						ArrayList pagedDatas = pagedResultObserver.getPagedDatas();
						int offset1=0;
						if(isFirstRow)
						{
							if(pagedDatas.size()==0){	//this is the first page
								offset1=0;
							}else{
								CachedPagingLoader.NewPageData pd =(CachedPagingLoader.NewPageData)pagedDatas.get(pagedDatas.size()-1);
								CachedPagingLoader.RowColOffset lastRowColOffset =(CachedPagingLoader.RowColOffset) pd.rowColOffsets.get(pd.rowColOffsets.size()-1);
								offset1 = lastRowColOffset.rowOffset+lastRowColOffset.rowSize;
							}
						}else
						{
							CachedPagingLoader.RowColOffset lastRowColOffset = (CachedPagingLoader.RowColOffset)newPageData.rowColOffsets.get(newPageData.rowColOffsets.size() -1);
							offset1 = lastRowColOffset.rowOffset + lastRowColOffset.rowSize;
						}
						// Example: if the previous row starts at 40 with size 25, this row starts
						// at 65.
						rowColOffset.rowOffset = offset1;
						rowColOffset.offsetInOriginalFile = rrpos;
						rowColOffset.sizeInOriginalFile = len - rrpos;
						rrpos = len;			
						
						// Column sort types and classes are taken once, from the first row saved
						// after the lists are empty; a null value is typed as String.
						if(pagedResultObserver.columnSortTypes.size() ==0)
				                    calculateTypes = true;
						
						while (elems.hasMoreElements())
						{
							Object obj = elems.nextElement();
							if(calculateTypes)
			                        {
								pagedResultObserver.setColumnSortTypes(obj);								
								if(obj != null)
				                            pagedResultObserver.setClassTypes(obj);
						                else
				                            pagedResultObserver.setClassTypes(String.class);
			                        }
							String str = UTF8String.emptyString;
							if(obj == null)
							{
								str = UTF8String.emptyString;
							}
							else if(obj instanceof SortableValue)
							{
								// Sortable values save their own text, such as the raw byte count
								// of FileSize, so the value can be rebuilt from the cache.
								str = ((SortableValue) obj).getStringToSaveInFile();	
							}
							else
								str = obj.toString();
							// Column offsets are byte counts: values "12", "Ok" and "" give
							// offsets 0, 2 and 4 and a row size of 4.
							rowColOffset.colOffset[i++] = colOffsetInOriginalFile;
							if(str.isEmpty() == false){
								str = new String(str.getBytes("UTF-8"), "UTF-8");
							}
							colOffsetInOriginalFile += str.getBytes("UTF-8").length;
							colValues +=  str;
						}
						rowColOffset.rowSize = colValues.getBytes("UTF-8").length;
						// The offset is recorded only in paged mode, while the bytes are saved
						// whenever this branch runs.
						if(isPagingEnabled){
							newPageData.rowColOffsets.add(rowColOffset);
						}
						try 
						{
							pagedResultObserver.saveCols(colValues.getBytes("UTF-8"));
						} catch (Exception e) {
							e.printStackTrace();
						}
						
					}
					 // Block-level counts are set only for block-level jobs of Unix or Windows
					 // file system agents.
					 if(job.isBlockLevel() && (AppTypes.APPGRP_UnixFileSystem.isIdExists(job.getAppType().getId()) || AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(job.getAppType().getId())))
	                    {
						job.setBlkVolCount(volumeCount);
						job.setBlkFileCount(fileItemCount);
						job.setBlkFolderCount(folderItemCount);
	                    }
					// Adds the job to the page's job list, creating the list on first use, so
					// later cell reads need not use the byte cache.
					if(addToPageData == true)
					{
						if(newPageData.getDatas() == null)
						{
							newPageData.setDatas(new ArrayList());
						}
						newPageData.getDatas().add(job);
					}
					// Clears the scratch fields so the next job starts from defaults.
					resetUpdateVariables();
				}
                    else if(messageIterator.getItemType() == 9368) {

                        // Job XML item: decoded into backup or admin job details. Oracle, SQL,
                        // compression, VM, update, Exchange and database parts fill their scratch
                        // fields; a decode failure is printed and parsing goes on with the next
                        // item.
                        String jobXmlInfo = messageIterator.getUTFString();
                        try {
                        	if (jobXmlInfo.length() > 0) {
	                            Object tObj = XMLDecoder.decode(jobXmlInfo);
	                            if (tObj instanceof BkpJobDetailsXml) {
	                                if (((BkpJobDetailsXml) tObj).getOracleJob(false) != null) {
	                                    // The RMAN end time is kept only when its time is non-zero
	                                    // and its text is not empty; with the user date format the
	                                    // text is rebuilt from the UTC time.
	                                    if (((BkpJobDetailsXml) tObj).getOracleJob().getRmanCompletionTime() != 0
	                                            && !((BkpJobDetailsXml) tObj).getOracleJob().getRmanCompletionTimeStr().isEmpty()) {
	                                        oraRmanEndTime = new DateNameItem(((BkpJobDetailsXml) tObj).getOracleJob().getRmanCompletionTime(),
	                                                ((BkpJobDetailsXml) tObj).getOracleJob().getRmanCompletionTimeStr());
	                                        if (DateUtilities.useUserDateFormat) {
	                                            oraRmanEndTime.setDateString(DateUtilities.instance().getUserShortDateAndLongTimeFormat(new
	                                                    String(), oraRmanEndTime.getUtcTime() ));
	                                        }
	                                    } else {
	                                        oraRmanEndTime = null;
	                                    }
	                                    oraControlFileBackupPiece = ((BkpJobDetailsXml) tObj).getOracleJob().getControlFileBackupPiece() ;
	                                } else {
	                                    oraRmanEndTime = null;
	                                    oraControlFileBackupPiece = new String();
	                                }
	                                isCopyBackup = ((BkpJobDetailsXml) tObj).getMssqlJob().getCopyOption() > 0 ? true : false;
	                                isSqlCompression = ((BkpJobDetailsXml) tObj).getMssqlJob().getCompressionType() ? true : false;
	                                compType = (((BkpJobDetailsXml)tObj).getCompType(false) != null) ? ((BkpJobDetailsXml)tObj).getCompType():null;
	                                vmBackupLevel = Utilities.getVmBackupLevel(((BkpJobDetailsXml) tObj).getVmJob().getBackupType());
	                                if (((BkpJobDetailsXml)tObj).getPatchUpdateInfo(false) != null) { 
	                                	updateStatus=((BkpJobDetailsXml)tObj).getPatchUpdateInfo();
	                                }
	                                if (((BkpJobDetailsXml) tObj).getGenericJobDetails(false) != null) {
	                                	genericJobDetails = ((BkpJobDetailsXml) tObj).getGenericJobDetails();
									}
									
									idaVersion = ((BkpJobDetailsXml) tObj).getExchJob().getIdaVersion();
									
									if (((BkpJobDetailsXml) tObj).getBlkLevelJob() != null) {
										volumeCount = ((BkpJobDetailsXml) tObj).getBlkLevelJob().getVolumeCount();
									}
	                                if (((BkpJobDetailsXml)tObj).getExchOnePass() != null)
	                                	exchOnePass = ((BkpJobDetailsXml)tObj).getExchOnePass();
	                                if (((BkpJobDetailsXml)tObj).getPgsqlBkp(false) != null)
	                                	pgsqlBkp = ((BkpJobDetailsXml)tObj).getPgsqlBkp();
	                                if (((BkpJobDetailsXml)tObj).getMysqlBkp(false) != null)
	                                	mysqlBkp = ((BkpJobDetailsXml)tObj).getMysqlBkp();
	                                if (((BkpJobDetailsXml)tObj).getSapHanaBkp(false) != null)
	                                	sapHanaBkp = ((BkpJobDetailsXml)tObj).getSapHanaBkp();
								}else if(tObj instanceof AdminJobDetailsXml){
									if (((AdminJobDetailsXml)tObj).getPatchUpdateInfo(false) != null) { 
		                                updateStatus=((AdminJobDetailsXml)tObj).getPatchUpdateInfo();
		                            }
								}
	                        }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                        itemArg[0] = "JOB_XML_INFO_ITEM = " + jobXmlInfo;
                        Logger.instance().println( itemArg);
                    }
                    else if(messageIterator.getItemType() == 9401) {
                    	compPolicyFailureReason = messageIterator.getUTFString();
                    	itemArg[0] = "COMP_POLICY_FAILURE_REASON_NAME_ITEM = " + compPolicyFailureReason;
                        Logger.instance().println( itemArg);
                    }
                    else if(messageIterator.getItemType() == 15923) {
                        ciEngine = messageIterator.getIdNameItem(); 
                    }
                    else if(itemType == 2018){
                    	commcell = messageIterator.getIdNameItem();
            			itemArg[0] = "COMM_CELL_ITEM: " + commcell.getId() + " " + commcell.toString();
            			Logger.instance().println( itemArg);
                	}
				else if(itemType == 2180)
				{
					// Job id read as a long; it also tags the library name log line.
					updateJobId = messageIterator.readLong();
					itemArg[0] = "JOB_ID_ITEM=" + itemType + ", id=" + updateJobId;
					Logger.instance().println( itemArg);
				}
				else if(itemType == 9753)
				{
					syntheticFullTime = messageIterator.readLong();
					itemArg[0] = "Synthetic_Full_Time=" + syntheticFullTime;
					Logger.instance().println( itemArg);
				}
				else if(itemType == 2757) {
					oraSubBackupLevel = messageIterator.readInt();
					itemArg[0] = "JOB_ORA_SUB_BACKUP_LEVEL=" + itemType + ", id=" + oraSubBackupLevel;
					Logger.instance().println( itemArg);
				}
				else if(itemType == 2766) {
					String bkpRefTimeAndLSN = messageIterator.getUTFString();
					itemArg[0] = "JOB_ORA_BACKUP_REF_TIME_AND_LSN=" + itemType + ", name=" + bkpRefTimeAndLSN;
					Logger.instance().println( itemArg);
					// Splits at the first character with code 0x12: "T1" + 0x12 + "L1" gives
					// reference time "T1" and LSN "L1"; without the separator the whole string is
					// the reference time and the LSN is empty. Both parts are trimmed.
					int separator = bkpRefTimeAndLSN.indexOf(0x12);
					if(separator != -1) {
						oraBackupRefTime = bkpRefTimeAndLSN.substring(0, separator);
						oraBackupLsn = bkpRefTimeAndLSN.substring(separator+1);
					} else {
						oraBackupRefTime = bkpRefTimeAndLSN;
						oraBackupLsn = "";
					}
					oraBackupRefTime = oraBackupRefTime.trim();
					oraBackupLsn = oraBackupLsn.trim();
				}
				else if(itemType == 4302) {
                    initiatedBy = messageIterator.readInt() ;
                }
				else if(itemType == 9067) {
					csVersion = messageIterator.readInt();
                	
                	}
                else if(itemType == 2758) {
                    jobStartedBy = messageIterator.getUTFString() ;
                    itemArg[0] = "USER_NAME_FOR_JOB=" + itemType + ", name=" + jobStartedBy;
                     Logger.instance().println( itemArg);
                }
                else if(itemType == 4303) {
                    jobFailReason = messageIterator.getUTFString() ;
                    pendingCause = jobFailReason;
                    itemArg[0] = "Job Fail Reason = " + jobFailReason;
                    Logger.instance().println( itemArg);
                }
                else if(itemType == 2071) {
                    jpr = messageIterator.getIdNameItem();
                        }
                else if(itemType == 4304) {
                    // Disabled-status bits: 0x8 selectable, 0x1 clear means selected (so set means
                    // disabled), 0x200 over the size limit, 0x4 pinnable, 0x2 pinned, 0x40 marked
                    // bad, 0x1000 marked bad by user. Example: 0x41 gives a disabled job marked
                    // bad.
                    int jobDisabledItem = messageIterator.readInt();
                    itemArg[0] = "JOB_DISABLED_ITEM = " + jobDisabledItem;
                    Logger.instance().println( itemArg);
        	bSelectableForAuxCopy = ((jobDisabledItem & 0x00000008) == 0x00000008);
		bSelectedForAuxCopy = ((jobDisabledItem & 0x00000001) != 0x00000001);
                    isDisabled = !bSelectedForAuxCopy;
                    bExceededSizeLimit = ((jobDisabledItem & 0x00000200) == 0x00000200);
                    bPinnableForManualRetention = ((jobDisabledItem & 0x00000004) == 0x00000004);
                    bPinnedForManualRetention = ((jobDisabledItem & 0x00000002) == 0x00000002);
		    bJobMarkedBad =  ((jobDisabledItem & 0x00000040) == 0x00000040);
		    bJobMarkedBadByUser = ((jobDisabledItem & 0x00001000) == 0x00001000);
		    // For copy views pending consolidation comes from bit 0x10000 here; other views take
		    // it from the second attribute item instead.
		    if(historyFilterType == 1 ) {
				isCompletedPendingConsolidation = (jobDisabledItem & 0x00010000) == 0x00010000;
			}
                }
				else if(itemType == 2018) 
				{
					commcell = messageIterator.getIdNameItem();
			    }

			    else if(itemType == 2009) 
			    {
                    client = messageIterator.getIdNameItem();
			    }
                else if(itemType == 9797)
			   {
				   clientDisplay = messageIterator.getIdNameItem();
			   }
                    else if(itemType == 2230)
                    {
                        appType = messageIterator.getIdNameItem();
                    }
                    else if(itemType == 2011)
                    {
                        instance = messageIterator.getIdNameItem();
		
                    }
                    else if(itemType == 2012)
                    {
                        backupSet = messageIterator.getIdNameItem();
                    }
                    else if(itemType == 2013)
                    {   
                    	subClient = messageIterator.getIdNameItem();
                    }
					else if(itemType == 9680)
					{
						indexBackupJob = (messageIterator.readInt() == 1)? true : false;
					}
					else if(itemType == 9853)
					{
						totalClients = messageIterator.readInt();
					}
					else if(itemType == 9854)
					{
						successfulClients = messageIterator.readInt();
					}
					else if(itemType == 9858)
					{
						partialSuccessClients = messageIterator.readInt();
					}
					else if(itemType == 9857)
					{
						failedClients = messageIterator.readInt();
					}
					else if(itemType == 9852)
					{
						// A positive parent job id is shown as its number; 0 or less shows N/A.
						long pId = messageIterator.readLong();
						parentJob = (pId > 0) ? Long.toString(pId) : StringBank.N_SLASH_A.getI18n();
					}
                    //aged status of the job
                    else if(itemType == 5767)
                    {
                        int agedDataItem = messageIterator.readInt() ;
                        isTombStoned = (agedDataItem != 0) ? true : false;
                        itemArg[0] = "agedDataItem = " + agedDataItem;
                        Logger.instance().println( itemArg);
                    }
                    else if(itemType == 4020) {
                        // Archive group header: streams, copies, an id and the group name, read in
                        // that order from one item.
                        numOfStreams = messageIterator.readInt();
                        numOfCopies = messageIterator.readInt();
			int clientId = messageIterator.readInt();
                        dataArchiveGroup = new IdNameItem(clientId, messageIterator.getUTFString());

                        itemArg[0] = "ARCHIVE_GROUP_HEADER_SET_ITEM=" + itemType + ", numOfStreams=" + numOfStreams
                                + ", numOfCopies=" + numOfCopies + ", clientId=" + clientId
                                + ", dataArchiveGroup=" + dataArchiveGroup;
                        Logger.instance().println( itemArg);
                    }
                else if(itemType == 4150)
                {
                    level = messageIterator.getUTFString() ;
                    itemArg[0] = "LEVEL_ITEM=" + itemType + ", name=" + level;
                    Logger.instance().println( itemArg);
                }
                else if(itemType == 4151)
                {
                    // The status name sent by the server is replaced by the description
                    // JobHistoryStatus gives for the id.
                    updateJobStatus = messageIterator.getIdNameItem();
                    itemArg[0] = "STATUS_ITEM = " + updateJobStatus.getId() + ", " + updateJobStatus.getName();
                    Logger.instance().println( itemArg);
                    updateJobStatus.setName(JobHistoryStatus.getStatusDesc(updateJobStatus.getId()));
                }
                else if(itemType == 8482)
                {
                   // Backup status item; the job status starts as a copy of it, so later status
                   // changes do not alter this item.
                   backupStatusItem = messageIterator.getIdNameItem();
                   updateJobStatus = new IdNameItem(backupStatusItem.getId(), backupStatusItem.getName());
                   itemArg[0] = "BackupStatusItem ID=" + backupStatusItem.getId() + ", Name = " + backupStatusItem.getName();
                   Logger.instance().println( itemArg);
                }
                else if(itemType == 9674)
                {
                    // New-style attribute item: setJobAttributes derives the bad, disabled,
                    // pinned, aged, pruned and status values from it, overriding what earlier
                    // items set.
                    useNewStatus = true;
                    int cxJobAttributes = messageIterator.readInt();
                    setJobAttributes(cxJobAttributes);
                    updateJobStatus = new IdNameItem(backupStatusItem.getId(), backupStatusItem.getName());
                    itemArg[0] = "BACKUP_STATUS_ITEM ID=" + backupStatusItem;
                    Logger.instance().println( itemArg);
                }
                else if(itemType == 2761)
                {
					transferTime = messageIterator.readInt();
                    itemArg[0] = "MEDIA_USAGE_TIME_FOR_JOB_ITEM=" + itemType + ", id=" + transferTime;
                    Logger.instance().println( itemArg);
                }
                else if(itemType == 4152)
                {
                    duration = messageIterator.getUTFString();
                }
                else if(itemType == 4153)
                {
                    // The server's date text is used only without the user date format; with it,
                    // the text is rebuilt from the UTC time in item 4201 or 4202.
                    String startTime = messageIterator.getUTFString();
                    // with the user date format the string is built from the utc time instead
                    if(!DateUtilities.useUserDateFormat)
                        serverStartTime.setDateString(startTime);
                }
                else if(itemType == 4154)
                {
                    String endTime = messageIterator.getUTFString();
                    // with the user date format the string is built from the utc time instead
					if(!DateUtilities.useUserDateFormat)
                            serverEndTime.setDateString(endTime);

                        itemArg[0] = "SERVER_END_TIME_ITEM = " + serverEndTime;
                        Logger.instance().println( itemArg);
                }
                else if(itemType == 4201)
                {
                    // UTC start time; with the user date format the display string is formatted
                    // from it, replacing any text from item 4153.
                    long time = messageIterator.readInt();

			serverStartTime.setUtcTime((int)time);
			if(DateUtilities.useUserDateFormat)
			{
				serverStartTime.setDateString(DateUtilities.instance().getUserShortDateAndLongTimeFormat("", serverStartTime.getUtcTime()));
                            }
                    }
                    else if(itemType == 4202)
                    {
                        long time = messageIterator.readInt();

                            serverEndTime.setUtcTime((int)time);
                            if(DateUtilities.useUserDateFormat)
                            {
                                serverEndTime.setDateString(DateUtilities.instance().getUserShortDateAndLongTimeFormat("", serverEndTime.getUtcTime()));
                            }
                }
                else if(itemType == 4159)
                {
                    this.bytesUncompressed = messageIterator.readLong() ;
                }
                else if(itemType == 4160)
                {
                    this.bytesCompressed= messageIterator.readLong() ;
                }
                else if(itemType == 4169)
                {
                    this.sizeOfbackup = messageIterator.readLong() ;
                }
                else if(itemType == 9607)
                {
                    stubDataSize= messageIterator.readLong() ;
                }
                else if(itemType == 9890)
                {
                    this.subclientStatus = messageIterator.readInt() ;
                    itemArg[0] = "SUBCLIENT_STATUS, SUBCLIENT_STATUS = " + subclientStatus  ;
                    Logger.instance().println( itemArg);
                }
				else if(itemType == 2755)
				{
					// Four failure counters in fixed order: scan files, scan folders, backup
					// files, backup folders.
					scanFileFailures = messageIterator.readInt();
					scanFolderFailures = messageIterator.readInt();
					backupFileFailures = messageIterator.readInt();
					backupFolderFailures = messageIterator.readInt();
				}
                else if(itemType == 4161)
                {
                    this.objects = messageIterator.readLong() ;
                }
			    else if(itemType == 4168)
			    {
			    	this.totalNoOfFilesTrans = messageIterator.readLong();
			    }
                            else if (itemType == 9022) {
                    this.numOfStreams = messageIterator.readInt();
                }   
                    else if(itemType == 4155) {
                    copy = messageIterator.readInt();
                }
				else if(itemType == 2760)
				{
					jdba = messageIterator.readLong();
		                        itemArg[0]       = "JOB_DETAIL_BACKUP_ATTRIBUTES=" + itemType + ", id=0x" +
		                                           Long.toHexString(jdba);

		                                Logger.instance().println( itemArg);	                

			// Bits of the backup attributes: 0x10 VSS used, 0x100000000 silo, 0x40 and 0x80
			// incremental after and before this job, 0x800000000 Notes migrator mode,
			// 0x200000000000000 skip catalog phase.
			vssUsed = ((jdba & 0x10L) != 0);
			isSILO_Backup = ((jdba & 0x100000000L) != 0);
			isIncrementalAfterThisJob = ((jdba & 0x40L) != 0);
			isIncrementalBeforeThisJob = ((jdba & 0x80L) != 0);
			notesDMBackupMode = ((jdba & 0x800000000L) != 0);
			skipCatalogPhase = (jdba & 0x200000000000000L) != 0;
				}
			    else if (messageIterator.getItemType() == 9638)
			    {
					long jda2 = messageIterator.readLong();
					
					// Bits of the second attribute word. For views other than copy, bit
					// 0x2000000000000000 sets pending consolidation; copy views take it from the
					// disabled-status item.
					sharepointSiteCollectionBackupset = ((jda2 & 4L) != 0);
					sharepointDatabaseBackupset = ((jda2 & 8L) != 0);
					isBlockLevelBackup = ((jda2 & 0x10L) != 0);
					isMetaDataCollection = ((jda2 & 0x40L) != 0);
					isOnlineIncremental = ((jda2 & 0x80000L) != 0);
					isAppAwareJob = ((jda2 & 0x40000L) != 0);
					isTrueUpForFSJob = ((jda2 & 0x8000000000L) != 0);
					isChildJob = ((jda2 & 0x4000000L) != 0);
					
					isVmLevelSynthFull = ((jda2 & 0x20000000000L) != 0);
					isExchDBBlockLevelBackup = ((jda2 & 0x80000000000000L) != 0);
					isLogBackupSweep = ((jda2 & 0x4000000000000L) != 0);
					isEdgeJob = ((jda2 & 0x200L) != 0);
					if(historyFilterType != 1 ) {
						isCompletedPendingConsolidation = ((jda2 & 0x2000000000000000L) != 0);
					}

			    }
                    else if (messageIterator.getItemType() == 2131)
                    {
                    	scanType = messageIterator.readInt();
                    	itemArg[0] = "JOB_DETAIL_SCAN_TYPE_ITEM = " + scanType;
                        Logger.instance().println( itemArg);
                    }
                    else if (messageIterator.getItemType() == 2132)
                    {
                        scanChange = messageIterator.getIdNameItem();
                        itemArg[0] = "JOB_DETAIL_SCAN_TYPE_CHANGE_ITEM Id = " + scanChange.getId() + " Name = " + scanChange.getName();
                        Logger.instance().println( itemArg);
                    }
	            else if (messageIterator.getItemType() == 4305)
	            {
						jobLastVerificationStatusItem = messageIterator.getIdIdItem();
						itemArg[0] = "JOB_LAST_VERIFICATION_STATUS_ITEM11111=" + jobLastVerificationStatusItem.getFirstId()+jobLastVerificationStatusItem.getSecondId();
						Logger.instance().println( itemArg);
	            	
	            }
				else if(itemType == 2407)
                {
                    description = messageIterator.getUTFString();
                } 
				else if(itemType == 4316)
				{
						jobLastRefreshStatusItem = messageIterator.getIdIdItem();
						itemArg[0] = "JOB_REFRESH_STATUS_ITEM=" + jobLastRefreshStatusItem.getFirstId()+jobLastRefreshStatusItem.getSecondId();
						Logger.instance().println( itemArg);
        		
					}
				else if (messageIterator.getItemType() == 4306)
				{
						jobPickedForVerificationItem = messageIterator.readInt();
						itemArg[0] = "JOB_PICKED_FOR_VERIFICATION_ITEM=" + jobPickedForVerificationItem;
						Logger.instance().println( itemArg);
				
				}
	            else if(itemType == 2023)
                {
                    operationType = messageIterator.getIdNameItem();
                    itemArg[0] = "JOB_SUMMARY_OPERATION_ITEM=" + itemType + ", id=" + operationType.getId() +
                      	     		", name=" +operationType.getName();
                    Logger.instance().println( itemArg);
                }
                else if(itemType == 2756)
                {
                       jobDetailJobOptionsFlag = messageIterator.readInt();
                       itemArg[0] =  "JOB_DETAIL_JOB_OPTIONS_ITEM=" + itemType + ", id=0x" +
                                           Integer.toHexString(jobDetailJobOptionsFlag);
                       Logger.instance().println( itemArg);
                }
		        else if(itemType == 2778)     //Content Indexing flag
			{   
		                messageIterator.readInt(); // first value is skipped
				newCIFlag = messageIterator.readInt(); 
		        }
                        else if(itemType == 2781)     //Data Analytics flag
                        {
                                newDAFlag = messageIterator.readInt();
                                // Analytics state by precedence: 0 or bit 0x10 gives No, value 2
                                // Yes, then bits 0x100 expired, 0x40 success, 0x20 partial, 0x80
                                // failed, and anything else Not applicable.
                                if ((newDAFlag == 0) || ((newDAFlag & 0x00000010) == 0x00000010) )
                                {
									dataAnalyticsStatus = StringBank.NO.getI18n();                                                                 
                                }
                                else if (newDAFlag == 2)
				{
					dataAnalyticsStatus = StringBank.YES.getI18n();
				}
                                else if ((newDAFlag & 0x000000100) == 0x000000100)
                                {
					dataAnalyticsStatus = StringBank.EXPIRED_1.getI18n();
                                }
                                else if ((newDAFlag & 0x00000040) == 0x00000040)
                                {
					dataAnalyticsStatus = StringBank.SUCCESS_1.getI18n();
                                }
                                else if ((newDAFlag & 0x00000020) == 0x00000020)
                                {
                          		dataAnalyticsStatus = StringBank.PARTIAL.getI18n();
                                }
                                else if ((newDAFlag & 0x00000080) == 0x00000080)
                                {
					dataAnalyticsStatus = StringBank.FAILED.getI18n();
                                }
                                else
                                {
									dataAnalyticsStatus = StringBank.NOT_APPLICABLE.getI18n();
                                }
                                itemArg[0] = "JOB_DETAIL_FLAINDEX_INFO_ITEM = " + newDAFlag;
                                Logger.instance().println( itemArg);
                        }
        	            else if(itemType == 2782)
	           		{   
		                // An engine without a name becomes an id 0 item named Not applicable, so
		                // the policy view's index engine cell has text.
		                IdNameItem newIndexToEngine = messageIterator.getIdNameItem();
		                itemArg[0] = "JOB_DETAIL_INDEX_TO_SE_ITEM=" + itemType+ ", Search Engine Name=" + newIndexToEngine.getName() + ",Engine Id: " + newIndexToEngine.getId();
		                if(newIndexToEngine != null && newIndexToEngine.getName() != null && !newIndexToEngine.getName().isEmpty() && newIndexToEngine.getName().length()>0)
                        {
		                	indexToEngine = newIndexToEngine;
                        }
                        else 
                        {
		                	indexToEngine = new IdNameItem(0, StringBank.NOT_APPLICABLE.getI18n());
                        }
		                Logger.instance().println( itemArg);
		        }
         else if(itemType == 2767)
         {
                        // Content index counters read in order; the fourth int is reserved and
                        // skipped before the database size.
                        int ciFilesIndexed = messageIterator.readInt();
                        int ciFilesFailedToIndex = messageIterator.readInt();
                        int ciFilesSkippedForIndex = messageIterator.readInt();
                        messageIterator.readInt(); // reserved
                        long ciCntIdxDbSize = messageIterator.readLong();
                        itemArg[0] =  "JOB_DETAIL_CONTENT_IDX_COUNTERS_ITEM=" + itemType +
                                ", ciFilesIndexed=" + ciFilesIndexed +
                                ", ciFilesFailedToIndex=" + ciFilesFailedToIndex +
                                ", ciFilesSkippedForIndex=" +ciFilesSkippedForIndex + ", ciCntIdxDbSize=" +ciCntIdxDbSize;
                        Logger.instance().println( itemArg);
                        contentIdxCountersData = new CXJob.ContentIndexCountersData();
                        contentIdxCountersData.filesIndexed = ciFilesIndexed;
                        contentIdxCountersData.filesFailedToIndex = ciFilesFailedToIndex;
                        contentIdxCountersData.filesSkippedForIndex = ciFilesSkippedForIndex;
                        contentIdxCountersData.contentIndexDBSize = ciCntIdxDbSize;
                }
                else if(itemType == 2768)
                {
                        // Each volume item adds one entry, so a job with several items gets a list
                        // with one entry per volume; resetUpdateVariables drops the list after the
                        // job.
                        long qrSrcVolId = messageIterator.readLong();
                        long qrSrcBlkCnt = messageIterator.readLong();
                        long qrSrcBlkSz = messageIterator.readLong();
                        long qrDestVolId = messageIterator.readLong();
                        long qrDestBlkCnt = messageIterator.readLong();
                        long qrDestBlkSz = messageIterator.readLong();
                        String qrEntryName = messageIterator.getUTFString();
                        itemArg[0] = "JOB_DETAIL_QR_VOLUME_ITEM=" + itemType +", size=" + itemSize + ", qrSrcVolId=" +qrSrcVolId + ", qrSrcBlkCnt=" +qrSrcBlkCnt + ", qrSrcBlkSz=" + qrSrcBlkSz +
                                            ", qrDestVolId=" + qrDestVolId + ", qrDestBlkCnt=" + qrDestBlkCnt + ", qrDestBlkSz=" + qrDestBlkSz + ", qrEntryName=" + qrEntryName;
                        Logger.instance().println( itemArg);
                        CXJob.QRCopyJobEntry qrCopyJobEntry = new CXJob.QRCopyJobEntry();
                        qrCopyJobEntry.srcVolId = qrSrcVolId;
                        qrCopyJobEntry.srcBlockCount = qrSrcBlkCnt;
                        qrCopyJobEntry.srcBlockSize = qrSrcBlkSz;
                        qrCopyJobEntry.destVolId = qrDestVolId;
                        qrCopyJobEntry.destBlockCount = qrDestBlkCnt;
                        qrCopyJobEntry.destBlockSize = qrDestBlkSz;
                        qrCopyJobEntry.entryName = qrEntryName;
                        
                        if(qrCopyEntryList == null )
                                qrCopyEntryList = new ArrayList();
                        qrCopyEntryList.add(qrCopyJobEntry);
                }
                else if(itemType == 2133)
		            {
                        childJobInfoItem= messageIterator.getIdIdItem();
            	    }
					else if(itemType == 9183)
					{
						// -1 shows infinite, -2 N/A, any other value is formatted as a date; the
						// item keeps the raw number for sorting.
						retEndTime = messageIterator.readLong();
						if(retEndTime == -1L)
						{
							manualRetEndTime = StringBank.INFINITE.getI18n();
						}
						else if(retEndTime == -2L)
						{
							manualRetEndTime = StringBank.N_SLASH_A.getI18n();
						}
						else
						{
							manualRetEndTime = telnerex.cte.component.Utilities.getDateTime(retEndTime);
						}
						this.retenditem = new DateNameItem(retEndTime, manualRetEndTime);
                        itemArg[0] = "MANUAL_RETENTION_END_TIME_ITEM = " + manualRetEndTime;
                        Logger.instance().println( itemArg);
					}
                    else if(itemType == 9184)
                    {
                    	// Copied time is formatted in the commserve time zone; aged time below
                    	// uses the default zone of the date helper.
                    	int copiedTime = messageIterator.readInt();	
                    	this.copiedTimeStr = telnerex.cte.component.Utilities.getDateTime(copiedTime, Application.commServerTimeZone);
                    	this.copiedTimeItem = new IdNameItem(copiedTime, copiedTimeStr);
                    	itemArg[0] = "JOB_COPIED_TIME_ITEM = " + copiedTimeItem;
                        Logger.instance().println( itemArg);
                    }
                    else if(itemType == 9185)
                    {
                       long  agedTime = messageIterator.readLong();	
                    	this.agedTimeStr = telnerex.cte.component.Utilities.getDateTime(agedTime);
                    	this.agedTimeItem = new IdNameItem((int)agedTime, agedTimeStr);
                    	itemArg[0] = "JOB_AGED_TIME_ITEM = " + agedTimeItem;
                        Logger.instance().println( itemArg);
                    }
					  else if(itemType == 9186)
					  {
                           totalSizeofJob = messageIterator.readLong() ;
                           itemArg[0] = "TotalSizeOfJob = " + totalSizeofJob;
                           Logger.instance().println( itemArg);
					  }
					  else if(itemType == 9224)
					  {
                           cycleNseqNoItem = messageIterator.getIdIdItem();
                           itemArg[0] = "MEDIA_JOB_CYCLE_ITEM = " + cycleNseqNoItem.getFirstId() + cycleNseqNoItem.getSecondId();
                           Logger.instance().println( itemArg);
					  }
					  else if(itemType == 9229){
                           int msg = messageIterator.readInt();
                           itemArg[0] = "JOB_COPY_ATTRIBUTES_ITEM = " + msg;
                           Logger.instance().println( itemArg);
	        	
						// Copy attribute bits: 1 single instanced, 2 encrypted, which also sets
						// encryptionState to 1, 8 hardware encrypted, 4 CRC checked.
						bSingleInstanced = (msg & 1) == 1;
                        bEncrypted = (msg & 2) == 2;
                        encryptionState = (msg & 2) == 2 ? 1 : 0;
                        bHWEncrypted = (msg & 8) == 8;
					bCRCchecked = (msg & 4) == 4;
    
					}

					else if(itemType == 9219){
				
                           contentIndexStatusFlag = messageIterator.readInt() ;
                          
                           // Status by precedence: 0x100 expired, 0x40 success, 0x20 partial, 0x80
                           // failed, 0x10 picked, 0x8 not picked, else Not applicable. Example:
                           // 0x60 shows success, because 0x40 is tested before 0x20.
                           if ((contentIndexStatusFlag & 0x000000100) == 0x000000100)
                                {
									contentIndexStatus =  StringBank.EXPIRED_1.getI18n();                                                    
                                }     
                           else if ((contentIndexStatusFlag & 0x00000040) == 0x00000040)
                                {                                                        
									contentIndexStatus =  StringBank.SUCCESS_1.getI18n();   
                                }
                           else if ((contentIndexStatusFlag & 0x00000020) == 0x00000020)
                                {                                                       
									contentIndexStatus =  StringBank.PARTIAL.getI18n();                                                        
                                }                                     
                           else if ((contentIndexStatusFlag & 0x00000080) == 0x00000080)
                                {                                                       
									contentIndexStatus =  StringBank.FAILED.getI18n();                                                        
                                }
			  else if ((contentIndexStatusFlag & 0x00000010) == 0x00000010)
		          {                                                       
			  		contentIndexStatus =  TableStringBank.Picked.getI18n();                                                        
			  }
			  else if ((contentIndexStatusFlag & 0x00000008) == 0x00000008)
		          {                                                       
			  		contentIndexStatus = TableStringBank.Not_picked.getI18n();                                                        
			  }
                           else
                                {
									contentIndexStatus =  StringBank.NOT_APPLICABLE.getI18n();
                                }				           
                          
                           itemArg[0] = "CONTENT_INDEX_FLAG_ITEM=" + contentIndexStatusFlag;
                           Logger.instance().println( itemArg);
					}
				  else if(itemType == 9231) {
               			contentIndexTimeItem = Utilities.getDateTimeString(messageIterator.readInt());
               			itemArg[0] = "JOB_CONTENT_INDEXED_TIME_ITEM = " + contentIndexTimeItem;
               			Logger.instance().println( itemArg);
					}
					else if(itemType == 9362) {
               			optypeItem = messageIterator.readInt();
               			itemArg[0] = "JOB_OPTYPE_ITEM = " + optypeItem;
               			Logger.instance().println( itemArg);
					}
					else if(itemType == 9367) {
                                                extendedRetentionJob = (messageIterator.readInt() > 0)
                                                                ? true : false;
                                                itemArg[0] = "RETENTION_FLAG_ITEM = " + extendedRetentionJob;
                                                Logger.instance().println( itemArg);
                                        }
                                        else if(itemType == 9361){
                                                       snapToTapeStatusFlag = messageIterator.readInt() ;
                                              // -1 is Not applicable. The masks overlap, so order
                                              // matters: 0x66 matches the first test (partial);
                                              // 0x65 fails the 0x66 and 0x67 tests and matches
                                              // 0x65 (picked); 0x64 matches only the 0x64 test
                                              // (success).
                                              if(snapToTapeStatusFlag == -1){
							snapToTapeStatus =  StringBank.NOT_APPLICABLE.getI18n();
                                        	    }else if ((snapToTapeStatusFlag & 0x00000066) == 0x00000066 || (snapToTapeStatusFlag & 0x00000067) == 0x00000067)
                                                {
                                                        snapToTapeStatus =  StringBank.PARTIAL.getI18n();
                                                }
                                               else if ((snapToTapeStatusFlag & 0x00000065) == 0x00000065)
                                                {
							snapToTapeStatus =  TableStringBank.Picked.getI18n();
                                                }
                                              else if ((snapToTapeStatusFlag & 0x00000064 ) == 0x00000064)
                                               {
							snapToTapeStatus =  StringBank.SUCCESS_1.getI18n();
                                               }
                                             else
                                               {
							snapToTapeStatus =  TableStringBank.Not_picked.getI18n();
                                               }

                                              itemArg[0] = "JOB_PICKED_FOR_SNAP_TO_TAPE_ITEM=" + snapToTapeStatusFlag;

                                                Logger.instance().println( itemArg);
                                        }
                                        else if(itemType == 9665){
                                                // Deferred catalog status uses the same value -1 and
                                                // the same mask order as snap to tape.
                                                deferredCatalogStatusFlag = messageIterator.readInt() ;
                                              if(deferredCatalogStatusFlag == -1){
							deferredCatalogStatus =  StringBank.NOT_APPLICABLE.getI18n();
                                        	    }else if ((deferredCatalogStatusFlag & 0x00000066) == 0x00000066 || (deferredCatalogStatusFlag & 0x00000067) == 0x00000067)
                                                {
                                                        deferredCatalogStatus =  StringBank.PARTIAL.getI18n();
                                                }
                                               else if ((deferredCatalogStatusFlag & 0x00000065) == 0x00000065)
                                                {
							deferredCatalogStatus =  TableStringBank.Picked.getI18n();
                                                }
                                              else if ((deferredCatalogStatusFlag & 0x00000064 ) == 0x00000064)
                                               {
							deferredCatalogStatus =  StringBank.SUCCESS_1.getI18n();
                                               }
                                             else
                                               {
							deferredCatalogStatus =  TableStringBank.Not_picked.getI18n();
                                               }

                                                itemArg[0] = "JOB_PICKED_FOR_DEFERRED_CATALOG_ITEM=" + deferredCatalogStatusFlag;
                                                Logger.instance().println( itemArg);
                                        }                	
                	else if(itemType == 4170)
                    {
                        updateSnapJobId = messageIterator.readLong();
                        itemArg[0] = "SNAP_JOB_ID_ITEM=" + itemType + ", id=" + updateSnapJobId;
                        Logger.instance().println( itemArg);
                    }
                	else if(itemType == 9483){
                    	transferSize = messageIterator.readLong();
                    	itemArg[0] = "NW_TRANSFERRED_DATA_SIZE_ITEM=" + itemType + ", size=" + transferSize;
                        Logger.instance().println( itemArg);
                	}
                	else if(itemType == 8387)
                	{
                		storagePolicyName = messageIterator.getUTFString();
                		itemArg[0] = "SOURCE_ARCHIVE_GROUP_NAME_ITEM = " + storagePolicyName;
                        Logger.instance().println( itemArg);
                	}
        		    else if(itemType == 8393)
                	{
                		copyName = messageIterator.getUTFString();
                		itemArg[0] = "ARCHIVE_GROUP_COPY_NAME_ITEM = " + copyName;
                        Logger.instance().println( itemArg);
                	}                                 
                	else if (itemType == 9562) { 
                		retentionDays = messageIterator.readLong();
                	}
					else if(itemType == 9554)
					{
						// Only the value 1 marks the job manually pinned; for index backup jobs
						// that keeps their retention days from being set to -2.
						manuallyPinned = (messageIterator.readInt() == 1)? true : false;
						
					} 
					else  if(itemType == 2135)
					{
						// The suffix is added to the operation type read so far, so it applies
						// only when item 2023 came first; a later 2023 item replaces the name.
						isPerformanceJob = messageIterator.readBool() ;
						if(isPerformanceJob){
							String jobtype = operationType.getName();
							operationType.setName(jobtype.concat(JobmanagerStringBank.performance_job_type.getI18n()));
						}
						itemArg[0] = "PERFORMANCE_JOB=" + itemType + ",value=" + isPerformanceJob;
						Logger.instance().println( itemArg);
					}
					else if(itemType == 9567) {
						int msg = messageIterator.readInt();
						userRetainedJob = msg > 0 ? true : false;
						itemArg[0] = "JOB_RETAINED_BY_ITEM=" + msg;
						Logger.instance().println( itemArg);
						
					// user retained reason for jobs in backup history screen.
					} else if(itemType == 9883) {
						// The reason is not cleared by resetUpdateVariables, so a job without this
						// item shows the previous job's reason.
						String reasonString = messageIterator.getUTFString();
						jobRetainReasonString = reasonString;
						itemArg[0] = "JOB_RETAINED_BY_REASON_ITEM=" + reasonString;
						Logger.instance().println( itemArg);
					}
					else if(itemType == 9595) {
						jobRanOn = messageIterator.getString();
                    }
                    else if(itemType == 9590 )
                    {
                    	snapShotType = messageIterator.readInt();
                    	itemArg[0] = "ARCHIVE_GROUP_SNAPSHOT_TYPE_FLAG="+ snapShotType;
                        Logger.instance().println( itemArg);
                    }
                            else if(itemType == 8251)
                            {
                            	libaryName = messageIterator.getString();
                                itemArg[0] = "Library for Job Id =" + updateJobId +" Library Name = " + libaryName;
                            	Logger.instance().println( itemArg);
                            }
				 else if(itemType == 9701) 
				 {
					 IdNameItem policyItem = messageIterator.getIdNameItem();
					if(policyItem != null) 
						policyName = policyItem.getName();
				 } else if(itemType == 9702)
				 {
					 IdNameItem schedulePolicyItem = messageIterator.getIdNameItem();
					if(schedulePolicyItem != null){
						schedulePolicy = schedulePolicyItem.getName();	
					}
				 }
		
				else if(itemType == 28569){
				// Overrides the encryption state derived from the copy attributes when both items
				// arrive.
				encryptionState = messageIterator.readInt() ;
				itemArg[0] = "JOB_DETAIL_JOB_ENCRYPTED_ITEM = " + encryptionState;
	                        Logger.instance().println( itemArg);
			}

			// parent job id for the job
			else if(itemType == 9760)
			{
				parentJobId = messageIterator.readLong();
				itemArg[0] = "JOB_ACTED_ON_ITEM=" + itemType + ", id=" + parentJobId;
				Logger.instance().println( itemArg);
			}
			else if(itemType == 9812) {
			dependentJobIds =  messageIterator.getUTFString();
				}
			else if(itemType == 9834)
			{
				// Read throughput
				readThroughput =  Float.intBitsToFloat(messageIterator.readInt());
				itemArg[0] = "readThroughput, readThroughput = " + readThroughput;
				Logger.instance().println( itemArg);	
			}
			else if(itemType == 9835)
			{
				// Write throughput
				writeThroughput =  Float.intBitsToFloat(messageIterator.readInt());
				itemArg[0] = "writeThroughput, writeThroughput = " + writeThroughput;
				Logger.instance().println( itemArg);	
			}
			else if(itemType == 9836)
			{
				// network throughput
				networkThroughput =  Float.intBitsToFloat(messageIterator.readInt());
				itemArg[0] = "networkThroughput, networkThroughput = " + networkThroughput;
				Logger.instance().println( itemArg);	
			}
			else if(itemType == 9837)
			{
				// sidb lookup time.
				sidbLookupJob =  Float.intBitsToFloat(messageIterator.readInt());
				itemArg[0] = "sidbLookupJob, sidbLookupJob = " + sidbLookupJob;
				Logger.instance().println( itemArg);	
			}
			else if(itemType == 9840)
			{
				// read Average getTime
				readAverageGetTime =  Float.intBitsToFloat(messageIterator.readInt());
				itemArg[0] = "readAverageGetTime, readAverageGetTime = " + readAverageGetTime;
				Logger.instance().println( itemArg);	
			}
			else if(itemType == 9841)
			{
				// Write Average getTime
				writeAverageGetTime =  Float.intBitsToFloat(messageIterator.readInt());
				itemArg[0] = "writeAverageGetTime, writeAverageGetTime = " + writeAverageGetTime;
				Logger.instance().println( itemArg);	
			}
			else if(itemType == 9842)
			{
				// Network Average getTime
				networkAverageGetTime =  Float.intBitsToFloat(messageIterator.readInt());
				itemArg[0] = "networkAverageGetTime, networkAverageGetTime = " + networkAverageGetTime;
				Logger.instance().println( itemArg);	
			}
			else if(itemType == 9843)
			{
				// Storage Average getTime
				sidbAverageGetTime =  Float.intBitsToFloat(messageIterator.readInt());
				itemArg[0] = "sidbAverageGetTime, sidbAverageGetTime = " + sidbAverageGetTime;
				Logger.instance().println( itemArg);	
			}
			else if(itemType == 9853)
			{
				totalClients =  messageIterator.readInt();
				itemArg[0] = "totalClients, totalClients = " + totalClients;
				Logger.instance().println( itemArg);	
			}
			else if(itemType == 9854)
			{ 
				successfulClients = messageIterator.readInt();
				itemArg[0] = "successfulClients, successfulClients = " + successfulClients;
				Logger.instance().println( itemArg);	
			}
			else if(itemType == 9857)
			{
				failedClients =  messageIterator.readInt();
				itemArg[0] = "failedClients, failedClients = " + failedClients;
				Logger.instance().println( itemArg);	
			}
			else if(itemType == 9858)
			{ 
				partialSuccessClients = messageIterator.readInt();
				itemArg[0] = "partialSuccessClients, partialSuccessClients = " + partialSuccessClients;
				Logger.instance().println( itemArg);	
			}
			else if(itemType == 9852)
			{
				parentJob =  Long.toString(messageIterator.readLong());
				itemArg[0] = "parentJob, parentJob = " + parentJob;
				Logger.instance().println( itemArg);	
			}
			 else if( itemType == 9894)
             {
            	storageAccelerator =  messageIterator.readInt();
             }
             else if( itemType == 9895)
             {
            	jobNetWorkThrottleLevel =  messageIterator.readLong();
             }
                else if(itemType == 8126 || itemType == 9218)
                {
                    // fixed-layout job summary record
                    updateJobId = messageIterator.readLong();
                    // The fixed record's fields are read in a set order; the reads must stay in
                    // this order or every later field is taken from the wrong bytes.
                    objects = messageIterator.readLong();
                    jobLastVerificationStatusItem = new IdIdItem(messageIterator.readInt(),messageIterator.readInt());
                    jobLastRefreshStatusItem = new IdIdItem(messageIterator.readInt(),messageIterator.readInt());
                    
                    // These items are fresh objects after resetUpdateVariables, so setting ids
                    // here does not change an earlier job's items.
                    commcell.setId(messageIterator.readInt());
                    client.setId(messageIterator.readInt());
                    clientDisplay.setId(client.getId());   
                    appType.setId(messageIterator.readInt());
                    instance.setId(messageIterator.readInt());
                    backupSet.setId(messageIterator.readInt());         
                    subClient.setId(messageIterator.readInt());
                    int jobDisabledItem = messageIterator.readInt();
                            bSelectableForAuxCopy = ((jobDisabledItem & 0x00000008) == 0x00000008);
                        bSelectedForAuxCopy = ((jobDisabledItem & 0x00000001) != 0x00000001);
                            isDisabled = !bSelectedForAuxCopy;
                           bExceededSizeLimit = ((jobDisabledItem & 0x00000200) == 0x00000200);
                    bPinnableForManualRetention =((jobDisabledItem & 0x00000004) == 0x00000004);
                    bPinnedForManualRetention = ((jobDisabledItem & 0x00000002) == 0x00000002);
        		    bJobMarkedBad =((jobDisabledItem & 0x00000040) == 0x00000040);
       		    	bJobMarkedBadByUser = ((jobDisabledItem & 0x00001000) == 0x00001000);
					 
                    // Status id from the record becomes the job status id as well; its name is
                    // read later in the record.
                    backupStatusItem.setId(messageIterator.readInt());
                    updateJobStatus.setId(backupStatusItem.getId());
                    numOfStreams = messageIterator.readInt();
                    initiatedBy = messageIterator.readInt();
                    int jobAttributes = messageIterator.readInt();
                    vssUsed = ((jobAttributes & 0x10L) != 0);
                    isSILO_Backup = ((jobAttributes & 0x100000000L) != 0);
	                isIncrementalAfterThisJob = ((jobAttributes & 0x40L) != 0);
	                isIncrementalBeforeThisJob = ((jobAttributes & 0x80L) != 0);
			     	
                    transferTime 	= messageIterator.readInt();
                    jobPickedForVerificationItem = messageIterator.readInt();
                    
			                backupFileFailures = messageIterator.readInt();
			                backupFolderFailures = messageIterator.readInt();
			                scanFileFailures = messageIterator.readInt();
    				        scanFolderFailures = messageIterator.readInt();
                    
    				        // Strings in the record are read with a limit of 256; start and end
    				        // times come only as text, with UTC time 0.
    				        commcell.setName(messageIterator.getUTFString(256));
                    client.setName(messageIterator.getUTFString(256));
                    appType.setName(messageIterator.getUTFString(256));
                    instance.setName(messageIterator.getUTFString(256));
                    backupSet.setName(messageIterator.getUTFString(256));
                    subClient.setName(messageIterator.getUTFString(256));
                    serverStartTime = new DateNameItem(0L, messageIterator.getUTFString(256));
                    serverEndTime = new DateNameItem(0L, messageIterator.getUTFString(256));
                    backupStatusItem.setName(messageIterator.getUTFString(256));
                    updateJobStatus.setName(backupStatusItem.getName());
                    duration = messageIterator.getUTFString(256);
                    jobFailReason = messageIterator.getUTFString(256);
                    jobStartedBy = messageIterator.getUTFString(256);
                    level = messageIterator.getUTFString(256);
                }
            }
            
			// The page's row count is the number of jobs built from this message.
			if(isPagingEnabled)
			newPageData.rowCount =rowc;
        }

            catch (Exception ex) 
            {
            }

            return null;
         }

	/**
	 * Builds rows from a JobListResponse: each job summary fills the scratch fields, a CXJob is
	 * built and its values appended in column order, and totals accumulate. With force true each
	 * job is added to the page; the page row count is set either way.
	 */
	public void createJob(JobListResponse response, CachedPagingLoader.NewPageData data, boolean force, boolean checkContains)
	{
		// Totals restart for each response, so getTotal values describe only the latest response
		// handled here.
		totalApplicationSizeInMB = 0;
		totalDataWrittenInMB = 0;
		estMediaSize = 0;
		totalEstMediaSizeInMB = 0;
		
		for(Job job : (List<Job>) (List) response.getJobs())
		{
			int i = 0;
			JobSummary jobSummary = job.getJobSummary();

			// A fresh status item per job, so status changes below never alter an earlier job's
			// item.
			updateJobStatus = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
			updateJobId = jobSummary.getJobId();
			initiatedBy = jobSummary.getUserName().getUserId();
			jobStartedBy  = jobSummary.getUserName().getUserName();
			subClient = new IdNameItem(jobSummary.getSubclient().getSubclientId(),
					jobSummary.getSubclient().getSubclientName());
			client = new IdNameItem(jobSummary.getSubclient().getClientId(),
					jobSummary.getSubclient().getClientName());
			clientDisplay = new IdNameItem(jobSummary.getSubclient().getClientId(),
														jobSummary.getSubclient().getDisplayName());
			appType = new IdNameItem(jobSummary.getSubclient().getApplicationId(),
					jobSummary.getSubclient().getAppName());
			instance = new IdNameItem(jobSummary.getSubclient().getInstanceId(),
					jobSummary.getSubclient().getInstanceName());
			backupSet = new IdNameItem(jobSummary.getSubclient().getBackupsetId(),
					jobSummary.getSubclient().getBackupsetName());
			// The commcell item has only an id; its name is left empty.
			commcell = new IdNameItem(jobSummary.getSubclient().getCommCellId(), "");// showing commcell id as comcell name
			
			pendingCause = jobFailReason;
			
			// Times are formatted here from the summary's UTC values, with the user date format or
			// the commserve time zone.
			serverStartTime.setUtcTime((int)jobSummary.getJobStartTime());
			if(DateUtilities.useUserDateFormat)
				serverStartTime.setDateString(DateUtilities.instance().getUserShortDateAndLongTimeFormat("", serverStartTime.getUtcTime()));
			else
				serverStartTime.setDateString(telnerex.cte.component.Utilities.getDateTime(serverStartTime.getUtcTime(),Application.commServerTimeZone));
			serverEndTime.setUtcTime((int)jobSummary.getJobEndTime());
			if(DateUtilities.useUserDateFormat)
				serverEndTime.setDateString(DateUtilities.instance().getUserShortDateAndLongTimeFormat("", serverEndTime.getUtcTime()));
			else
				serverEndTime.setDateString(telnerex.cte.component.Utilities.getDateTime(serverEndTime.getUtcTime(),Application.commServerTimeZone));
			duration = new String(Utilities.formatInHrsMinsSecs(jobSummary.getJobElapsedTime()));
			transferTime = (int)jobSummary.getTransferTime();
			bytesCompressed = jobSummary.getSizeOfAppCompressed();
			bytesUncompressed = jobSummary.getSizeOfApplication();
			scanFileFailures = jobSummary.getScanFileFailures();
			scanFolderFailures = jobSummary.getScanFolderFailures();
			// The summary gives failed files and folders as booleans, so these counts are 1 or 0.
			backupFileFailures = jobSummary.getTotalFailedFiles() ? 1 : 0;
			backupFolderFailures = jobSummary.getTotalFailedFolders() ? 1 : 0;
			
			jdba = jobSummary.getBackupAttributes();
			vssUsed = ((jdba & 0x10L) != 0L);
			isSILO_Backup = ((jdba & 0x100000000L) != 0L);
			isIncrementalAfterThisJob = ((jdba & 0x40L) != 0L);
			isIncrementalBeforeThisJob = ((jdba & 0x80L) != 0L);
			
			notesDMBackupMode = ((jdba & 0x800000000L) != 0L);
			skipCatalogPhase = ((jdba & 0x200000000000000L) != 0L);
			// Same disabled-status bits as item 4304 of the stream form.
			int disabled = jobSummary.getDisabled();
			bSelectableForAuxCopy = ((disabled & 8) == 8);
			bSelectedForAuxCopy = ((disabled & 1) != 1);
			isDisabled = !bSelectedForAuxCopy;
			bExceededSizeLimit = ((disabled & 0x200) == 0x200);
			bPinnableForManualRetention = ((disabled & 4) == 4);
			bPinnedForManualRetention = ((disabled & 2) == 2);
			bJobMarkedBad = ((disabled & 0x40) == 0x40);
			bJobMarkedBadByUser = ((disabled & 0x1000) == 0x1000);

			isCompletedPendingConsolidation = ((jobSummary.getJobAttributesEx() & 0x2000000000000000L) != 0L);
			// Verification time is kept only when the check status is positive; otherwise the
			// second id is 0.
			IdIdItem item = new IdIdItem();
			item.setFirstId(jobSummary.getArchCheckStatus());
			if (jobSummary.getArchCheckStatus() > 0) {
				item.setSecondId(jobSummary.getArchCheckEndTime());
			}
			else {
				item.setSecondId(0);
			}
			jobLastVerificationStatusItem = item;
			
			retEndTime = jobSummary.getRetainUntil();
			if(retEndTime == -1L)
				manualRetEndTime = StringBank.INFINITE.getI18n();
			else if(retEndTime == -2L)
				manualRetEndTime = StringBank.N_SLASH_A.getI18n();
			else
				manualRetEndTime = telnerex.cte.component.Utilities.getDateTime(retEndTime);
			
			retenditem = new DateNameItem (retEndTime, manualRetEndTime);
			
			totalSizeofJob = jobSummary.getSizeOfMediaOnDisk();
			estMediaSize = jobSummary.getEstMediaSize();
			cycleNseqNoItem.setFirstId(jobSummary.getFullCycleNum());
			cycleNseqNoItem.setSecondId(jobSummary.getSeqNumInCycle());
			objects = jobSummary.getTotalNumOfFiles();
			
			long l = jobSummary.getJobCopyAttributes();
			
			bSingleInstanced = ((l & 1L) == 1L);
			bEncrypted = ((l & 2L) == 2L);
			encryptionState = ((l & 2L) == 2L) ? 1 : 0;
			bHWEncrypted = ((l & 8L) == 8L);
			
			bCRCchecked  = ((l & 4L) == 4L);
			
			//Operation TypeItem Id
			optypeItem = jobSummary.getOpType().getEnumValue();
			transferSize = jobSummary.getTransferSize();
			storagePolicyName = jobSummary.getStoragePolicy().getStoragePolicyName();			
			// Only an all-digit id is parsed: "12" gives 12, while "" or "abc" gives 0; the name
			// is kept either way.
			String storagePolicyId = jobSummary.getStoragePolicy().getStoragePolicyId();
			dataArchiveGroup = new IdNameItem(storagePolicyId.matches("\\d+") ? Integer.parseInt(storagePolicyId) : 0,
					jobSummary.getStoragePolicy().getStoragePolicyName());
			copy = jobSummary.getCopy().getCopyId();
			copyName = jobSummary.getCopy().getCopyName();
			userRetainedJob = jobSummary.getRetainedBy() > 0;
			extendedRetentionJob = jobSummary.getExtRetentionFlags() > 0;
			
			description = jobSummary.getDescription();

			// A blank or unparsable status gives -1.
			try {
				if (jobSummary.getStatus().trim().length() == 0)
					updateJobStatus.setId(-1);
				
				updateJobStatus.setId(Integer.parseInt(jobSummary.getStatus()));
			} catch (Exception e) {
				updateJobStatus.setId(-1);
			}
			// The status id is then read as disabled-status bits, recomputing the bad, disabled,
			// pinned, aged, pruned and status values; -1 has every bit set.
			setJobAttributes(updateJobStatus.getId());
			
			CXJob job1 = new CXJob(getContext());
			job1.setJobId(updateJobId);
			job1.setSnapJobId(updateSnapJobId);
			job1.setInitiatedBy(initiatedBy);
			job1.setCsVersion(csVersion);
			job1.setCommcell(commcell);
			job1.setBackupLevel(jobSummary.getJobType());
			job1.setClient(client);
			client = null;
			job1.setClientDisplay(clientDisplay);
			clientDisplay = null;
			job1.setAppType(appType);
			if(!Utilities.isInstanceSupported(getContext(), appType.getId()))
				instance.setName(UTF8String.emptyString);
			job1.setInstance(instance);
			if(!Utilities.isBackupsetSupported(appType.getId()))
				backupSet.setName(UTF8String.emptyString);
			job1.setBackupSet(backupSet);
			if (!needToShowSubclient(appType.getId()))
				subClient.setName("");
			job1.setSubClient(subClient);
			
			job1.setDataArchiveGroup(dataArchiveGroup);
			job1.setNumOfStreams(numOfStreams);
			job1.setNumOfCopies(numOfCopies);
			job1.setCopyId(copy);
			job1.setJobStartedBy(jobStartedBy);
			job1.setJobTypeName(operationType);
			job1.setJobDetailJobOptionsFlag(jobDetailJobOptionsFlag);
			job1.setNewCIFlag(newCIFlag);
			job1.setNewCIFlag(newDAFlag);
			job1.setIndexToEngine(indexToEngine);
			job1.setContentIndexCountersData(contentIdxCountersData);
			job1.setQrCopyJobEntryList(qrCopyEntryList);
			job1.setChildJobInfoItem(childJobInfoItem);
			job1.setCompletedPendingConsolidation(isCompletedPendingConsolidation);
			job1.setCIEnigine(ciEngine);
			
			job1.setCopyBackupOption(isCopyBackup);
	        job1.setSQlNativeCompression(isSqlCompression);
	        job1.setCompType(compType);
	        job1.setVmBackupLevel(CXJob.getVmBackupLevel(jdba));
	        job1.setJmQinetix(updateStatus);
	        job1.setGenericJobDetails(genericJobDetails);
			job1.setSnapShotTypeFlag(snapShotType);
			job1.setIdaVersion(idaVersion);
			job1.setArchiveGroupCopy(copyName);
			job1.setExchOnePass(exchOnePass);
			job1.setTotalClients(totalClients);
			job1.setSuccessfulClients(successfulClients);
			job1.setPartialSuccessClients(partialSuccessClients);
			job1.setFailedClients(failedClients);
			job1.setParentJob(parentJob);		

			try {
				job1.setBackupLevel(jobSummary.getBackupLevel().getEnumValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// The level is rebuilt from the summary's backup level through getBackupLevel, then
			// adjusted for DMA app types like the stream form.
			level = getBackupLevel(job1);
			// resetting level for DMA new index for full backup
			if(GUIMessage.isDMA(appType.getId())){
				
				if(	client != null && ClientsUtil.getInstance(getContext()).isReferenceCopyClient(client.getId()))
				{
					if(level.equalsIgnoreCase(TableStringBank.New_Index.getI18n()))
					{
						level = StringBank.FULL.getI18n();														
					}					
				}
				else if(GUIMessage.isNotesDocDataMigrator(appType.getId()))
				{
					if(!notesDMBackupMode)
					{
						if(level.equalsIgnoreCase(StringBank.FULL.getI18n()))
						{
							level = TableStringBank.New_Index.getI18n();														
						}
						else if(level.equalsIgnoreCase(StringBank.INCREMENTAL.getI18n()))
						{
							level = UTF8String.emptyString;
						}
					}
				}													
				else
				{
					if(level.equalsIgnoreCase(StringBank.FULL.getI18n()))
					{
						level = TableStringBank.New_Index.getI18n();														
					}
					else if(level.equalsIgnoreCase(StringBank.INCREMENTAL.getI18n()))
					{
						level = UTF8String.emptyString;
					}
				}					
			}
			else if(GUIMessage.isFileReplicationAgent(appType.getId()))
			{
			}
			
			if(optypeItem == 59 ||
					optypeItem == 65)
				{
					level = level +  TableStringBank._3Snap4.getI18n();										
				}
			
			if(operationType != null && operationType.getId() == 109)
				level = StringBank.N_SLASH_A.getI18n();
			
			job1.setOptypeItem(optypeItem);
			job1.setBackupLevel(level);
			job1.setOraSubBackupLevel(oraSubBackupLevel);
			job1.setOraBackupRefTime(oraBackupRefTime);
			job1.setOraBackupLsn(oraBackupLsn);
			job1.setDuration(duration);
			job1.setTransferTime(transferTime);
			
			job1.setStartedTime(serverStartTime);			
			job1.setEndTime(serverEndTime);
			
			job1.setBytesUncompressed(bytesUncompressed);
			job1.setBytesCompressed(bytesCompressed);
			job1.setSizeOfbackup(sizeOfbackup);
			job1.setScanFileFailures(scanFileFailures);
			job1.setScanFolderFailures(scanFolderFailures);
			job1.setBackupFileFailures(backupFileFailures);
			job1.setBackupFolderFailures(backupFolderFailures);
			
			
			job1.setJobFailReason(jobFailReason);
			job1.setPendingCause(pendingCause == null ? jobFailReason : pendingCause);
			job1.setNumOfObjects(objects);
			job1.setTotalNoOfFilesTrans(totalNoOfFilesTrans);
			
			job1.setDisabled(isDisabled);
			job1.setExceededSizeLimit(bExceededSizeLimit);
			job1.setAged(isTombStoned);
			job1.setPruned(isPruned);
			
			// Selected for Auxcopy is for the disable column
			job1.setSelectableForAuxCopy(bSelectableForAuxCopy);
			job1.setSelectedForAuxCopy(bSelectedForAuxCopy);
			job1.setJobMarkedBad(bJobMarkedBad);
			job1.setJobMarkedBadByUser(bJobMarkedBadByUser);
			job1.setPinnableForManualRetention(bPinnableForManualRetention);
			job1.setPinnedForManualRetention(bPinnedForManualRetention);			
						
			job1.setJobAttributes(jdba);
			job1.setScanType(scanType);
			job1.setScanChange(scanChange);			
									
			job1.setAgedTime(agedTimeStr);			
			job1.setCopiedTime(copiedTimeStr);
			job1.setManualRetEndTime(retenditem);
			
			job1.setTotalJobData(totalSizeofJob);
			job1.setEstMediaSize(estMediaSize);
			job1.setCyclesNSequenceItem(cycleNseqNoItem);
			
			job1.setSingleInstanced(bSingleInstanced);
			
			job1.setCRCchecked(bCRCchecked);
			job1.setEncrypted(bEncrypted);
			job1.setHWEncrypted(bHWEncrypted);
			
			job1.setContentIndexStatusFlag(contentIndexStatusFlag);
			job1.setContentIndexTimeItem(contentIndexTimeItem);
			
			job1.setExtendedRetention(extendedRetentionJob);
			job1.setUserRetainedJob(userRetainedJob);
			job1.setDescription(description);
			job1.setSnapToTapeStatusFlag(snapToTapeStatusFlag);
			job1.setDeferredCatalogStatusFlag(deferredCatalogStatusFlag);
			job1.setSnapToTapeStatus(snapToTapeStatus);
			job1.setDeferredCatalogStatus(deferredCatalogStatus);
			
			job1.setCompPolicyFailureReason(compPolicyFailureReason);
			job1.setTransferSize(transferSize);
			
			job1.setIsPerformaceJob(isPerformanceJob);
			job1.setManuallyPinned(manuallyPinned);
			job1.setRetentionDays(this.retentionDays);
			job1.setEncryptionState(encryptionState);
			
			if(indexBackupJob)
			{
				if(!manuallyPinned)
					job1.setRetentionDays(-2L);
				job1.setIndexBackUp(true);
			}
			
			// Same pinned remapping as the stream form, except that 1006, 10062, 1009 and 10092
			// are not remapped here.
			if(bPinnedForManualRetention)
			{
			    if (bJobMarkedBad){			        
	     		    updateJobStatus.setId(1011);
	     		    updateJobStatus.setName(HistoryJobStatusRenderer.getStatusName(1011));
	     		    
		       	} else if (backupStatusItem.getId() == 1018){	     	    
	     			updateJobStatus.setId(1018);
	     			updateJobStatus.setName(HistoryJobStatusRenderer.getStatusName(1018));
	     	    } else if (backupStatusItem.getId() == 1019){
	     		    updateJobStatus.setId(1019);
	     		    updateJobStatus.setName(HistoryJobStatusRenderer.getStatusName(1019));
	     	    } else if(backupStatusItem.getId() == 1003){
	     	        updateJobStatus.setId(1003);
	     	        updateJobStatus.setName(HistoryJobStatusRenderer.getStatusName(1003));
	     	    }
			}
			else if (bJobMarkedBad){	     	    
	     	    
	     	    updateJobStatus.setId(1010);
	     	    
		    } else if (isDisabled && bExceededSizeLimit )
		    {     	   
		    	updateJobStatus.setId(1100);
		    	updateJobStatus.setName(HistoryJobStatusRenderer.getStatusName(1100));
		    }
			else {
			    updateJobStatus.setName(HistoryJobStatusRenderer.getStatusName(updateJobStatus.getId()));
		    }
			
			// Here the renderer's name is refreshed after the disabled mapping; the stream form
			// keeps the previous name.
			if (isDisabled & ! isTombStoned) {
				updateJobStatus.setId(getDisabledStatus(updateJobStatus.getId()));
				updateJobStatus.setName(HistoryJobStatusRenderer.getStatusName(updateJobStatus.getId()));
			}
			job1.setJobStatus(updateJobStatus);

			Object[] os = {
	                "Selectable: " + bSelectableForAuxCopy + " Selected: " + bSelectedForAuxCopy + " Pinnable: " + bPinnableForManualRetention
	                + " Pinned: " + bPinnedForManualRetention + " Job Marked Bad: " + bJobMarkedBad + "Job Marked Bad By User: " + bJobMarkedBadByUser
	        };
			Logger.instance().println(os);
			
			switch (backupStatusItem.getId()) 
			{

			case 100:
			case 1002:
			case 1003:
				job1.setAuxCopied(true);
				break;
			
			case 101:
			case 1006:
				job1.setYetToBeAuxCopied(true);
				break;
			case 103:
			case 1004:
			case 1005:
			case 1015:
			case 1019:
				job1.setPartiallyAuxCopied(true);
				break;
			default:
				break;
			}
			job1.setVssUsed(vssUsed);
			job1.setSILOBackup(isSILO_Backup);
			
			job1.setIncrementalAfterThisJob(isIncrementalAfterThisJob);
			job1.setIncrementalBeforeThisJob(isIncrementalBeforeThisJob);
			
			job1.setSkipCatalogPhase(skipCatalogPhase);
            job1.setSharePointDatabase(sharepointDatabaseBackupset);
            
            job1.setBlockLevel(isBlockLevelBackup);
            job1.setMetaDataCollection(isMetaDataCollection);
            job1.setSharePointSiteCollection(sharepointSiteCollectionBackupset);
            
            job1.setExternalIdentifier(externalIdentifier);
            				
			job1.setNumOfSkipped(skippedFilesCount);
			
			job1.setLibraryItem(libaryName);
			job1.setTrueUpForFSJob(isTrueUpForFSJob);

			if (historyFilterType == 1 && ! isPrimaryCopy && !isSiloPrimaryCopy && ! isSeverityColHidden)
			{
				if ((job1.isDisabled() || job1.IsJobMarkedBad() || job1.isAged() || job1.isPruned()))
				{
					job1.addElement(EventSeverity.getEventSeverity(-9999));
				}
				else
				{				
					job1.addElement(getSeverity(job1));
				}
			}
			
			// Values from here follow the column order as in the stream form; the differences are
			// the store copy name, the duration and retention end time as plain text and a fixed
			// N/A retain reason.
			job1.addElement(new JobIdClass(job1.getJobId(), job1.getJobIdDisplayString()));
	    	job1.addElement(updateJobStatus);
			job1.addElement(job1.isCompletedPendingConsolidation() ? TableStringBank.PendingConsolidation.getI18n(): "");
			
			if(historyFilterType != 1 && historyFilterType != 3)
			{
			    if(srmOnlyJob)
			        job1.addElement(isFilterSupported()? new JobOperationType(operationType.getName() + " (SRM Only)"): operationType.getName() + " (SRM Only)");
			    else
			        job1.addElement(isFilterSupported()? new JobOperationType(operationType.getName()): operationType.getName());
			}

			if(historyFilterType == 1 		||
				historyFilterType == 0 	||
				historyFilterType == 2 	||
				historyFilterType == 3 ||
				historyFilterType == 4)			
				job1.addElement(job1.getClientName());
			
			if(historyFilterType != 5)
				job1.addElement(appType.getName());

			if (appTypeId != 47 		&&
					appTypeId != 50 	&&
					appTypeId != 76 	&&
					appTypeId != 87 		&&
					!GUIMessage.isFileReplicationOrWorkstationAgent(appTypeId) &&
					!GUIMessage.isDMA(appTypeId) &&
					historyFilterType != 5)
				
				job1.addElement(job1.getInstance().getName());

			if (appTypeId != 47 		&&
					appTypeId != 50 	&&
					appTypeId != 76  &&
					appTypeId != 87  	&&
					!GUIMessage.isDMA(appTypeId) &&
					historyFilterType != 5)

				job1.addElement(backupSet.getName());

			if (!GUIMessage.isFileReplicationOrWorkstationAgent(appTypeId))
			{
				job1.addElement(subClient.getName());
				if (historyFilterType == 3
						&&((storagePolicyFlags & 0x4000) > 0 
							||(storagePolicyFlags & 0x100) > 0
							||(storagePolicyFlags & 0x800000) > 0))
				{
					job1.addElement(storagePolicyName);
					job1.addElement(copyName);
				}
				
				if(historyFilterType != 3
						&& historyFilterType != 5)
				{
					//For COntentIndex appTypes, created CIE instance column
                    if(GUIMessage.isContentIndexAppType(appTypeId) ||
                            GUIMessage.isExMbContentIndexAppType(appTypeId))
                    {
                        job1.addElement(ciEngine);
                    }
					else
					{
						// Store views also show the copy name after the policy.
						job1.addElement(dataArchiveGroup.toString());
                        //if called from store, add copy also
                        if(invokedFromStore)
                        {
                            job1.addElement(copyName);  
                        }
					}
				}
			}
			if(!GUIMessage.isFileReplicationOrWorkstationAgent(appTypeId) && historyFilterType != 3
					&& historyFilterType != 1)
				job1.addElement(libaryName);
			
			job1.addElement(isFilterSupported() ? new BackupLevelType(level) : level);
			if (historyFilterType != 1 && 
				historyFilterType != 3) 
			{
				int i1 = scanFolderFailures + backupFolderFailures;
				int i2 = scanFileFailures + backupFileFailures;
				if (appTypeId != 47 && 
					 appTypeId != 50 && 
					 appTypeId != 76 && 
					 appTypeId != 87 && 
					 !GUIMessage.isFileReplicationOrWorkstationAgent(appTypeId) && 
					 !(historyFilterType == 5)) 
				{
					if (appTypeId == 106 || appType.getName().trim().equalsIgnoreCase(StringBank.VIRTUAL_SERVER_1.getI18n())) 
					{
						job1.addElement(StringBank.N_SLASH_A.getI18n());
					} else 
					{
						job1.addElement(new Long(i1));
					}
				}

				if ((appTypeId != 47) &&
					(appTypeId != 50) &&
					(appTypeId != 76) &&
					(appTypeId != 87) &&
					(!GUIMessage.isFileReplicationOrWorkstationAgent(appTypeId))
                                        && (!(historyFilterType == 5))) {
					if (appTypeId == 106 || appType.getName().trim().equalsIgnoreCase(StringBank.VIRTUAL_SERVER_1.getI18n())) {
						job1.addElement(StringBank.N_SLASH_A.getI18n());
						job1.addElement(StringBank.N_SLASH_A.getI18n());
					} else {
						job1.addElement(new Long(i2));
						job1.addElement(new Long(skippedFilesCount));
					}
				}
			}
			else
			{
				job1.addElement(cycleNseqNoItem.getFirstId() + " / " + cycleNseqNoItem.getSecondId());
			}
			
			job1.addElement(serverStartTime);
			job1.addElement(serverEndTime);
			job1.addElement(Utilities.getBackupDuration(serverEndTime.getUtcTime() - serverStartTime.getUtcTime()));
			
			if(job1.getJobTypeName().getId() == 98 ||
					(job1.getOptypeItem() == 98  &&
							ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(job1.getClient().getId())))
				job1.addElement(new FileSize(stubDataSize));
			else
				job1.addElement(StringBank.N_SLASH_A.getI18n());

			// Example: 2097152 application bytes add 2.0 MB; sizes of 0 or less add nothing.
			totalApplicationSizeInMB += (bytesUncompressed > 0) ? (bytesUncompressed / (1024.0 * 1024.0)) : 0;
			totalDataWrittenInMB += (totalSizeofJob > 0) ? (totalSizeofJob / (1024.0 * 1024.0)) : 0;
			totalEstMediaSizeInMB += (estMediaSize > 0) ? (estMediaSize / (1024.0 * 1024.0)) : 0;
			
			Capacity capacity = new Capacity(bytesUncompressed);
			Capacity capacity1 = new Capacity(estMediaSize);
			Capacity capacity2 = new Capacity(totalSizeofJob);
			long l1 = 0;
			
			if (job1.IsYetToBeAuxCopied())
				l1 = -1;
			else
			{
				if(bytesUncompressed != 0)
				{
					double d = (double)(bytesUncompressed-totalSizeofJob)/bytesUncompressed;
					if(d > 0)
						l1 = (long)(d*100);
				}
			}
            
			if (historyFilterType != 5)
			{
				job1.addElement(capacity);								
				double computedThroughput = CXJob.getComputedThroughput(transferTime, bytesUncompressed);   
				if(Utilities.isThroughPutInMbps())
				{
					double throughputInMbps = CXJob.getThroughputInMbps(computedThroughput);					
					job1.addElement(new Throughput((float)throughputInMbps, true));
				}
				else
					job1.addElement(new Throughput((float)computedThroughput));
				job1.addElement(capacity1);		
				job1.addElement(capacity2);
				if(l1 < 0)
					job1.addElement(StringBank.N_SLASH_A.getI18n());
				else
					job1.addElement(l1);									
			}
			//Manual Retention End Time
			if(historyFilterType == 1 || historyFilterType == 3)
				job1.addElement(manualRetEndTime);
			
			if (historyFilterType == 1) 
			{
				if (LicenseType.instance(getContext()).isDataVerificationLicensed()) {
					String s = new String("");
					String s1 = new String("");

					if((jobLastVerificationStatusItem != null) && (historyFilterType == 1)) {
						job1.setContentVerificationStatus(jobLastVerificationStatusItem);
						Object[] os1 = {
			                    " First ID is : " + jobLastVerificationStatusItem.getFirstId()
			            };
						Logger.instance().println(os1);
						Object[] os2 = {
			                    " Second ID is : " + jobLastVerificationStatusItem.getSecondId()
			            };
						Logger.instance().println(os2);
						
						switch (jobLastVerificationStatusItem.getFirstId())
						{
						case 0: // Not Picked for Verification
								s = new String(TableStringBank.Not_picked.getI18n());
								job1.setPickDoNotPickForArchiveCheckItem(1);
								break;
							
						case 1:
								int secondItem = jobLastVerificationStatusItem.getSecondId();
								s = new String(StringBank.EXPIRED_1.getI18n());
								s1 = Utilities.getDateString(secondItem);
								job1.setPickDoNotPickForArchiveCheckItem(1);
								break;
					    case 2: //	Not Picked for Verification
					    		s = new String(TableStringBank.Not_picked.getI18n());
					    		job1.setPickDoNotPickForArchiveCheckItem(1);
					    		break;
					    case 3: //	Picked for Verification
					    		s = new String(TableStringBank.Picked_for_verification.getI18n());
					    		job1.setPickDoNotPickForArchiveCheckItem(0);
					    		break;
					    case 4: //	Partial
					    		secondItem = jobLastVerificationStatusItem.getSecondId();
					    		s = new String(StringBank.PARTIAL.getI18n());
								s1 = Utilities.getDateString(secondItem,(SimpleTimeZone)Application.commServerTimeZone,false);
								job1.setPickDoNotPickForArchiveCheckItem(1);
								break;
						case 5: //	Successful 
								secondItem = jobLastVerificationStatusItem.getSecondId();
								s = new String(StringBank.SUCCESSFUL_2.getI18n());
								s1 = Utilities.getDateString(secondItem,(SimpleTimeZone)Application.commServerTimeZone,false);
								job1.setPickDoNotPickForArchiveCheckItem(1);
								break;									
						case 6: // 	Failed
								secondItem = jobLastVerificationStatusItem.getSecondId();
								s = new String(StringBank.FAILED.getI18n());
								s1 = Utilities.getDateString(secondItem,(SimpleTimeZone)Application.commServerTimeZone,false);
								job1.setPickDoNotPickForArchiveCheckItem(1);								
								break;
						default:
								Object[] os3 = {
									    "Should not have come here in this else : Haven't received jobLastVerificationStatusItem "
			                    };
			            						Logger.instance().println(os3);
								break;
						}
					}
					job1.addElement(s);
					job1.addElement(s1);
                    job1.setJobPickedForVerificationItem(jobPickedForVerificationItem);
				}	
				job1.addElement(agedTimeItem);
				job1.addElement(copiedTimeItem);
			}			
			
			if(historyFilterType == 1)
			{
				if(job1.IsEncrypted())
					job1.addElement(StringBank.YES_1.getI18n());
				else 
					job1.addElement(StringBank.NO_1.getI18n());
				
				if(job1.IsHWEncrypted())
					job1.addElement(StringBank.YES_1.getI18n());
				else 
					job1.addElement(StringBank.NO_1.getI18n());
				
				if(job1.IsSingleInstanced())
					job1.addElement(StringBank.YES_1.getI18n());
				else if (job1.getJobStatus().getId()==1006)
					job1.addElement(StringBank.N_SLASH_A.getI18n());
				else
					job1.addElement(StringBank.NO_1.getI18n());
				
				if(job1.IsCRCchecked())
					job1.addElement(StringBank.YES_1.getI18n());
				else 
					job1.addElement(StringBank.NO_1.getI18n());	
			}
		
			if (((historyFilterType == 3))
					&& ((storagePolicyFlags & 0x4000) <= 0 
					&& (storagePolicyFlags & 0x100) <= 0
					&& (storagePolicyFlags & 0x800000) <= 0))
			{
			    job1.addElement(contentIndexTimeItem);
				job1.addElement(contentIndexStatus);
				job1.addElement(indexToEngine.getName());
			}
			
			if(historyFilterType != 5
					&& historyFilterType != 1 
					&& (storagePolicyFlags & 0x4000) <= 0 
					&& (storagePolicyFlags & 0x100) <= 0
					&& (storagePolicyFlags & 0x800000) <= 0
					)
			{
				job1.addElement(snapToTapeStatus);
				job1.addElement(deferredCatalogStatus);
			}
			
			job1.addElement(isFilterSupported()? new UserType (jobStartedBy): jobStartedBy);
			
			if (historyFilterType != 1 && 
			    historyFilterType != 3	&&
			    historyFilterType != 5) 
			{
			    job1.addElement(newCIFlag == 1 ? StringBank.PARTIAL.getI18n() : newCIFlag == 2 ? StringBank.SUCCESS_1.getI18n() : 
			        (jobDetailJobOptionsFlag & 0x4000000) > 0 ? StringBank.YES.getI18n() : StringBank.NOT_APPLICABLE.getI18n());
			}
			
			job1.addElement(job1.getLinkModel());
			
			String s = "";
			String s1 = "";
			if(job1.getJobStatus().getId() == 1 ||
					job1.getJobStatus().getId() == 16 ||
					job1.getJobStatus().getId() == 3 ||
					job1.getJobStatus().getId() == 14)
			
			{
				s = StringBank.INFINITE.getI18n();	
				s1 = job1.isManuallyPinned() ? StringBank.YES.getI18n() : StringBank.NO.getI18n();
				if(job1.getRetentionDays() == -2L)
					s = StringBank.N_SLASH_A.getI18n();
				else if(job1.getRetentionDays() > 0)
					s = DateUtilities.getFormattedDate(job1.getRetentionDays(), DateUtilities.instance().getUserSpecificShortDateFormat(),DateUtilities.getTimeZone());
				
				// retention days are sent for backup copy jobs from the server, but the retention days are shown as N/A
				if(GUIMessage.isBackupCopyJob(job1.getJobTypeName().getId()) || GUIMessage.isRetainUntilNotSupportedJobType(job1.getJobTypeName().getId()))
					s = StringBank.N_SLASH_A.getI18n();
			}		
			
			if(historyFilterType != 1 &&
					historyFilterType != 3
				)
			{
				// Backup copy jobs and job types without retain-until support show Not applicable
				// with days -1 here, where the stream form shows N/A.
				long retentionDays = job1.getRetentionDays();
				
				// retention days are sent for backup copy jobs from the server, but the retention days are shown as 'Not Applicable'
				if(GUIMessage.isBackupCopyJob(job1.getJobTypeName().getId()) || GUIMessage.isRetainUntilNotSupportedJobType(job1.getJobTypeName().getId()))
				{
					s = StringBank.NOT_APPLICABLE.getI18n();
					retentionDays = -1L;
				}
				job1.addElement( new  DateOnlyItem(retentionDays, s));
				job1.addElement(s1);
			}			
			
			job1.addElement (Utilities.formatInHrsMinsSecs(transferTime));
			job1.addElement(job1.getDescription());
			
			// Retention type: retained by user, extended or basic; N/A when retention does not apply
			job1.addElement(retEndTime != -2L && job1.getRetentionDays() != -2L?
								job1.isUserRetainedJob() ? StringBank.RETAINED_BY_USER.getI18n() : (job1.isExtendedRetention() ? StringBank.EXTENDED_RETENTION.getI18n(): StringBank.BASIC_RETENTION.getI18n())
								:StringBank.N_SLASH_A.getI18n());
			job1.addElement(StringBank.N_SLASH_A.getI18n());
            if(historyFilterType == 6)
            {
                job1.addElement(compPolicyFailureReason);
            }
            job1.addElement(job1.getSystemState());
            
            if (job1.isTrueUpForFSJob())
				job1.addElement(StringBank.YES.getI18n());
			else
				job1.addElement(StringBank.NO.getI18n());
            
            // Without a compression type the Software Compression column is removed once and the
            // table structure refreshed; later rows add no value for it, since the column no
            // longer exists.
            if(job1.isCompType() != null)
                job1.addElement(compType.name());
            else if(columnNames.remove(TableStringBank.Software_Compression.getI18n()))
            {
                columnIdentifiers.remove(TableStringBank.Software_Compression.name());
                fireTableStructureChanged();
            }
            
            if (AppTypes.APPGRP_SqlServerAppType.isIdExists(appTypeId)||appTypeId == 16 || appTypeId == 70 || appTypeId == 15 || appTypeId == 53)
            {
                job1.addElement(vssUsed ? StringBank.YES.getI18n() :StringBank.NO.getI18n());
            }
            
            
            if (AppTypes.APPGRP_SqlServerAppType.isIdExists(appTypeId)||appTypeId == 16 || appTypeId == 70)
            {
                
                job1.addElement(isCopyBackup ?  StringBank.YES.getI18n() :StringBank.NO.getI18n());
                job1.addElement(isSqlCompression ? StringBank.YES.getI18n() :StringBank.NO.getI18n());
            }
            
            if(appTypeId == 106)
            {
                job1.addElement(vmBackupLevel);
            }

			// With force false the jobs are built but not stored in the page.
			if(force)
			{
			    if(data.getDatas() == null){
			        data.setDatas(new ArrayList<>());
			    }
			    job1.size();
			    data.getDatas().add(job1);
			}
			
			resetUpdateVariables();
		}
		data.rowCount  = response.getJobs().size();
	}

	/**
	 * Asks the server for the media refresh config parameter. Returns the parameter list only when
	 * the response has error code 0; a remote failure or an error code gives null.
	 */
	private List<MMConfigsParam> getConfigParam() {
		MMConfigsParamReq paramReq = new MMConfigsParamReq();
		MMConfigsParamResp paramResp = null;
		paramReq.getParamReqList().add("MMCONFIG_SHOW_JOB_MEDIA_REFRESH");
		try {
			paramResp = (MMConfigsParamResp) XMLServerObject.getInstance(
					getContext()).requestServer(paramReq);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		if (paramResp != null && paramResp.getError().getErrorCode() == 0) {
			return paramResp.getParamRespList();
		}
		return null;
	}

	/**
	 * Derives job flags from one status bit mask. Example: 0x140 has bit 0x100 set and 0x200
	 * clear, so the job is aged, and bit 0x40 with no bit of 0x3F set makes it pruned too. The
	 * status item comes from getOldStatus.
	 */
	private void setJobAttributes(int jobDisabledStatus) {
		bJobMarkedBad = ((jobDisabledStatus & 0x080) > 0);
		isDisabled = (jobDisabledStatus & 0x02) > 0
				|| (jobDisabledStatus & 0x08) > 0
				|| (jobDisabledStatus & 0x020) > 0;
		bPinnedForManualRetention = (jobDisabledStatus & 0x0400) > 0;
		isTombStoned = (jobDisabledStatus & 0x300) == 0x100;
		isPruned = (jobDisabledStatus & 0x40) > 0
				&& (jobDisabledStatus & 0x3F) == 0;
		issnaptoBackupCopy = (jobDisabledStatus & 0x8000) > 0;
		JobMarkedDoNotCopy = (jobDisabledStatus & 0x800) > 0;
		backupStatusItem = getOldStatus(jobDisabledStatus);
		updateJobStatus = new IdNameItem(backupStatusItem.getId(),
				backupStatusItem.getName());
	}

	/**
	 * Grades only jobs with status 1006, 1004 or 1015; others get -9999. Age is whole days between
	 * the current time, converted by Utils.getTimeInCSTimeZone, and the job start: 40 days gives
	 * 6, 90 or more gives 9, 7 to 29 gives 3, under 7 stays -9999.
	 */
	private EventSeverity getSeverity(CXJob anyJob) {
		EventSeverity eventSeverity = EventSeverity
				.getEventSeverity(-9999);
		if (anyJob.getJobStatus().getId() != 1006
				&& anyJob.getJobStatus().getId() != 1004
				&& anyJob.getJobStatus().getId() != 1015) {
			return eventSeverity;
		}

		// age of the job in days
		int age = ((int) (Utils.getTimeInCSTimeZone((new Date().getTime()))
				.getTime() / 1000) - anyJob.getStartTimeAsInt())
				/ (60 * 60 * 24);
		if (age >= 90) {
			eventSeverity = EventSeverity.getEventSeverity(9);
		} else if (age >= 30) {
			eventSeverity = EventSeverity.getEventSeverity(6);
		} else if (age >= 7) {
			eventSeverity = EventSeverity.getEventSeverity(3);
		}
		return eventSeverity;
	}

	public void setPrimarySiloCopyFlag(boolean isSiloPrimaryCopy) {
		this.isSiloPrimaryCopy = isSiloPrimaryCopy;

	}

	public void setIsSeverityColHidden(boolean flag) {
		isSeverityColHidden = flag;
	}

	public Vector getColumnIdentifiers() {
		return columnIdentifiers;
	}

	/**
	 * Maps the job's backup type to display text, using app-specific names for some app type ids;
	 * an unknown type gives an empty string.
	 */
	private String getBackupLevel(CXJob job) {
		String level = StringBank.UNAVAILABLE.getI18n();

		int jobType = job.getBackupType();
		BackupLevel.FULL.getEnumValue();
		if (jobType == JMBackupLevel.FULL.getEnumValue()) {

			if (job.getAppType().getId() == 45	|| job.getAppType().getId() == 57
					|| job.getAppType().getId() == 56	|| job.getAppType().getId() == 58
					|| job.getAppType().getId() == 73 ) {
				level = StringBank.NewIndex.getI18n();

			} else {
				level = StringBank.FULL.getI18n();
			}

		} else if (jobType == JMBackupLevel.INCREMANTAL.getEnumValue()) {
			if (job.getAppType().getId() == 4 || job.getAppType().getId() == 16 
					|| job.getAppType().getId() == 70 || job.getAppType().getId() == 5 
					|| job.getAppType().getId() == 81 || job.getAppType().getId() == 125) {
				level = StringBank.TRANSACTION_LOG.getI18n();
			} else {
				level = StringBank.INCREMENTAL.getI18n();
			}

		} else if (jobType == JMBackupLevel.ASR.getEnumValue()) {
			level = StringBank.ASR_1.getI18n();

		} else if (jobType == JMBackupLevel.DIFFERENTIAL.getEnumValue()) {
			if (job.getAppType().getId() == 37 || job.getAppType().getId() == 62) {
				level = StringBank.Delta.getI18n();

			} else {
				level = StringBank.DIFFERENTIAL.getI18n();
			}

		} else if (jobType == JMBackupLevel.SYNTHETIC_FULL.getEnumValue() || jobType == JMBackupLevel.SYNTHETIC_FULL_AND_INCR.getEnumValue()) {
			level = StringBank.SYNTHETIC_FULL.getI18n();

		} else if (jobType == JMBackupLevel.INCR_NOTRUNC.getEnumValue()) {
			level = StringBank.TRANSACTION_LOG_NO_TRUNCATION.getI18n();

		} else if (jobType == JMBackupLevel.SEL_OFFLINE_FULL.getEnumValue()) {
			level = StringBank.OfflineFull.getI18n();

		} else if (jobType == JMBackupLevel.SEL_ONLINE_FULL.getEnumValue()) {
			level = StringBank.OnlineFull.getI18n();

		} else if (jobType == JMBackupLevel.SNAPSHOTBKP.getEnumValue()) {
			level = StringBank.Snapshot.getI18n();
			
		} else if (jobType == JMBackupLevel.CREATEREPLICABKP.getEnumValue()) {
			level = StringBank.CreateReplica.getI18n();
			
		} else if (jobType == JMBackupLevel.UPDATEREPLICABKP.getEnumValue()) {
			level = StringBank.UpdateReplica.getI18n();
			
		} else {
			level = "";
		}

		return level;
	}

	/**
	 * Turns a status bit mask into a status id and text. Example: 0x403 is not not-selected, not
	 * pruned, not bad, has a 0x03 bit and no 0x7C bit, so it is available (1002); bit 0x400 then
	 * makes it 1003.
	 */
	private IdNameItem getOldStatus(int disabledStatus) {
		String status = "";
		int statusIndex = 0;
		if ((disabledStatus & 0x4000) == 0x4000) {
			status = StringBank.NOT_SELECTED_1.getI18n();
			statusIndex = 1007;
		}
		else if ((disabledStatus & 0x040) > 0 && (disabledStatus & 0x03F) == 0) {
			status = TableStringBank.Pruned.getI18n();
			statusIndex = 1016;
		} else {
			
			if ((disabledStatus & 0x80) > 0) { // bad
				status = StringBank.BAD_1.getI18n();
				statusIndex = 1010;
			} else if ((disabledStatus & 0x03) > 0
					&& (disabledStatus & 0x07C) == 0) { // Available
				status = StringBank.AVAILABLE_1.getI18n();
				statusIndex = 1002;
			} else if ((disabledStatus & 0x030) > 0
					&& (disabledStatus & 0x04F) == 0) { // To Be Copied
				status = TableStringBank.To_Be_Copied.getI18n();
				statusIndex = 1006;
			} else if ((((disabledStatus & 0x010) > 0 && (disabledStatus & 0x07) > 0)
					|| (disabledStatus & 0x004) > 0)
					&& (disabledStatus & 0x168) == 0) { // Partially copied
				status = TableStringBank.Partially_Copied.getI18n();
				statusIndex = 1015;
			} else {
				status = TableStringBank.Partially_Available.getI18n();
				statusIndex = 1014;
			}
			if ((disabledStatus & 0x0400) > 0) { // Pinned
				if ((disabledStatus & 0x80) > 0) {
					statusIndex = 1011;
				} else if (status.equals(TableStringBank.Partially_Available
						.getI18n())) {
					statusIndex = 1018;
				} else if (status.equals(TableStringBank.Partially_Copied
						.getI18n())) {
					statusIndex = 1019;
				} else if (status.equals(StringBank.AVAILABLE_1.getI18n())) {
					statusIndex = 1003;
				}
			}
			// Deferred and missing snaps append their text and override the id; if both bits are
			// set, 1013 wins because it is applied last.
			if ((disabledStatus & 0x01000) > 0) {
				status += TableStringBank.andDeferred.getI18n(); // Deferred
				statusIndex = 1009;
			}
			if ((disabledStatus & 0x02000) > 0) { // Missing Snap
				status += TableStringBank.With_Missing_Snaps.getI18n();
				statusIndex = 1013;
			}
		}
		return new IdNameItem(statusIndex, status);
	}

	/**
	 * Maps a status id to its disabled form, mostly the id times ten plus 2, as 1002 to 10022;
	 * 90001 and 90003 map to 90002 and 90004, and any other id is returned unchanged.
	 */
	private int getDisabledStatus(int status) {
		switch (status) {
		case 1001:
			return 10012;
		case 1002:
			return 10022;
		case 1003:
			return 10032;
		case 1004:
			return 10042;
		case 1005:
			return 10052;
		case 1006:
			return 10062;
		case 1007:
			return 10072;
		case 1008:
			return 10082;
		case 1009:
			return 10092;
		case 1010:
			return 10102;
		case 1011:
			return 10112;
		case 1013:
			return 10132;
		case 1014:
			return 10142;
		case 1015:
			return 10152;
		case 1016:
			return 10162;
		case 1018:
			return 10182;
		case 1019:
			return 10192;
		case 1100:
			return 11002;
		case 90001:
			return 90002;
		case 90003:
			return 90004;
			
		default:
			return status;
		}
	}

	public void setSelectionevel(SelectionLevel selectionLevel) {
		this.selectionLevel = selectionLevel;
	}

	public SelectionLevel getSelectionLevel() {
		return selectionLevel;
	}

	/**
	 * Maps the selection level to a feature type; null, Client and levels without a mapping give
	 * the general backup history type.
	 */
	public Feature.FeatureType getFeatureType() {
		SelectionLevel level = getSelectionLevel();
		if (level == null)
			return Feature.FeatureType.BACKUP_HISTORY;
		if (level == SelectionLevel.Commcell)
			return Feature.FeatureType.BACKUP_HISTORY_COMMCELL;
		if (level == SelectionLevel.Client)
			return Feature.FeatureType.BACKUP_HISTORY;
		if (level == SelectionLevel.Instance_Agent)
			return Feature.FeatureType.BACKUP_HISTORY_AGENT;
		if (level == SelectionLevel.Backupet)
			return Feature.FeatureType.BACKUP_HISTORY_BACKUPSET;
		if (level == SelectionLevel.SubClient)
			return Feature.FeatureType.BACKUP_HISTORY_SUBCLIENT;
		if (level == SelectionLevel.SchedulePolicy)
			return Feature.FeatureType.BACKUP_HISTORY_SCHEDULEPOLICY;
		if (level == SelectionLevel.ClientGroup)
			return Feature.FeatureType.BACKUP_HISTORY_CLIENT_GROUP;
		if (level == SelectionLevel.Compliance)
			return Feature.FeatureType.BACKUP_HISTORY_COMPLIAINCE;
		return Feature.FeatureType.BACKUP_HISTORY;
	}

	/**
	 * Column filters are supported only for filter 0 at the general, agent, backup set and
	 * subclient feature types; when supported, createJob wraps user, level and operation values in
	 * typed filter classes.
	 */
	public boolean isFilterSupported() {
		if (historyFilterType == 0) {
			return (getFeatureType() == Feature.FeatureType.BACKUP_HISTORY
					|| getFeatureType() == Feature.FeatureType.BACKUP_HISTORY_AGENT
					|| getFeatureType() == Feature.FeatureType.BACKUP_HISTORY_BACKUPSET
					|| getFeatureType() == Feature.FeatureType.BACKUP_HISTORY_SUBCLIENT);
		}
		return false;
	}

	public void clearData() {
		if (data != null) {
			data.clear();
		}
	}

	public void setIsFromOneTouch(boolean isFromOneTouch) {
		this.isFromOneTouch = isFromOneTouch;
	}

	/**
	 * Like getTotalApplicationSize, whole megabytes are passed, so fractions are dropped.
	 */
	public String getTotalEstMediaSize() {

		return "" + (new Capacity((long) totalEstMediaSizeInMB, true)).toString();
	}

	/**
	 * Helper class to display File Size in Human readable format
	 */
	public static class FileSize implements SortableValue {
		/**
		 * Initialize the comparator for sorting
		 */
		static {
			ObjectComparatorManager.registerComparator(FileSize.class,
					new FileSizeComparartor());
		}

		private long size_;

		private String quantity_;
		private String unit_;

		/**
		 * Binary units: each step is 1024 times the previous one.
		 */
		private static final long ONE_KB = 1024;
		private static final long ONE_MB = ONE_KB * ONE_KB;
		private static final long ONE_GB = ONE_KB * ONE_MB;
		private static final long ONE_TB = ONE_KB * ONE_GB;
		private static final long ONE_PB = ONE_KB * ONE_TB;

		/**
		 * Shared formatter fixed at two fraction digits, so sizes of 1 KB and up always show two
		 * decimals.
		 */
		private static NumberFormat nf = NumberFormat.getNumberInstance();
		static {
			nf.setMaximumFractionDigits(2);
			nf.setMinimumFractionDigits(2);
		}

		public FileSize() {
			;
		}

		/**
		 * Picks the largest unit not above the size. Example: 1536 bytes gives 1.5, shown as "1.50
		 * KB"; 512 bytes stays "512 Bytes", because sizes under 1 KB are shown as whole numbers.
		 */
		public FileSize(long size) {
			size_ = size;
			double difThousandths = 0;
			double quantity = 0;
			if (size_ >= ONE_PB) {
				quantity = ((double) size_ / (double) ONE_PB);
				unit_ = StringBank.PB.getI18n();
			} else if (size_ >= ONE_TB) {
				quantity = ((double) size_ / (double) ONE_TB);
				unit_ = StringBank.TB.getI18n();
			} else if (size_ >= ONE_GB) {
				quantity = ((double) size_ / (double) ONE_GB);
				unit_ = StringBank.GB_1.getI18n();
			} else if (size_ >= ONE_MB && size_ < ONE_GB) {
				quantity = ((double) size_ / (double) ONE_MB);
				unit_ = StringBank.MB_1.getI18n();
			} else if (size_ >= ONE_KB && size_ < ONE_MB) {
				quantity = ((double) size_ / (double) ONE_KB);
				unit_ = StringBank.KB_1.getI18n();
			} else {
				quantity = size_;
				unit_ = StringBank.BYTES_1.getI18n();
			}
			if (size_ < ONE_KB) {
				quantity_ = String.valueOf(size_);
			} else {
				quantity_ = nf.format(quantity);
			}
		}

		public long getSize() {
			return size_;
		}

		public String getQuantity() {
			return quantity_;
		}

		/**
		 * Replaces the displayed text and clears the unit, so toString gives the text followed by
		 * a space; the byte size is left unchanged.
		 */
		public void setQuantity(String quantity) {
			quantity_ = quantity;
			unit_ = "";
		}

		/**
		 * Hash and equality use the displayed text and unit, not the byte count, so two sizes that
		 * round to the same text are equal.
		 */
		public final int hashCode() {
			return quantity_.hashCode();
		}

		public final boolean equals(Object obj) {
			return obj instanceof FileSize
					&& unit_.equalsIgnoreCase(((FileSize) obj).unit_)
					&& quantity_.equals(((FileSize) obj).getQuantity());
		}

		public String toString() {
			return quantity_ + " " + unit_;
		}

		/**
		 * Rebuilds a size from the byte count written by getStringToSaveInFile. An object made by
		 * the no-arg constructor saves size 0, so it reads back as "0 Bytes" rather than its set
		 * text.
		 */
		public Object getObjectFromString(String str) {
			return new FileSize(new Long(str).longValue());
		}

		@Override
		public String getStringToSaveInFile() {
			return new Long(size_).toString();
		}
	}
}
