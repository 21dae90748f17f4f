package telnerex.table;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.table.CachedPagingLoader;
import telnerex.cte.component.table.DateOnlyItem;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.component.table.decorator.SortableValue;
import telnerex.cte.component.table.filter.BackupLevelType;
import telnerex.cte.component.table.filter.JobOperationType;
import telnerex.cte.component.table.filter.UserType;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.JobIdClass;
import telnerex.jobmanager.BackupHistoryDialog;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.jobmanager.Throughput;
import telnerex.jobmanager.jobhistory.JobHistoryStatus;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.JobManager.AdminJobDetailsXml;
import telnerex.msgs.JobManager.BkpJobDetailsXml;
import telnerex.msgs.JobManager.SWCompressionType;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.DateNameItem;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Observer;
import java.util.SimpleTimeZone;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

public class BackupHistoryTableModel extends NTableModel implements Observer, CommCellAware 
{

	private int historyFilterType = 0;
	private int appTypeId;
	private int storagePolicyId;
	private int storagePolicyCopyId;
	private int storagePolicyFlags = 0;
	private boolean isInvokedFromClientLevel_ = false;
	private boolean isNewColumnsAdded = false;
	protected JDialog parent;
	private boolean isSILO_Backup = false;
	private boolean isPrimaryCopy = false;
	private long jobNetWorkThrottleLevel;
	public boolean isPagingEnabled = true;
	private int rowCount = 0;
	long updateJobId = 0;
	long updateSnapJobId = 0;
	long transferSize = 0;
	int initiatedBy = 0;
	int csVersion= 0;
	int snapShotType = 0;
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
	int subclientStatus = 0;
	String jobFailReason = UTF8String.emptyString;
	IdNameItem jpr;
	String pendingCause;
	int oraSubBackupLevel = 0;
	String oraBackupRefTime = "";
	DateNameItem oraRmanEndTime;
	String oraControlFileBackupPiece = new String();
	String oraBackupLsn = "";
	//scan failures
	int scanFileFailures = 0;
	int scanFolderFailures = 0;
	//backup failures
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
	private boolean isSqlCompression = false;
	private int idaVersion = 0;
	SWCompressionType compType = null;

    private String vmBackupLevel = "";

	boolean isIncrementalAfterThisJob = false;
	boolean isIncrementalBeforeThisJob = false;

	boolean bSelectableForAuxCopy = false;
	boolean bSelectedForAuxCopy = true;
	boolean bJobMarkedBad;
	boolean bJobMarkedBadByUser = false; // job marked bad by user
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
	IdIdItem jobLastVerificationStatusItem = new IdIdItem(-1,-1);
	IdIdItem jobLastRefreshStatusItem = new IdIdItem(-1,-1);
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
	IdNameItem scanChange = null;
	String manualRetEndTime = "";
	private long retEndTime = -1;
	private DateNameItem retenditem = null;
	
        // Reads the job items from the iterator. At each END_ITEM a CXJob is built with its table
        // columns; when asked, it is added to the page data and its column values are saved.
        public CXJob createJob(GUIMessageIterator messageIterator, CachedPagingLoader.NewPageData newPageData, boolean addToPageData, boolean addColumnValuesToPagedResult) 
	{
            // Any exception stops the read and leaves the rows built so far in place; the page row
            // count is not updated in that case.
            try 
            {
                // rowc counts the jobs built in this call. rrpos is the byte position where the
                // current job's items began in the page buffer.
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
                    // These first branches read one value and skip straight to the next item, so
                    // none of them can reach the END_ITEM handling below.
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
                        // Only the value 1 marks an SRM-only job; any other value clears it.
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
                    	// For filter types 1 and 3 the archive group comes from the device node of
                    	// the filtered storage policy, which replaces the value from item 4020. It
                    	// is kept as received if no such node exists.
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
                 	// Without paging, rowCount counts the rows added since the table was last
                 	// notified; at 50 a refresh is queued and it goes back to 0.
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
					 // client and clientDisplay are set to null once handed to the job, so the
					 // following checks see null unless a new client item arrives.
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
					 // Without paging, jobs go straight into the model data and the table is
					 // notified in batches of 50 rather than once per row.
					 if(!isPagingEnabled){
						 this.data.add(job);
						 if(rowCount>=50)
						 {
			                 // The notification runs later on the Swing event thread and covers
			                 // every row in the model, because this loop may run off that thread.
			                 SwingUtilities.invokeLater
			            			(
			            				new Runnable() 
			            				{
			            					
			            					public void run() 
			            					{
			            						try
			            					      {
			            							// The selected rows are read before the insert event
			            							// and selected again after it, so a user's selection
			            							// survives the refresh.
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

                    // Online incremental replaces any level received in item 4150.
                    if(isOnlineIncremental)
                    {
                    	level =JobmanagerStringBank.Online_Incremental.getI18n();
                    }
                    // For data migrator app types the level text is remapped. Reference copy
                    // clients show New Index as Full. Notes document migrators map Full to New
                    // Index and clear Incremental unless notesDMBackupMode (jdba bit 0x800000000)
                    // is set. Other migrators always apply that mapping.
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
                    // Operation types 59 and 65 get a suffix appended to the level text.
                    if(optypeItem == 59 || optypeItem == 65){
                            level += TableStringBank._3Snap4.getI18n();
					}
                // Bit 0x2000000000000 of the backup attributes appends the custom script suffix to
                // the level.
                if((jdba & 0x2000000000000L) != 0)
       				{
    			    level += TableStringBank.Custom_Script.getI18n();
		   		    }
                // Operation type 109 always shows N/A as its level, overriding every suffix added
                // above.
                if(operationType != null && operationType.getId() == 109)
                {
                	level = StringBank.N_SLASH_A.getI18n();
                }
                     job.setOptypeItem(optypeItem);
                     job.setBackupLevel(level);
                    
                     job.setOraSubBackupLevel(oraSubBackupLevel);
                     // The RMAN completion time from the XML item takes priority over the
                     // reference time from item 2766.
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
                     // With no separate pending cause, the fail reason is shown in its place; item
                     // 4303 sets both to the same text.
                     job.setPendingCause((pendingCause == null)? jobFailReason : pendingCause);
                     job.setNumOfObjects(objects);
                     job.setTotalNoOfFilesTrans(totalNoOfFilesTrans);
                     job.setDisabled(isDisabled);
                     job.setExceededSizeLimit(bExceededSizeLimit);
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
						// Index backup jobs that are not manually pinned get retention days -2,
						// which the retention columns below show as N/A.
						if (indexBackupJob)
						{
							job.setIndexBackUp(true);
							// Index Backup jobs never expire unless they are pinned
							if (!manuallyPinned)
							{
								job.setRetentionDays(-2L);
							}
						}
						// A job pinned for manual retention maps its backup status to pinned
						// variants: 1011 if marked bad, 1018, 1019 and 1003 kept as they are, and
						// 1006, 10062, 1009 and 10092 mapped to 90001 to 90004. Other status ids
						// keep the existing id and name.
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
					// From here the order of addElement calls defines the column order. It has to
					// match the column headers for each history filter type, app type and storage
					// policy flag, or every later cell moves under the wrong header.
					if(historyFilterType == 1 && !isPrimaryCopy && !isSiloPrimaryCopy && !isSeverityColHidden){
						// The severity column only exists for filter type 1 on a non-primary copy.
						// Disabled, bad, aged and pruned jobs get the fixed severity -9999.
						if(job.isDisabled() || job.IsJobMarkedBad() || job.isAged() || job.isPruned()) {
							job.addElement(EventSeverity.getEventSeverity(-9999));
						}else{
							job.addElement(getSeverity(job));
						}
					}
					
					 job.addElement(new JobIdClass(job.getJobId(),job.getJobIdDisplayString()));
					 job.addElement(updateJobStatus);
					 if( job.isCompletedPendingConsolidation()){
						 job.addElement(TableStringBank.PendingConsolidation.getI18n());
					 }
					 else{
						 job.addElement("");	
					 }
					 if(historyFilterType != 1 
							 && historyFilterType != 3) {
				            if (srmOnlyJob) {
							   // When filtering is supported, cells are wrapped in filter types
							   // such as JobOperationType so the column can be filtered; otherwise
							   // the plain string is added.
							   job.addElement(this.isFilterSupported()?new JobOperationType(operationType.getName() + " (SRM Only)"):operationType.getName() + " (SRM Only)");
				            }else {
					           job.addElement(this.isFilterSupported()?new JobOperationType(operationType.getName()):operationType.getName());
				            }
                     }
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

					if(historyFilterType != 5){
						// App types 47, 50, 76 and 87, file replication or workstation agents and
						// data migrators have no instance column. The backup set column leaves out
						// the same types except file replication and workstation agents.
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
						if(historyFilterType != 3 
								&& historyFilterType != 5){
							// Content index app types show the CI engine in this column; all
							// others show the archive group name.
							if(GUIMessage.isContentIndexAppType(appTypeId)	|| GUIMessage.isExMbContentIndexAppType(appTypeId))
								job.addElement(ciEngine);
							else job.addElement(dataArchiveGroup.toString());
						}
                        
					}
                   
                                if((GUIMessage.isFileReplicationOrWorkstationAgent(appTypeId) == false) )
                                {
                               
                                        if(historyFilterType != 3 &&
										   historyFilterType != 1 ){
						job.addElement(libaryName);
				     		}
                                      
				}
					// Log backup sweep jobs show their own level name instead of the computed
					// level when filtering is supported.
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
					// Filter types 1 and 3 show the cycle and sequence numbers here instead of the
					// failure counts.
					if(historyFilterType != 1 
							  && historyFilterType != 3)
					{
						// Folder failures of scan and backup are summed into one count, and file
						// failures into another.
						int totalScanFailures = scanFolderFailures + backupFolderFailures;
						int totalfailures = scanFileFailures + backupFileFailures;
						if(appTypeId != 47 
								&& appTypeId != 50
								&& appTypeId != 76
								&& appTypeId != 87
                        	   	        && !GUIMessage.isFileReplicationOrWorkstationAgent(appTypeId)
									&& historyFilterType != 5
									){
							// App type 106 and the virtual server app type show N/A instead of
							// failure counts. The total file failures and skipped counts below
							// follow the same rule.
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
							job.addElement(cycleNseqNoItem.getFirstId()+" / "+cycleNseqNoItem.getSecondId());
					}
					job.addElement(serverStartTime);
					job.addElement(serverEndTime);
					
						// Duration is the difference of the UTC times in seconds, for example end
						// 7200 minus start 3600 gives 3600. The number is kept with the text so
						// the column sorts by seconds.
						int durationInSeconds = serverEndTime.getUtcTime() - serverStartTime.getUtcTime(); 
						String jobDuration = Utilities.getBackupDuration(serverEndTime.getUtcTime() - serverStartTime.getUtcTime());
                        job.addElement(new DateNameItem(durationInSeconds, jobDuration));
					
					
   						// Stub data size is shown for operation type 98, and for optype 98 on
   						// clients of version 10 or newer. Otherwise the cell is N/A, and file
   						// replication and workstation agents get no cell at all.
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

					Capacity sourceCapacity = new Capacity(bytesUncompressed);
					Capacity destCapacity = new Capacity(estMediaSize);
					Capacity totalJobSize = new Capacity(totalSizeofJob);
					// Dedup percentage is the share of source bytes not stored. For example 1000
					// source bytes with a total job size of 400 gives (1000 - 400) / 1000 = 0.6,
					// shown as 60. A result of zero or below stays 0, a source of 0 bytes leaves
					// it 0, and jobs yet to be aux copied get -1, which is shown as N/A.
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
                            // Throughput is computed from transfer time and uncompressed bytes,
                            // then converted to Mbps when that display unit is chosen.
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
					
						if(historyFilterType == 1 
								|| historyFilterType == 3)
						{
                            // The retention end time is cast to int for the sortable value, so
                            // values beyond the int range do not sort correctly.
                            DateNameItem manualRetentionEndTime = new DateNameItem((int)retEndTime, manualRetEndTime);
							job.addElement(manualRetentionEndTime);
						}

						if(historyFilterType == 1)
						{
							// The verification columns appear only for filter type 1 with a data
							// verification license. The status id chooses the text and whether the
							// job may be picked for an archive check. Ids 1, 4, 5 and 6 also carry
							// a time in their second id.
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
							
							    // Status 1 formats its time in the default zone; statuses 4, 5 and
							    // 6 use the CommServe time zone.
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
                             // A job that is not single instanced shows N/A when its status is
                             // 1006, and No otherwise.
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
							
							if(jobLastRefreshStatusItem != null)
							{
								String dateString = new String("");
								String receivedTime = new String("");
								Object lRefArg[] = { "Last Refresh Item First ID is : " + jobLastRefreshStatusItem.getFirstId() };
								Logger.instance().println( lRefArg );
								Object lSecondArg[] = { " Last Refresh Item Second ID is : " + jobLastRefreshStatusItem.getSecondId()};
								Logger.instance().println( lSecondArg);
								
								// The refresh status id chooses the text; only id 1 (picked) marks
								// the job as picked for refresh, and ids 1 to 4 carry a time.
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
								// The two refresh cells are added only when the media manager
								// setting MMCONFIG_SHOW_JOB_MEDIA_REFRESH is 1. A matching entry
								// listed twice adds the cells twice.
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
						if (historyFilterType == 3 && ((storagePolicyFlags & 0x4000) <= 0 && (storagePolicyFlags & 0x100) <= 0 && (storagePolicyFlags & 0x800000) <= 0 ))
						{
							job.addElement(contentIndexTimeItem);
							job.addElement(contentIndexStatus);
							job.addElement(indexToEngine.getName());
						}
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
							// Clone status reads newCIFlag first: 1 means partial and 2 means
							// success. Otherwise option bit 0x4000000 means Yes, and anything else
							// is not applicable.
							String cloneName = newCIFlag == 1?StringBank.PARTIAL.getI18n():newCIFlag == 2?StringBank.SUCCESS_1.getI18n():(jobDetailJobOptionsFlag & 0x4000000)>0?StringBank.YES.getI18n():StringBank.NOT_APPLICABLE.getI18n();
							job.addElement(cloneName);							
						}
					job.addElement(job.getLinkModel());
					String retainJobUntil  =StringBank.N_SLASH_A.getI18n();
					String retainJob = "";
					long retainDays =  -1;
					// Retention is shown only for status ids 1, 16, 3 and 14. Other statuses keep
					// N/A and -1 days. Retention days of -2 mean ready to expire and show N/A.
					// Days above 0 are formatted as a date, and -1 keeps Infinite.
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

					
					// Virtual server parent jobs of types 144 to 147 have no meaningful transfer
					// time and show N/A.
					if(GUIMessage.isVirtualServerIDA(job.getAppType().getId()) && !job.isChildJob()
							&& (job.getJobTypeName().getId() == 144 || 
									job.getJobTypeName().getId() == 145 ||
									job.getJobTypeName().getId() == 146 ||
									job.getJobTypeName().getId() == 147))
						job.addElement(StringBank.N_SLASH_A.getI18n());
							
					else
					{
							String throughPutTime = Utilities.formatInHrsMinsSecs(transferTime);
							job.addElement(new DateNameItem(transferTime, throughPutTime));
						}
					job.addElement(job.getDescription());
					
					if(isInvokedFromClientLevel_ && isNewColumnsAdded ){
						job.addElement(job.getSchedulePolicy());
						job.addElement(job.getPolicyName());
                                                }
					// The retention type is N/A when either the manual retention end time or the
					// retention days is -2; otherwise user retained takes priority over extended
					// retention.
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
							 
					// The retain reason is wrapped as an HTML link so the cell renders as
					// clickable; an empty or blank reason shows N/A.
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
					   					  
					
					if(job.isCompType() != null){
						job.addElement(compType.name());
					}else{
						job.addElement(StringBank.N_SLASH_A.getI18n());
					}
					// The VSS column exists only for SQL Server app types and app types 16, 70, 15
					// and 53. The copy backup and compression columns exist only for SQL Server
					// and app types 16 and 70.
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
				
				
				if(!isInvokedFromClientLevel_ && isNewColumnsAdded){
					job.addElement(job.getSchedulePolicy());
					job.addElement(job.getPolicyName());
                    }


                if (serverStartTime!=null && serverEndTime!=null)
                        {
						Object[] l = {"Job " + job.getJobId() + ", get timezone: " + DateUtilities.getTimeZone().toString() + ", UTCStartTime: " + serverStartTime.getUtcTime() + ", DisplayStartTime: " + serverStartTime.getDateString() + ", UTCEndTime: " + serverEndTime.getUtcTime() + ", DisplayEndTime: " + serverEndTime.getDateString()};
                        Logger.instance().println( Logger.FINEST,l);
                        }
					// Saves this row's cell text to the paged cache and records where it sits.
					// rowOffset continues right after the previous row: after the last row of this
					// page, or after the last row of the previous page for the first row of a new
					// page.
					if(addColumnValuesToPagedResult)
					{
						// len is the number of page bytes consumed so far. The bytes since rrpos
						// belong to this job. For example byteSize 1000 with 700 remaining gives
						// len 300; with rrpos 0 the job spans 300 bytes and the next starts at
						// 300.
						int len = newPageData.byteSize - messageIterator.getRemainingBytesLen();
						String colValues = new String();
						Enumeration elems = job.elements();
						int i = 0;
						boolean isFirstRow = false;
						boolean calculateTypes = false;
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
						rowColOffset.rowOffset = offset1;
						rowColOffset.offsetInOriginalFile = rrpos;
						rowColOffset.sizeInOriginalFile = len - rrpos;
						rrpos = len;			
						
						// Column sort and class types are taken once, from the first row saved
						// while the type list is still empty; null cells are typed as String.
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
								// Sortable values save their own text form so the cached row can
								// sort the same way once it is read back.
								str = ((SortableValue) obj).getStringToSaveInFile();	
							}
							else
								str = obj.toString();
							// Column offsets are counted in UTF-8 bytes, not characters: a
							// two-byte character moves the next column offset by 2.
							rowColOffset.colOffset[i++] = colOffsetInOriginalFile;
							if(str.isEmpty() == false){
								str = new String(str.getBytes("UTF-8"), "UTF-8");
							}
							colOffsetInOriginalFile += str.getBytes("UTF-8").length;
							colValues +=  str;
						}
						rowColOffset.rowSize = colValues.getBytes("UTF-8").length;
						// Offsets are recorded only with paging enabled, though the column text is
						// saved either way.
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
					 // Block level volume, file and folder counts are stored only for Unix and
					 // Windows file system jobs.
					 if(job.isBlockLevel() && (AppTypes.APPGRP_UnixFileSystem.isIdExists(job.getAppType().getId()) || AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(job.getAppType().getId())))
	                    {
						job.setBlkVolCount(volumeCount);
						job.setBlkFileCount(fileItemCount);
						job.setBlkFolderCount(folderItemCount);
	                    }
					if(addToPageData == true)
					{
						if(newPageData.getDatas() == null)
						{
							newPageData.setDatas(new ArrayList());
						}
						newPageData.getDatas().add(job);
					}
					// Resets the collected fields so the next job does not inherit values from
					// this one.
					resetUpdateVariables();
				}
                    else if(messageIterator.getItemType() == 9368) {

                        String jobXmlInfo = messageIterator.getUTFString();
                        try {
                        	// An empty XML string is skipped. Decoding errors are printed and do
                        	// not stop the loop.
                        	if (jobXmlInfo.length() > 0) {
	                            Object tObj = XMLDecoder.decode(jobXmlInfo);
	                            if (tObj instanceof BkpJobDetailsXml) {
	                                if (((BkpJobDetailsXml) tObj).getOracleJob(false) != null) {
	                                    // The RMAN end time is used only if both its time and its
	                                    // text are set; otherwise it is cleared, so the reference
	                                    // time from item 2766 is shown.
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
					// The Oracle reference time and LSN arrive in one string split at the first
					// 0x12 character. Without that character the whole string is the time and the
					// LSN is empty; both parts are trimmed.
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
                    // Job flag bits: 0x8 selectable for aux copy, 0x1 set means not selected (the
                    // job counts as disabled), 0x200 exceeded size limit, 0x4 pinnable, 0x2
                    // pinned, 0x40 marked bad, 0x1000 marked bad by user.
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
		    // For filter type 1 the pending-consolidation flag comes from bit 0x10000 here; for
		    // other filter types it comes from bit 0x2000000000000000 of item 9638.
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
						long pId = messageIterator.readLong();
						// A parent job id of 0 or less shows N/A.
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
                    updateJobStatus = messageIterator.getIdNameItem();
                    itemArg[0] = "STATUS_ITEM = " + updateJobStatus.getId() + ", " + updateJobStatus.getName();
                    Logger.instance().println( itemArg);
                    // The received status name is replaced by the local description for the id.
                    updateJobStatus.setName(JobHistoryStatus.getStatusDesc(updateJobStatus.getId()));
                }
                else if(itemType == 8482)
                {
                   backupStatusItem = messageIterator.getIdNameItem();
                   // The backup status item replaces the job status as a new item, which drops any
                   // earlier changes to it.
                   updateJobStatus = new IdNameItem(backupStatusItem.getId(), backupStatusItem.getName());
                   itemArg[0] = "BackupStatusItem ID=" + backupStatusItem.getId() + ", Name = " + backupStatusItem.getName();
                   Logger.instance().println( itemArg);
                }
                else if(itemType == 9674)
                {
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
                    // The time arrives as a 32-bit value in seconds and is stored back as an int.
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

			// Backup attribute bits used here: 0x10 VSS, 0x100000000 SILO, 0x40 and 0x80
			// incremental after and before this job, 0x800000000 Notes migrator backup mode,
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
		                // The first int of this item is read only to move past it; the second is
		                // the content index flag.
		                messageIterator.readInt(); // first value is skipped
				newCIFlag = messageIterator.readInt(); 
		        }
                        else if(itemType == 2781)     //Data Analytics flag
                        {
                                newDAFlag = messageIterator.readInt();
                                // A data analytics flag of 0, or with bit 0x10, means No and wins
                                // over all other bits. The value 2 means Yes. After that the first
                                // set bit in the order 0x100, 0x40, 0x20, 0x80 sets the status.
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
		                IdNameItem newIndexToEngine = messageIterator.getIdNameItem();
		                itemArg[0] = "JOB_DETAIL_INDEX_TO_SE_ITEM=" + itemType+ ", Search Engine Name=" + newIndexToEngine.getName() + ",Engine Id: " + newIndexToEngine.getId();
		                // A missing or empty engine name is shown as not applicable.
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
                        
                        // Volume entries add up across items until the reset at END_ITEM.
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
						retEndTime = messageIterator.readLong();
						// Retention end time -1 means infinite and -2 means not applicable; any
						// other value is formatted as a date.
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
	        	
						// Copy attribute bits: 1 single instanced, 2 encrypted (also sets
						// encryptionState to 1), 8 hardware encrypted, 4 CRC checked.
						bSingleInstanced = (msg & 1) == 1;
                        bEncrypted = (msg & 2) == 2;
                        encryptionState = (msg & 2) == 2 ? 1 : 0;
                        bHWEncrypted = (msg & 8) == 8;
					bCRCchecked = (msg & 4) == 4;
    
					}

					else if(itemType == 9219){
				
                           contentIndexStatusFlag = messageIterator.readInt() ;
                          
                           // The first matching bit wins, in the order 0x100 expired, 0x40
                           // success, 0x20 partial, 0x80 failed, 0x10 picked, 0x8 not picked.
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
                                              // -1 means not applicable. The masks are tested in
                                              // order, and 0x66 matches first, so a value of 0x67
                                              // also counts as partial. The deferred catalog flag
                                              // below follows the same rules.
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
						manuallyPinned = (messageIterator.readInt() == 1)? true : false;
						
					} 
					else  if(itemType == 2135)
					{
						isPerformanceJob = messageIterator.readBool() ;
						// A performance job appends a suffix to the operation type name, so item
						// 2023 must come before this item for the suffix to stick.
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
                    objects = messageIterator.readLong();
                    jobLastVerificationStatusItem = new IdIdItem(messageIterator.readInt(),messageIterator.readInt());
                    jobLastRefreshStatusItem = new IdIdItem(messageIterator.readInt(),messageIterator.readInt());
                    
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
                    
    				        commcell.setName(messageIterator.getUTFString(256));
                    client.setName(messageIterator.getUTFString(256));
                    appType.setName(messageIterator.getUTFString(256));
                    instance.setName(messageIterator.getUTFString(256));
                    backupSet.setName(messageIterator.getUTFString(256));
                    subClient.setName(messageIterator.getUTFString(256));
                    // The start and end times are replaced with text only and a UTC time of 0, so
                    // the duration column computes 0 for these jobs.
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
            
			// With paging, the page row count is the number of jobs built in this call.
			if(isPagingEnabled)
			newPageData.rowCount =rowc;
        }

            catch (Exception ex) 
            {
            }

            return null;
         }

}
