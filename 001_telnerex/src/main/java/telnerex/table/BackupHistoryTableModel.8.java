package telnerex.table;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.table.CachedPagingLoader;
import telnerex.cte.component.table.DateOnlyItem;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.component.table.filter.BackupLevelType;
import telnerex.cte.component.table.filter.JobOperationType;
import telnerex.cte.component.table.filter.UserType;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.JobIdClass;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.Throughput;
import telnerex.msgs.JobManager.Job;
import telnerex.msgs.JobManager.JobListResponse;
import telnerex.msgs.JobManager.JobSummary;
import telnerex.msgs.JobManager.SWCompressionType;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.DateNameItem;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.SimpleTimeZone;
import java.util.Vector;

public class BackupHistoryTableModel extends NTableModel implements Observer, CommCellAware
{

	private int historyFilterType = 0;
	
	private double totalApplicationSizeInMB;
	private double totalDataWrittenInMB;
	private double totalEstMediaSizeInMB;
	private int appTypeId;
	private int storagePolicyFlags = 0;
	private boolean isSILO_Backup = false;
	
	private boolean isPrimaryCopy = false;
	
	private boolean invokedFromStore = false;
	
	private Vector columnIdentifiers = new Vector();	
	long updateJobId = 0;
	long updateSnapJobId = 0;
	long transferSize = 0;
	int initiatedBy = 0;
	int csVersion = 0;
	int snapShotType = 0;
	IdNameItem commcell = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());;
	IdNameItem ciEngine = null;
	IdNameItem client = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());;
	IdNameItem clientDisplay = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());;
	IdNameItem appType = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	IdNameItem instance = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	IdNameItem backupSet = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	IdNameItem subClient = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	IdNameItem dataArchiveGroup = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());	
	IdNameItem backupStatusItem = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	IdNameItem updateJobStatus = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	int numOfStreams = 0;
	int numOfCopies = 0;
	
	String level = "";
	String duration = "";
	int transferTime = 0;
	DateNameItem serverStartTime = new DateNameItem();
	DateNameItem serverEndTime = new DateNameItem();
	long bytesUncompressed = 0;
	long sizeOfbackup = 0;
	long bytesCompressed = 0;
	long stubDataSize = 0;
	String jobFailReason = UTF8String.emptyString;
	String pendingCause;
	int oraSubBackupLevel =0;
	String oraBackupRefTime = "";
	String oraBackupLsn = "";
	int scanFileFailures = 0;
	int scanFolderFailures = 0;
	int backupFileFailures = 0;
	int backupFolderFailures = 0;
	long objects = 0;
	long totalNoOfFilesTrans = 0;
	int copy = 0;
	boolean isDisabled = false;
	boolean bExceededSizeLimit = false;
    boolean vssUsed = false;
    boolean notesDMBackupMode = false;
    boolean skipCatalogPhase = false;
    boolean sharepointSiteCollectionBackupset = false;
    boolean sharepointDatabaseBackupset = false;
    
    
    private boolean isCopyBackup = false;

    private boolean isSqlCompression =  false;

    private int idaVersion = 0;

    SWCompressionType compType = null;
    private String vmBackupLevel = "";
	
	boolean isIncrementalAfterThisJob = false;
	boolean isIncrementalBeforeThisJob = false;
	
    boolean bSelectableForAuxCopy = false;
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
    ArrayList qrCopyEntryList = null; // of QRCopyJobDetailsEntry
    IdIdItem childJobInfoItem =  null;
    IdIdItem jobLastVerificationStatusItem = new IdIdItem(-1, -1);
    int jobPickedForVerificationItem = 0;
    boolean isTombStoned = false;
    
    
    boolean isPruned = false;
    long jdba = 0;
    int scanType = 0;
    
    int encryptionState = 0;
    boolean isBlockLevelBackup = false;
    boolean isMetaDataCollection = false;
	boolean isTrueUpForFSJob = false;


    IdNameItem scanChange = null;
	String  manualRetEndTime = "";
	private long retEndTime = -1;
	private DateNameItem retenditem = null;
	IdNameItem agedTimeItem;
	String agedTimeStr = "";
	IdNameItem copiedTimeItem;
	String copiedTimeStr = "";
	String contentIndexTimeItem = "";
	private String description = "";
	
	//Universal Library fields
	private String libaryName = "";

    
    // Extended retention information from job details
	boolean extendedRetentionJob = false;
	boolean userRetainedJob = false;

	private long totalSizeofJob = 0;

	private long estMediaSize = 0;
    IdIdItem cycleNseqNoItem = new IdIdItem(-1, -1);
    int contentIndexStatusFlag = 0;

	
	/**
	 * Builds one table row (a CXJob) per job in the response and, when force is set, appends it to
	 * the page data. Cells are added with addElement in column order, so every branch that adds or
	 * skips a cell must match the column set for the current historyFilterType and appTypeId.
	 */
	public void createJob(JobListResponse response, CachedPagingLoader.NewPageData data, boolean force, boolean checkContains)
	{
		// Running totals cover only the jobs of this response; they are reset on every call.
		totalApplicationSizeInMB = 0;
		totalDataWrittenInMB = 0;
		estMediaSize = 0;
		totalEstMediaSizeInMB = 0;
		
		// The per-job values are held in fields that are reused across iterations;
		// resetUpdateVariables at the end of each pass clears them for the next job.
		for(Job job : (List<Job>) (List) response.getJobs())
		{
			int i = 0;
			JobSummary jobSummary = job.getJobSummary();

			// A fresh status item is needed for each row because job1 keeps a reference to it
			// through setJobStatus.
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
			commcell = new IdNameItem(jobSummary.getSubclient().getCommCellId(), "");// showing commcell id as comcell name
			
			// Set before the status overrides below; it is the fallback reason when no separate
			// pending cause is known.
			pendingCause = jobFailReason;
			
			// The summary time is narrowed to int seconds before it is formatted in either the
			// user's format or the CommServe time zone.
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
			backupFileFailures = (int)jobSummary.getTotalFailedFiles();
			backupFolderFailures = (int)jobSummary.getTotalFailedFolders();
			
			// The backup attribute bits are decoded into separate flags here and are also passed
			// whole to job1 through setJobAttributes.
			jdba = jobSummary.getBackupAttributes();
			vssUsed = ((jdba & 0x10L) != 0L);
			isSILO_Backup = ((jdba & 0x100000000L) != 0L);
			isIncrementalAfterThisJob = ((jdba & 0x40L) != 0L);
			isIncrementalBeforeThisJob = ((jdba & 0x80L) != 0L);
			
			notesDMBackupMode = ((jdba & 0x800000000L) != 0L);
			skipCatalogPhase = ((jdba & 0x200000000000000L) != 0L);
			// The disabled bitmask: bit 1 set means the job is not selected for aux copy, and
			// isDisabled mirrors that. Bits 2, 4, 8, 0x40, 0x200 and 0x1000 carry the pinned,
			// pinnable, selectable, marked bad, size limit and marked bad by user flags.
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
			// A new item is built for each row because job1 keeps a reference to it. The end time
			// is kept only when the verification status is positive; otherwise it is 0.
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
			// A retain-until of -1 is shown as infinite and -2 as N/A. Any other value is
			// formatted as a date, and later code relies on -2 to mean that retention does not
			// apply.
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
			
			// The copy attribute bits are 1 for single instanced, 2 for encrypted (also drives
			// encryptionState 1/0), 4 for CRC checked and 8 for hardware encrypted.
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
			dataArchiveGroup = new IdNameItem(jobSummary.getStoragePolicy().getStoragePolicyId(),
					jobSummary.getStoragePolicy().getStoragePolicyName());
			copy = jobSummary.getCopy().getCopyId();
			copyName = jobSummary.getCopy().getCopyName();
			userRetainedJob = jobSummary.getRetainedBy() > 0;
			extendedRetentionJob = jobSummary.getExtRetentionFlags() > 0;
			
			description = jobSummary.getDescription();

			// An empty or non-numeric status ends up as -1 because parseInt throws on it and the
			// catch sets -1.
			try {
				if (jobSummary.getStatus().trim().length() == 0)
					updateJobStatus.setId(-1);
				
				updateJobStatus.setId(Integer.parseInt(jobSummary.getStatus()));
			} catch (Exception e) {
				updateJobStatus.setId(-1);
			}
			// The job attributes are derived from the parsed status id, so this call must follow
			// the parse.
			setJobAttributes(updateJobStatus.getId());
			
			CXJob job1 = new CXJob(getContext());
			job1.setJobId(updateJobId);
			job1.setSnapJobId(updateSnapJobId);
			job1.setInitiatedBy(initiatedBy);
			job1.setCsVersion(csVersion);
			job1.setCommcell(commcell);
			job1.setBackupLevel(jobSummary.getJobType());
			job1.setClient(client);
			// After hand-off, job1 holds the client items; later cells read the client through
			// job1.getClient().
			client = null;
			job1.setClientDisplay(clientDisplay);
			clientDisplay = null;
			job1.setAppType(appType);
			// Instance, backup set and subclient names are blanked for app types that do not
			// support them, so those cells show empty text instead of the server name.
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

			// The detailed backup level replaces the job type set earlier. If it cannot be read,
			// the trace is printed and the earlier value stays.
			try {
				job1.setBackupLevel(jobSummary.getBackupLevel().getEnumValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// The level text is remapped for DMA app types. A full backup on these agents is shown
			// as a new index and an incremental as empty, unless it is a Notes document migrator
			// job in backup mode.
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
			
			// Operation types 59 and 65 get a snapshot suffix appended to the level text.
			if(optypeItem == 59 ||
					optypeItem == 65)
				{
					level = level +  TableStringBank._3Snap4.getI18n();										
				}
			
			// Operation type 109 shows N/A as its level, overriding any mapping above.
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
			
			// Index backup jobs show N/A retention (-2) unless they were manually pinned.
			if(indexBackupJob)
			{
				if(!manuallyPinned)
					job1.setRetentionDays(-2L);
				job1.setIndexBackUp(true);
			}
			
			// Status overrides, in order of precedence: pinned jobs take their id from the marked
			// bad flag or backupStatusItem, then marked bad, then disabled with an exceeded size
			// limit. Otherwise the name is looked up from the parsed id.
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
			
			// Runs after the overrides, so an overridden id is still mapped to its disabled form.
			// Aged jobs keep their status.
			if (isDisabled & ! isTombStoned) {
				updateJobStatus.setId(getDisabledStatus(updateJobStatus.getId()));
				updateJobStatus.setName(HistoryJobStatusRenderer.getStatusName(updateJobStatus.getId()));
			}
			job1.setJobStatus(updateJobStatus);

			// Logs the aux copy and retention flags of every row.
			Object[] os = {
	                "Selectable: " + bSelectableForAuxCopy + " Selected: " + bSelectedForAuxCopy + " Pinnable: " + bPinnableForManualRetention
	                + " Pinned: " + bPinnedForManualRetention + " Job Marked Bad: " + bJobMarkedBad + "Job Marked Bad By User: " + bJobMarkedBadByUser
	        };
			Logger.instance().println(os);
			
			// backupStatusItem groups the row into aux copied, yet to be aux copied or partially
			// aux copied. Ids not listed set none of these.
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

			// The severity cell exists only on this view for non-primary copies with the column
			// shown. Disabled, bad, aged or pruned jobs get the fixed -9999 severity.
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
			
			job1.addElement(new JobIdClass(job1.getJobId(), job1.getJobIdDisplayString()));
	    	job1.addElement(updateJobStatus);
			job1.addElement(job1.isCompletedPendingConsolidation() ? TableStringBank.PendingConsolidation.getI18n(): "");
			
			// The operation cell is skipped on filter types 1 and 3. When filtering is supported
			// it is wrapped in a JobOperationType so the column can be filtered.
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

			// App types 47, 50, 76 and 87, DMA agents and filter type 5 have no instance column.
			// File replication and workstation agents are excluded here but not from the backup
			// set column below.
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
				// Storage policy and copy cells appear on filter type 3 only when one of the
				// policy flags 0x4000, 0x100 or 0x800000 is set. The content index cells further
				// down use the opposite test, so exactly one of the two groups is added.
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
				// Folder failures (i1) and file failures (i2) each add scan and backup counts. For
				// example, 2 scan and 3 backup file failures show as 5.
				int i1 = scanFolderFailures + backupFolderFailures;
				int i2 = scanFileFailures + backupFileFailures;
				if (appTypeId != 47 && 
					 appTypeId != 50 && 
					 appTypeId != 76 && 
					 appTypeId != 87 && 
					 !GUIMessage.isFileReplicationOrWorkstationAgent(appTypeId) && 
					 !(historyFilterType == 5)) 
				{
					// Virtual server jobs (id 106 or matching name) show N/A for the failure and
					// skipped counts. The number of cells added must stay the same as in the
					// numeric branch.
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
				// Filter types 1 and 3 show the cycle and sequence instead, such as "3 / 2".
				job1.addElement(cycleNseqNoItem.getFirstId() + " / " + cycleNseqNoItem.getSecondId());
			}
			
			job1.addElement(serverStartTime);
			job1.addElement(serverEndTime);
			// Duration is end minus start in the int seconds set above.
			job1.addElement(Utilities.getBackupDuration(serverEndTime.getUtcTime() - serverStartTime.getUtcTime()));
			
			// The stub size is shown for type 98 jobs, or for operation 98 on clients of version
			// 10 or later; otherwise N/A.
			if(job1.getJobTypeName().getId() == 98 ||
					(job1.getOptypeItem() == 98  &&
							ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(job1.getClient().getId())))
				job1.addElement(new FileSize(stubDataSize));
			else
				job1.addElement(StringBank.N_SLASH_A.getI18n());

			// Byte sizes are summed as MB, so 1073741824 bytes adds 1024.0. Zero and negative
			// sizes add nothing.
			totalApplicationSizeInMB += (bytesUncompressed > 0) ? (bytesUncompressed / (1024.0 * 1024.0)) : 0;
			totalDataWrittenInMB += (totalSizeofJob > 0) ? (totalSizeofJob / (1024.0 * 1024.0)) : 0;
			totalEstMediaSizeInMB += (estMediaSize > 0) ? (estMediaSize / (1024.0 * 1024.0)) : 0;
			
			Capacity capacity = new Capacity(bytesUncompressed);
			Capacity capacity1 = new Capacity(estMediaSize);
			Capacity capacity2 = new Capacity(totalSizeofJob);
			long l1 = 0;
			
			// Savings percent is (uncompressed - written) / uncompressed × 100, truncated. For
			// example, 1000 and 250 give 75. A zero uncompressed size or a negative saving leaves
			// 0. Jobs yet to be aux copied get -1, which is shown as N/A.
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
				// Throughput is computed from transfer time and uncompressed bytes, then converted
				// to Mbps when the user prefers that unit.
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
						
						// Cases 0 to 6 map the verification status to text. Partial, successful
						// and failed also show the end date in the CommServe zone. Only status 3
						// marks the job as picked (0). An unknown status leaves both cells empty
						// but still adds them.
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
			    // The content index cell shows Partial for flag 1 and Success for flag 2.
			    // Otherwise it shows Yes when option bit 0x4000000 is set, or Not Applicable.
			    job1.addElement(newCIFlag == 1 ? StringBank.PARTIAL.getI18n() : newCIFlag == 2 ? StringBank.SUCCESS_1.getI18n() : 
			        (jobDetailJobOptionsFlag & 0x4000000) > 0 ? StringBank.YES.getI18n() : StringBank.NOT_APPLICABLE.getI18n());
			}
			
			job1.addElement(job1.getLinkModel());
			
			String s = "";
			String s1 = "";
			// Only statuses 1, 16, 3 and 14 get retention and pinned text. Retention days of -2
			// mean N/A, positive values are a date, and other values leave Infinite. Any other
			// status leaves both strings empty.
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
				// Backup copy jobs and job types that do not support retain-until use -1 with Not
				// Applicable, so the date cell does not show the value sent by the server.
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
            
            // When a row has no compression type, the Software Compression column is dropped from
            // the model. The structure change fires only when the name was actually removed, so it
            // happens once.
            if(job1.isCompType() != null)
                job1.addElement(compType.name());
            else if(columnNames.remove(TableStringBank.Software_Compression.getI18n()))
            {
                columnIdentifiers.remove(TableStringBank.Software_Compression.name());
                fireTableStructureChanged();
            }
            
            // The VSS cell is added only for SQL Server app types and ids 16, 70, 15 and 53. The
            // copy-only and SQL compression cells are added for a narrower set.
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

			// Rows are added to the page only when force is set. The page list is created on first
			// use.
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
		// The row count is the number of jobs in the response, even when no rows were added.
		data.rowCount  = response.getJobs().size();
	}
    
}
