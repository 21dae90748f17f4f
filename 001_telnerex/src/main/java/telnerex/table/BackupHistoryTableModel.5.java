package telnerex.table;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.util.UTF8String;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.msgs.JobManager.ExchangeOnePass;
import telnerex.msgs.JobManager.GenericJobDetails;
import telnerex.net.DateNameItem;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import java.util.ArrayList;
import java.util.Observer;
import java.util.Vector;

/**
 * Table model for the backup job history view; column headers and column ids are rebuilt per agent
 * layout, and the per-job fields below hold the values of one job while it is being filled in.
 */
public class BackupHistoryTableModel extends NTableModel implements Observer, CommCellAware {
	
	private int clientId;
	private int appTypeId;
	private boolean isSILO_Backup = false;
        long updateJobId = 0;
        long updateSnapJobId = 0;

	boolean isMetaDataCollection = false;
	
	boolean isOnlineIncremental = false;
	
	boolean isTrueUpForFSJob = false;
	
	private Vector columnIdentifiers = new Vector();
	
	private int historyFilterType = 0;
	
	public static final String DESCRIPTION = StringBank.DESCRIPTION_1.getI18n();
	private void setColumnsForDataReplicator() {
	    
	    // Both vectors are cleared and then filled in the same order, so the header at index i
	    // always pairs with the id at index i; adding a column to only one of them shifts every
	    // later pairing.
	    columnNames.removeAllElements();
	    
	    columnIdentifiers.removeAllElements();
	    
	    // Column ids are the enum constant names, not the localized text, so lookups by id keep
	    // working whatever the display language.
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
	    // RETAIN_UNTIL and manuallyRetained are always added or skipped together, so any index
	    // past this point differs by two between the filtered and unfiltered layouts.
	    columnNames.add(StringBank.RETAIN_UNTIL.getI18n());
	    columnIdentifiers.add(StringBank.RETAIN_UNTIL.name());
	    	
	    columnNames.add(StringBank.manuallyRetained.getI18n());
	    columnIdentifiers.add(StringBank.manuallyRetained.name());	    
            }
            
	    columnNames.add(StringBank.TRANSFER_TIME_1.getI18n());
	    columnIdentifiers.add(StringBank.TRANSFER_TIME_1.name());	    
	   
	    // The header uses the DESCRIPTION constant, which was localized once when the class
	    // loaded, while the id still comes from DESCRIPTION_1.name().
	    columnNames.add(DESCRIPTION);
	    columnIdentifiers.add(StringBank.DESCRIPTION_1.name());
	   
	}
	
	/**
	 * Column layout for the data migrator agent; it shares most columns with the replicator layout
	 * but adds failure counts, skipped files and content indexing, and orders the size columns
	 * differently.
	 */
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
	    
	    // The choice between the job type and index column depends on clientId, so clientId must
	    // be set before this method runs, or the check is made for whatever id the field still
	    // holds.
	    boolean isReferenceCopyClient = ClientsUtil.getInstance(getContext()).isReferenceCopyClient(clientId);
	    if(isReferenceCopyClient) {
		 columnNames.add(StringBank.JOB_TYPE_1.getI18n());
		 columnIdentifiers.add(StringBank.JOB_TYPE_1.name());
	    }
	    else {
		 columnNames.add(StringBank.INDEX_1.getI18n());
		 columnIdentifiers.add(StringBank.INDEX_1.name());
	    }
	    
	    // The header and id calls are split by blank lines here, but each header is still added
	    // right before its id, so the pairing holds.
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

              // Here stub data size comes before application size, the reverse of the replicator
              // layout, so the same column id can sit at a different index depending on the agent.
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


            // The content indexing column exists only in this layout.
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
	
	
	/**
	 * A history filter type of 1 means the history is filtered on a copy; the column builders use
	 * the same value to leave out the retention columns.
	 */
	public boolean isFilterOnCopy() {
	    if(historyFilterType  == 1) {
		return true;
	    }
	    return false;
	}
	
	/**
	 * A history filter type of 3 means the history is filtered on a storage policy; like the copy
	 * filter, it leaves out the retention columns.
	 */
	public boolean isFilterOnPolicy() {
	    if(historyFilterType  == 3) {
		return true;
	    }
	    return false;
	}
	
	public int getAppTypeId() {
		return appTypeId;
	}
	
	private long jobNetWorkThrottleLevel;
        int initiatedBy = 0;
        int csVersion = 0;
        int snapShotType = 0;
	/**
	 * The name fields start as id 0 with the localized "unavailable" text, so a job that never
	 * supplies one shows that text instead of null; resetUpdateVariables puts the same defaults
	 * back.
	 */
	IdNameItem commcell = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	IdNameItem ciEngine = null;
	IdNameItem client = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	IdNameItem clientDisplay = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	IdNameItem appType = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	IdNameItem instance = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	IdNameItem backupSet = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	IdNameItem subClient = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	IdNameItem dataArchiveGroup = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	IdNameItem backupStatusItem = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	int numOfStreams = 0;
	int numOfCopies = 0;
	String level = "";
	int transferTime = 0;
	DateNameItem serverStartTime = new DateNameItem();
	DateNameItem serverEndTime = new DateNameItem();
	long bytesUncompressed = 0;
	float averageThroughput = 0;
	long bytesCompressed = 0;
	
	int subclientStatus = 0;
	String jobFailReason = UTF8String.emptyString;
	int oraSubBackupLevel = 0;
	String oraBackupRefTime = "";
	String oraBackupLsn = "";
	int scanFileFailures = 0;
	int scanFolderFailures = 0;
	int backupFileFailures = 0;
	int backupFolderFailures = 0;

	long objects = 0;
	int copy = 0;
	int numOfAttempts = 0;
	boolean isDisabled = false;
	boolean bExceededSizeLimit = false;
	boolean vssUsed = false;

            boolean sharepointSiteCollectionBackupset = false;
   
            boolean sharepointDatabaseBackupset = false;
	boolean isIncrementalAfterThisJob = false;
	boolean isIncrementalBeforeThisJob = false;
	boolean bSelectableForAuxCopy = false;
	/**
	 * This is the only boolean among these flags that defaults to true, both here and on reset, so
	 * a job counts as selected for aux copy unless its data says otherwise.
	 */
	boolean bSelectedForAuxCopy = true;
	boolean bJobMarkedBad;
	boolean bJobMarkedBadByUser = false;
	boolean bPinnableForManualRetention = false;
	boolean bPinnedForManualRetention = false;
	boolean bSingleInstanced = false;
	boolean bEncrypted = false;
	boolean bHWEncrypted = false;
	
	String jobStartedBy = UTF8String.emptyString;
	IdNameItem operationType = new IdNameItem(0, "");
	int jobDetailJobOptionsFlag = 0;

	CXJob.ContentIndexCountersData contentIdxCountersData = null;
	ArrayList qrCopyEntryList = null;
	IdIdItem childJobInfoItem = null;
	/**
	 * A pair of -1 values marks "no verification or refresh status yet", which keeps it apart from
	 * any real 0 status.
	 */
	IdIdItem jobLastVerificationStatusItem = new IdIdItem(-1, -1);
	IdIdItem jobLastRefreshStatusItem = new IdIdItem(-1, -1);
	int jobPickedForVerificationItem = 0;
	boolean isTombStoned = false, isPruned = false;
	long jdba = 0;
	int scanType = 0;

	int encryptionState = 0;
	
	boolean isBlockLevelBackup = false;
	
	IdNameItem scanChange = null;
	
	private int optypeItem = 0;
	String manualRetEndTime = "";
	IdNameItem agedTimeItem;
	IdNameItem copiedTimeItem;
	String contentIndexTimeItem = "";
        private String description = "";

	boolean extendedRetentionJob = false, userRetainedJob = false;
        private long totalSizeofJob = 0;
        private long estMediaSize = 0;
        boolean isVmLevelSynthFull = false;
	boolean bCRCchecked = false;
      IdIdItem cycleNseqNoItem = new IdIdItem(-1, -1);
     int contentIndexStatusFlag = 0;
      String contentIndexStatus = "";
      private int newCIFlag = 0;
     private int newDAFlag = 0;
      String dataAnalyticsStatus = "";
      boolean isChildJob = false;
      
      int snapToTapeStatusFlag = 0;
      int deferredCatalogStatusFlag = 0;      
      String snapToTapeStatus = "";
      String deferredCatalogStatus = "";
      private String externalIdentifier = "";
   
      private GenericJobDetails genericJobDetails;
    
      private ExchangeOnePass exchOnePass;
     
      /**
       * Puts every per-job field back to its default so the values from one job don't carry over
       * to the next; a field added to the class must also be reset here, or it keeps the last
       * job's value.
       */
      public void resetUpdateVariables() {
		updateJobId = 0;
                updateSnapJobId = 0;
		initiatedBy = 0;
		csVersion = 0;
		// Each name field gets a fresh IdNameItem instead of having the shared one changed, so an
		// item already handed out for an earlier job is left as it was.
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
		// This object is created but never stored, so it changes no state; ciEngine stays null
		// from the line before.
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
		// The SILO flag is part of the per-job state, even though it sits next to the column
		// settings, so it is cleared with the other job fields.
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
		// After a reset these two items are non-null with id -1, while before the first reset they
		// are null, so code reading them has to handle both cases.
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
	 // -1 marks retention days as unknown; a 0 would read as zero days of retention.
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
	// The parent job starts as the localized "N/A" text and not an empty string, so the column
	// shows a value even when there is no parent.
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
}
