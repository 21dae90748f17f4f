package telnerex.jobmanager;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.components.CXFocusManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.Logger;
import telnerex.dialog.BasicJDialog;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.net.GUIMessage;
import telnerex.net.ObserverEx;
import telnerex.sys.LicenseType;
import telnerex.table.BackupHistoryTableModel;
import java.awt.event.ActionListener;
import java.util.HashSet;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Backup history dialog that holds the job menu items, its popup behavior and the restore button.
 * tableRowSelect() recomputes their enabled, visible and text state each time the table selection
 * changes.
 */
public class BackupHistoryDialog extends BasicJDialog implements ShowPopupInterface, ActionListener, FilterChangeListener, CXFocusManager.FocusManagerListener, ObserverEx {

    BackupHistoryTableModel model;
    private int deselectOption = 0;
    private boolean ranOnce = false;
    private boolean agedranOnce = false;
    public boolean isPrimaryCopy = false;
    private int snapShotTypeFlag = 0;
    private boolean disableBrowse = false;
    private JButton restoreJobsButton = new JButton(JobmanagerStringBank.Restore_Selected_Jobs.getI18n());
    JMenuItem fileList = new JMenuItem(JobmanagerStringBank.View_Failed_Items.getI18n());
    JMenuItem viewCIFailures = new JMenuItem(Utilities.getViewContentIndexingFailuresOptionText(0));
    JMenuItem viewMedia = new JMenuItem(StringBank.VIEW_MEDIA.getI18n());
    JMenu mnSearch = new JMenu(JobmanagerStringBank.View_Content_Index.getI18n());
    JMenuItem deselectJob;
    JMenuItem reCopyJob = new JMenuItem(StringBank.RE_COPY.getI18n());
    JMenuItem changeJobPriority = new JMenuItem(JobmanagerStringBank.Change_Job_Priority.getI18n());
    JMenuItem pinJob = new JMenuItem(JobmanagerStringBank.Retain_Job.getI18n());
    JMenuItem unageJob = new JMenuItem(StringBank.UNAGE_JOBS.getI18n());
    JMenuItem pruneJob;
    JMenuItem viewArchivedList = new JMenuItem(Utilities.getViewProtectedDataOptionText(0));
    JMenuItem selectForArchCheck = new JMenuItem(JobmanagerStringBank.Pick_for_Data_Verification.getI18n());
    JMenuItem pickForDataRefresh = new JMenuItem(JobmanagerStringBank.pick_for_Data_Refresh.getI18n());
    JMenuItem unPickForDataRefresh = new JMenuItem(JobmanagerStringBank.Do_not_Refresh_Data.getI18n());
    JMenuItem selectForContentIdx = new JMenuItem(StringBank.PICK_FOR_CONTENT_INDEXING.getI18n());
    JMenuItem reSelectForContentIdx = new JMenuItem(JobmanagerStringBank.Re15Pick_for_Content_Indexing.getI18n());
    JMenuItem pickJobsForCI = new JMenuItem(StringBank.PICK_FOR_CONTENT_INDEXING.getI18n());
    JMenuItem unpickJobsForCI = new JMenuItem(JobmanagerStringBank.Prevent_Content_Index.getI18n());
    JMenuItem repickJobsForCI = new JMenuItem(JobmanagerStringBank.Re15Pick_for_Content_Indexing.getI18n());
    JMenuItem deleteJobsForCI = new JMenuItem(JobmanagerStringBank.Delete_Content_Indexing_Job.getI18n());
    JMenuItem selectJobsForSnapshot = new JMenuItem(JobmanagerStringBank.Pick_for_Backup_Copy.getI18n());
    JMenuItem unselectJobsForSnapshot = new JMenuItem(JobmanagerStringBank.Do_not_Backup_Copy.getI18n());
    JMenuItem selectJobsForCatalog = new JMenuItem(JobmanagerStringBank.Pick_for_Catalog.getI18n());
    JMenuItem unselectJobsForCatalog = new JMenuItem(JobmanagerStringBank.Do_not_Catalog.getI18n());
    JMenuItem viewBackupCopyFileList = new JMenuItem(JobmanagerStringBank.View_Backup_Copy_file_listing.getI18n());
    private JMenuItem viewStubFileList = new JMenuItem(JobmanagerStringBank.View_Stub_file_list.getI18n());
    JMenuItem sendLogsMenuItem = new JMenuItem(StringBank.SEND_LOGS.getI18n());
    JMenuItem viewArchivedPSTsMenuItem = new JMenuItem(JobmanagerStringBank.ViewArchivedPSTs.getI18n());
    JMenuItem restoreJobs = new JMenuItem(JobmanagerStringBank.Restore_Selected_Jobs.getI18n());
    JMenuItem browseData = new JMenuItem(StringBank.RESTORE.getI18n());
    JMenuItem createClone = new JMenuItem(StringBank.CREATE_CLONE.getI18n());
    JMenuItem find = new JMenuItem(StringBank.FIND.getI18n());

    JMenuItem submitMenuItem = new JMenuItem(StringBank.SUBMIT_JOB.getI18n());

    JMenuItem browseSanps = new JMenuItem(JobmanagerStringBank.List_Snaps.getI18n());

    JMenuItem dataVerificationRpt = new JMenuItem(JobmanagerStringBank.ViewDataVerificationReport.getI18n());

    JMenuItem markJobBad;

    /**
     * Menu state is derived from the first selected job, with a few checks (index backup,
     * retention, content index status) taken over all selected jobs. Later steps overwrite earlier
     * ones, so the order of the blocks decides the final state.
     */
    public void tableRowSelect() {                                                                                                        

	CXJob selectedJob  = getSelectedJob();

	if ( selectedJob == null )
	    return ;

	CXJob[] selectedJobs =getSelectedJobs(); //get selected jobs

	boolean cannotUnage = false;
	IClient client = ClientsUtil.getInstance(selectedJob.getContext()
		).getClient(selectedJob.getClient().getId());
	boolean isRCClient = client != null ? client.isReferenceCopyClient() : false;

	if(isRCClient)
	    fileList.setVisible(false);

	// Both flags are 1 only for an Exchange one-pass app type whose job type id is 98 or 109
	// (onePassType) or 136 (onePassRestore). Without one-pass integration the failed-items entry
	// shows only when one of them is set and the backup set is not "ContentStore Mailbox".
	int onePassType = ((selectedJob.getJobTypeName().getId() == 98) || (selectedJob.getJobTypeName().getId() == 109)) && GUIMessage.isExchangeOnePassAppType(selectedJob.getAppType().getId()) ? 1 : 0 ;
	int onePassRestore = ( selectedJob.getJobTypeName().getId() == 136) && GUIMessage.isExchangeOnePassAppType(selectedJob.getAppType().getId()) ? 1 : 0;
	boolean isContentStore = selectedJob.getBackupSet().getName().equals("ContentStore Mailbox");

	if(GUIMessage.isExchangeOnePassAppType(selectedJob.getAppType().getId())) {

	    if(!(telnerex.components.Utilities.isOnePassIntegration())) {

		if((onePassType == 0 && onePassRestore == 0) || isContentStore)
		    fileList.setVisible(false);
		else
		    fileList.setVisible(true);
	    } else
		fileList.setVisible(true);
	}

	boolean aged = selectedJob.isAged();
	boolean pruned = selectedJob.isPruned();

	if(submitMenuItem != null) {

	    // noSubmit is 0 only when the agent is not file replication, the CS version is 14 or
	    // higher and the job type is null or not 60. The null check guards only this line, because
	    // later lines call getJobTypeName().getId() without one.
	    int noSubmit = ( !GUIMessage.isFileReplicationAgent(selectedJob.getAppType().getId())) && (selectedJob.getCsVersion() >= 14) && (selectedJob.getJobTypeName() == null || selectedJob.getJobTypeName().getId() != 60) ? 0 : 1;
	    submitMenuItem.setEnabled(!(noSubmit != 0 ? true : false));

	    boolean isEdgeClient = false;
	    if(client != null)
		isEdgeClient = client.isEdgeDriveClient();

	    // if edge drive client should not enable submit job menu item
	    if(isEdgeClient)
		submitMenuItem.setEnabled(false);			

	}
	
	// If any one selected job is an index backup job, restore, browse, find, pin, unage and the
	// listing items are blocked for the whole selection.
	boolean isIndexBKPJobSelected = false;
	// disable restore, browse and search for index backup jobs
	for ( CXJob tempJob: selectedJobs )
	   {
	       if(tempJob.isIndexBackUpJob())
	           {
	           isIndexBKPJobSelected = true;
	           break;
	           }
	   }
	restoreJobsButton.setEnabled(isRestoreByJobEnabled() && !isIndexBKPJobSelected);
	restoreJobs.setEnabled(isRestoreByJobEnabled() && !isIndexBKPJobSelected);
	int app_type = selectedJob.getAppType().getId();

	// Failed-items listing is turned off for the listed app types, for block level jobs other than
	// Oracle, for file system jobs of type 14, for jobs with initiatedBy 1, and for the command
	// line subclient of app type 3. Oracle logical dump subclients are always allowed. Otherwise
	// the entry is allowed only when the job is not aged.
	if(app_type == 9 || app_type == 15 || app_type == 53 || app_type == 31 || app_type == 27 || GUIMessage.isSDMLikeIDA(app_type) || app_type == 48 || app_type == 88 || app_type == 47 || app_type == 50 || app_type == 76 || app_type == 87 || app_type == 79 || app_type == 127 || selectedJob.isblocklevelJob() && !GUIMessage.isOracleAppType(app_type) || 
	    ( GUIMessage.isFileSystemIDA(app_type) && selectedJob.getJobTypeName().getId() == 14) || ( selectedJob.getInitiatedBy() == 1 ) 
	    || ( app_type == 61 && selectedJob.getJobTypeName().getId() == 60)
	    || app_type == 135
	    || ( app_type == 3 && selectedJob.getSubClient().getName().equals("(command line)"))) {

	    fileList.setEnabled(false);

	} else if(isOracleLogicalDumpSubclient(selectedJob))
	    fileList.setEnabled(true);
	else
	    fileList.setEnabled(!aged);
	// disable the searchMenu for backups with CI disabled
	mnSearch.setEnabled((!(selectedJob.getCIEnigine() != null)) && (!(selectedJob.getAppType().getId() == 93)) && (!( selectedJob.getJobType() == 53 ) ) ? false : true);
	// View media needs a job that is not block level (block level type 59 is accepted), is not one
	// of the excluded agents, and has a status other than 1007, 1016 or 1006.
	if((app_type != 47) && (app_type != 50) && (app_type != 127) && (!selectedJob.isblocklevelJob() || selectedJob.getJobTypeName().getId() == 59) && (!GUIMessage.isFileReplicationOrWorkstationAgent(app_type)) && (app_type != 93) && (!(GUIMessage.isExMbContentIndexAppType(app_type))) && (selectedJob.getJobStatus().getId() != 1007) && (selectedJob.getJobStatus().getId() != 1016) && (selectedJob.getJobStatus().getId() != 1006)) 
	    viewMedia.setEnabled(true);
	else
	    viewMedia.setEnabled(false);

	int clientId = selectedJob.getClient().getId();
	 // Browse and clone share one eligibility test. When it passes, disableBrowse still has the
	 // final say. The SAP clause passes for a non-SAP agent, or for a SAP client that is 9.0 or
	 // newer.
	 if (   !GUIMessage.isSqlAppType(app_type)
		 && !((app_type == 125) && selectedJob.getBackupLevel().equals(StringBank.logOnly.getI18n()))
		 && (app_type != 127)
		 && (!(GUIMessage.isFileReplicationOrWorkstationAgent(app_type)))
		 && (!GUIMessage.isReplicationIDA(app_type))
		 && (selectedJob.getJobTypeName().getId()!= 30)
		 && ( selectedJob.getJobTypeName().getId()!= 58)
		 && ( selectedJob.getJobTypeName().getId()!= 60)
		 && ( selectedJob.getJobTypeName().getId()!= 146)
		 && !(selectedJob.getSubClient().getName().equalsIgnoreCase("transaction logs"))
		 && (app_type != 79)
		 && (!GUIMessage.isSAPApptype(app_type) || ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientId)) 
		 && (selectedJob.getJobStatus().getId() != 2 )
		 && (selectedJob.getJobStatus().getId() != 9 )
		 && (selectedJob.getJobStatus().getId() != 4 )
		 && !isIndexBKPJobSelected 
		 && !(GUIMessage.isFileSystemIDA(app_type) && selectedJob.isblocklevelJob() && selectedJob.getBackupLevel().equalsIgnoreCase(StringBank.INCREMENTAL.getI18n()))
		 && !(isBrowseSupportedExchangeOneAppType(app_type))) {
		 //disable  browse and createclone based on the disableBrowse flag
		 browseData.setEnabled(!disableBrowse);
		 createClone.setEnabled(!disableBrowse);	       
	    } else {	      	
		 browseData.setEnabled(false);
		 createClone.setEnabled(false);
	    }	 

	 //enable only if it is sql or oracle
	 createClone.setVisible(false);		
	 // Clone is hidden first and shown again only for SQL or Oracle, not MySQL, on a client that
	 // is 10 or newer. The snap block further down can override this.
	 if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId) && (GUIMessage.isSqlAppType(app_type) || GUIMessage.isOracleAppType(app_type)) && !GUIMessage.isMySqlAppType(app_type))
	     createClone.setVisible(true);		

	// Set to 1 when either the optype or the job type id is 59 or 65. This same test later decides
	// browseSanps and the backup copy listing.
	int isSourceClientRMANCoppy = (selectedJob.getOptypeItem() == 59 || selectedJob.getOptypeItem() == 65 || selectedJob.getJobTypeName().getId() == 59 || selectedJob.getJobTypeName().getId() == 65) ? 1 : 0;

	// enable browse menu item for Incremental Snap Copy only
	// if the browse console setting is set to true
	if(app_type == 104 && isSourceClientRMANCoppy != 0 && selectedJob.getBackupLevel().equalsIgnoreCase(StringBank.INCREMENTAL.getI18n())) {
	    // The console setting is read with a default of false, so an incremental snap copy browse
	    // on app type 104 stays off unless the setting is turned on.
	    boolean showBrowseForIsnapDFJob = ( (Boolean) ( Utilities.getConsoleSettingKeyValue("bEnableIncrementalSnapBrowse", false) )).booleanValue();
	    if(showBrowseForIsnapDFJob == false)
		browseData.setEnabled(false);
	}

	if(selectedJob.isEdgeJob())
	    browseData.setEnabled(false);

	if(app_type == 135 && selectedJob.getJobTypeName().getId() == 18) {
	    browseData.setEnabled(false);
	}

	if(GUIMessage.isIndexBasedIDA(app_type) || selectedJob.getJobTypeName().getId() == 58 || isSourceClientRMANCoppy != 0)
	    find.setEnabled(!disableBrowse);
	else
	    find.setEnabled(false);
	// As browse for these agents is disabled, find
	// will be disabled too
	if(isBrowseSupportedExchangeOneAppType(app_type))
	    find.setEnabled(false);

	if(app_type == 78) {
	    if(selectedJob.isSharepointSiteCollectionBackupset() || selectedJob.isSharepointDatabaseBackupset() && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(clientId) && !(telnerex.components.Utilities.isFindForFarmEnabled()))
		find.setEnabled(false);
	}

	// For Notes agent, find operation is disabled
	if(GUIMessage.isNotesDb(app_type))
	    find.setEnabled(false);
	if(( GUIMessage.isExchangeDBAppType(app_type) || app_type == 135 ) && isSourceClientRMANCoppy != 0)
	    find.setEnabled(false);

	if(isIndexBKPJobSelected)
	    find.setEnabled(false);

	if(isNFSObjectStoreClient(clientId)) {
	    browseData.setEnabled(false);
	    find.setEnabled(false);
	}

	int os_type = 0;
	if(client != null)
	    os_type = client.getOsType();

	// From here on, app_type is replaced for cloud instances: Google Mail maps to 8, and Google
	// Drive or OneDrive map to 1. This only affects the protected-data text and the check below.
	// The later checks use appType, which holds the job's real id.
	if(model.getCloudAppsInstanceType() != null) {
	    if(model.getCloudAppsInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL)
		app_type = 8;
	    else if(model.getCloudAppsInstanceType() == CloudAppsInstanceType.GOOGLE_DRIVE || model.getCloudAppsInstanceType() == CloudAppsInstanceType.ONEDRIVE)
		app_type = 1;
	}

	// This menu item will be available for supported agents
	viewArchivedList.setText(Utilities.getViewProtectedDataOptionText(app_type));
	// Protected-data view is never blocked for os types 49 and 118 unless an index backup job is
	// selected. Otherwise it is blocked when the agent is not supported, unless app type 128 has
	// attribute bit 0x400000000000 or the job has bit 0x800000000000. It is also blocked for
	// status 4, for block level jobs without metadata collection, and for job type 82.
	if( (os_type != 49 && os_type != 118 
		&& (((!Utilities.isViewProtectedDataSupported(app_type)) 
			&& !((app_type == 128) && 
				((selectedJob.getJobAttributes() & 0x400000000000L) == 0x400000000000L)) 
		        && !((selectedJob.getJobAttributes() & 0x800000000000L) == 0x800000000000L)) 
		|| (selectedJob.getJobStatus().getId() == 4)
		|| (selectedJob.isblocklevelJob() && !selectedJob.isMetaDataCollection()) 
		|| (selectedJob.getJobTypeName().getId() == 82))) 
		|| isIndexBKPJobSelected) {

	    viewArchivedList.setEnabled(false);
	} else {
	    viewArchivedList.setEnabled(true);
	}
	int appType = selectedJob.getAppType().getId();

	if(selectedJob.isblocklevelJob() && !selectedJob.isMetaDataCollection())
	    find.setEnabled(false);


	// The backup copy listing only applies to job type 59 or 65 that is not block level and not
	// app type 135.
	if(( selectedJob.getJobTypeName().getId() != 59 && selectedJob.getJobTypeName().getId() != 65) 
		|| (selectedJob.isblocklevelJob()) 
		|| isIndexBKPJobSelected 
		|| appType == 135
		    ){
		viewBackupCopyFileList.setEnabled(false);
	} else {
	    viewBackupCopyFileList.setEnabled(true);
	}
	

	viewCIFailures.setText(Utilities.getViewContentIndexingFailuresOptionText(appType));
	// For snap jobs, clone is shown only when the client has snap backup enabled. The check for a
	// full backup on SQL or Oracle on a 10+ client, or a clone-applicable client, can override the
	// earlier hidden state.
	if((selectedJob.getOptypeItem() == 59 || selectedJob.getOptypeItem() == 65 || selectedJob.getJobTypeName().getId() == 59 || selectedJob.getJobTypeName().getId() == 65)) {
	    browseSanps.setEnabled(true);
	    if(ClientsUtil.getInstance(getContext()).isSnapBackupEnabled(clientId)) {
		if(selectedJob.getBackupLevel().equals(StringBank.FULL.getI18n()) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId) && (GUIMessage.isSqlAppType(appType) || GUIMessage.isSqlServerAppType(appType) || GUIMessage.isOracleAppType(appType))) 
		    createClone.setVisible(true);							
		if(Utilities.isCloneApplicable(getContext(), clientId, appType))
		    createClone.setVisible(true);
	    }		
	} else if((GUIMessage.isMySqlAppType(appType)) || (appType == 125) || (this.isOracleBlockLevelSubclient(selectedJob)))
	    {
	    // MySQL, app type 125 and Oracle block level subclients accept only synthetic full jobs
	    // for list snaps and clone.
	    if((selectedJob.getJobTypeName().getName().equals(StringBank.SYNTHETIC_FULL.getI18n())))
	    {

	    browseSanps.setEnabled(true);
	    createClone.setVisible(true);
	    }
	    else
		{
		    browseSanps.setEnabled(false);
		    createClone.setVisible(false);
		}
	    }
	else
	    {
		browseSanps.setEnabled(false);
		createClone.setVisible(false);
	    }
	// The pick flag is 0 or 1 and the menu text toggles between pick and do-not-verify. Any other
	// value is only logged. The job's picked-for-verification item is set to the opposite of the
	// current pick flag, for later use by the action. A status of 1007 or 1006, or an aged or
	// pruned job, always disables the entry.
	if(LicenseType.instance(getContext()).isDataVerificationLicensed()) {
	    if(selectedJob.getPickDoNotPickForArchiveCheckItem() == 0) {
		if(isFilterOnCopy()) {
		    // Verification on a copy is allowed only for statuses 1002, 1003, 1014, 1018, 1015 and
		    // 1019, or for jobs the system marked bad.
		    if((selectedJob.getJobStatus().getId() != 1002) && (selectedJob.getJobStatus().getId() != 1003) && (selectedJob.getJobStatus().getId() != 1014) && (selectedJob.getJobStatus().getId() != 1018) && (selectedJob.getJobStatus().getId() != 1015) && (selectedJob.getJobStatus().getId() != 1019) && !jobisMarkedBadbysystem(selectedJob)) {
			selectForArchCheck.setEnabled(false);
		    } else {
			selectForArchCheck.setEnabled(true);
			selectForArchCheck.setText(JobmanagerStringBank.Do_not_Verify_Data.getI18n());
			selectedJob.setJobPickedForVerificationItem(1);
		    }
		}
	    } else if(selectedJob.getPickDoNotPickForArchiveCheckItem() == 1) {
		if(isFilterOnCopy()) {
		    if((selectedJob.getJobStatus().getId() != 1002) && (selectedJob.getJobStatus().getId() != 1003) && (selectedJob.getJobStatus().getId() != 1014) && (selectedJob.getJobStatus().getId() != 1018) && (selectedJob.getJobStatus().getId() != 1015) && (selectedJob.getJobStatus().getId() != 1019) && !jobisMarkedBadbysystem(selectedJob)) {
			selectForArchCheck.setEnabled(false);
		    } else {
			selectForArchCheck.setEnabled(true);
			selectForArchCheck.setText(JobmanagerStringBank.Pick_for_Data_Verification.getI18n());
			selectedJob.setJobPickedForVerificationItem(0);
		    }
		}
	    } else {
		Object[] logArgs = { "Should not come here " };
		Logger.instance().println(logArgs);
	    }
	    if((selectedJob.getJobStatus().getId() == 1007) || (selectedJob.getJobStatus().getId() == 1006) || aged || pruned)
		selectForArchCheck.setEnabled(false);
	}
	if(isFilterOnCopy()){
    	    // Only one of the two refresh items is visible, chosen by the pick flag. Both are
    	    // disabled unless the job is available for pick, or marked bad by the system, and is
    	    // neither aged nor pruned.
    	    if (selectedJob.getPickDoNotPickForJobRefreshString() == 1) {
		unPickForDataRefresh.setVisible(true);
		pickForDataRefresh.setVisible(false);
	    }
	    else if (selectedJob.getPickDoNotPickForJobRefreshString() == 0) {
		unPickForDataRefresh.setVisible(false);
		pickForDataRefresh.setVisible(true);
	    }
	    
	    unPickForDataRefresh.setEnabled(false);
	    pickForDataRefresh.setEnabled(false);
	    if((jobAvailableforPick(selectedJob.getJobStatus().getId()) || jobisMarkedBadbysystem(selectedJob)) && !aged && !pruned) {
		unPickForDataRefresh.setEnabled(true);
		pickForDataRefresh.setEnabled(true);
	    }
	}
	// All content index actions are first reset to disabled. With several jobs selected they are
	// computed only when every job has the same content index status flag. For example, flags {0,
	// 0} compute from the first job, while {0, 1} leave everything disabled.
	if(isFilterOnPolicy() && LicenseType.instance(getContext()).isFastLicensed())
    	    {
	    // this is a policy click so fade out all the buttons and select
	    // based on the content index status
	    deleteJobsForCI.setEnabled(false);
	    repickJobsForCI.setEnabled(false);
	    selectForContentIdx.setEnabled(false);
	    reSelectForContentIdx.setEnabled(false);
	    pickJobsForCI.setEnabled(false);
	    unpickJobsForCI.setEnabled(false);

	    if(selectedJobs.length > 1) {
		HashSet<Object> flags = new HashSet<Object>();
		for(int i = 0; i < selectedJobs.length; i++) {
		    flags.add(selectedJobs[i].getContentIndexStatusFlag());
		}
		if(flags.size() > 1) {
		    // Multiple indexing statuses, do not enable any button
		    deleteJobsForCI.setEnabled(false);
		    repickJobsForCI.setEnabled(false);
		    selectForContentIdx.setEnabled(false);
		    reSelectForContentIdx.setEnabled(false);
		    pickJobsForCI.setEnabled(false);
		    unpickJobsForCI.setEnabled(false);
		} else {
		    computeJobOperations(selectedJobs[0]);
		}
	    } else
		computeJobOperations(selectedJob);
	}
	// The failed-items label changes per agent, so this block runs after all the enable checks and
	// only retitles the item, or disables it for initiatedBy 1 or index backup jobs.
	if(GUIMessage.isOracleAppType(appType)) {
	    if(selectedJob.getJobTypeName().getId() == 98)
		fileList.setText(JobmanagerStringBank.View_Archive_Log.getI18n());
	    else
		fileList.setText(StringBank.VIEW_RMAN_LOG.getI18n());

	    if(selectedJob.getInitiatedBy() == 1)
		fileList.setEnabled(false);
	} else if(appType == 3 && (selectedJob.getInitiatedBy() != 1)) {
	    fileList.setText(JobmanagerStringBank.View_Onbar_Log.getI18n());
	} else if(appType == 61) {
	    fileList.setText(JobmanagerStringBank.View_BR_Tools_Log.getI18n());
	    if(selectedJob.getInitiatedBy() == 1)
		fileList.setEnabled(false);
	} else if(isIndexBKPJobSelected){
	    fileList.setEnabled(false);
	}else {
	    fileList.setText(JobmanagerStringBank.View_Failed_Items.getI18n());
	}

	// Enable only if filter is on copy
	if(isFilterOnCopy()) {
	    // Retain is offered on a copy only for jobs that are not status 1007, not aged and not
	    // pruned. Unage requires an aged, unpruned job whose status is not 1006.
	    if((selectedJob.getJobStatus().getId() != 1007) && !aged && !pruned) {
		pinJob.setEnabled(true);
		ranOnce = false;

		if(selectedJob.IsPinnedForManualRetention())
		    pinJob.setText(JobmanagerStringBank.Change_Retention.getI18n());
		else
		    pinJob.setText(JobmanagerStringBank.Retain_Job.getI18n());
	    } else {
		pinJob.setEnabled(false);
	    }

	    // only aged and not pruned jobs can be unaged
	    if(!selectedJob.isAged() || selectedJob.isPruned() || (selectedJob.getJobStatus().getId() == 1006))
		cannotUnage = true;

	    if(cannotUnage) {
		unageJob.setEnabled(false);
		agedranOnce = false;
	    } else {
		unageJob.setEnabled(true);
	    }

	}
	if(isIndexBKPJobSelected){
	    pinJob.setEnabled(false);
	    unageJob.setEnabled(false);
	}
	// This is always true, so the three grants below depend only on the aged, pruned and
	// marked-bad checks. isPrimaryCopy is the field that actually separates the two cases.
	boolean primaryCopy = true;

	if(deselectJob != null) {
	    deselectJob.setEnabled((primaryCopy || GUIMessage.isDMA(appType)) && !selectedJob.IsJobMarkedBad() && !aged && !pruned);
	    setActionForDeselectOption();
	    // This if has no braces, so the nested test runs only when getSynchronous() is true and
	    // the status is 1002, 1003, 1004, 1014 or 1018.
	    if((getSynchronous()) && ((selectedJob.getJobStatus().getId() == 1002) || (selectedJob.getJobStatus().getId() == 1003) || (selectedJob.getJobStatus().getId() == 1004) || (selectedJob.getJobStatus().getId() == 1014) || (selectedJob.getJobStatus().getId() == 1018))) 
	    	if((selectedJob.getJobStatus().getId() == 1007) || aged || pruned) {
		    selectForArchCheck.setEnabled(false);
		}
	    if(!(isPrimaryCopy) && (selectedJob.isAged()) && !(selectedJob.isPruned()) && !selectedJob.IsJobMarkedBad()) {
		deselectJob.setEnabled(true);
	    }
	}

	if(reCopyJob != null) {
	    reCopyJob.setEnabled((primaryCopy || GUIMessage.isDMA(appType)) && !pruned);
	    if(!(isPrimaryCopy)) {
		if((selectedJob.IsSelectableForAuxCopy()) && !selectedJob.IsJobMarkedBad())
		    reCopyJob.setEnabled(true);

		// enable the change job priority
		changeJobPriority.setEnabled(true);

		// Re-copy is allowed for aged or pruned jobs on a secondary copy as long as they are not
		// marked bad. It also records deselect option 7, which is kept in the field for later use.
		if(((selectedJob.isAged()) || (selectedJob.isPruned())) && !(selectedJob.IsJobMarkedBad())) {
		    deselectOption = 7;
		    reCopyJob.setEnabled(true);
		}
		if((selectedJob.getJobStatus().getId() == 1007) || (selectedJob.getJobStatus().getId() == 1006))
		    reCopyJob.setEnabled(false);
	    } else
		reCopyJob.setEnabled(false);
	}

	if(markJobBad != null) {
	    markJobBad.setEnabled((primaryCopy || GUIMessage.isDMA(appType)) && !aged && !pruned);
	    setActionForMarkJobGoodOrBad();
	    if((!(isPrimaryCopy)) && ((selectedJob.getJobStatus().getId() == 1006) || (selectedJob.getJobStatus().getId() == 1007) || (selectedJob.getJobStatus().getId() == 1009)))
		markJobBad.setEnabled(false);
	}
	boolean allRetained = false;

	// allRetained becomes true if any selected job has status 1007 or 1006 or is pinned for manual
	// retention.
	CXJob[] selectedJobs_ = getSelectedJobs();
	for(int i = 0; i < selectedJobs_.length; i++) {
	    if( (selectedJobs_[i].getJobStatus().getId() == 1007) || (selectedJobs_[i].getJobStatus().getId() == 1006) || (selectedJobs_[i].IsPinnedForManualRetention()) ) 
		allRetained = true;
	}

	if(pruneJob != null) {

	    if(!( selectedJob.isSnaptoBackupCopy() && (selectedJob.getJobStatus().getId() == 1006) )
			    &&( !isNFSObjectStoreClient(clientId) )
			    &&( selectedJob.getJobStatus().getId() != 1007) )
		pruneJob.setEnabled(true);
	    else 
		pruneJob.setEnabled(false);  
	    }

	if(isFilterOnPolicy()) {

	    // Snapshot copy picks need a status flag other than -1 and a snapShotTypeFlag other than 0
	    // or 2. Catalog picks need a flag other than -1 and a type flag other than 0 or 1.
	    if((selectedJob.getSnapToTapeStatusFlag() == -1) 
		    || (snapShotTypeFlag == 2) 
		    || (snapShotTypeFlag == 0) 
		) {

		selectJobsForSnapshot.setEnabled(false);
		unselectJobsForSnapshot.setEnabled(false);
	    } else {
		selectJobsForSnapshot.setEnabled(true);
		unselectJobsForSnapshot.setEnabled(true);
	    }
		
	  if((selectedJob.getDeferredCatalogStatusFlag() == -1)
		|| (snapShotTypeFlag == 1)
		|| (snapShotTypeFlag == 0) 
		) {

		selectJobsForCatalog.setEnabled(false);
		unselectJobsForCatalog.setEnabled(false);
	    } else {
		selectJobsForCatalog.setEnabled(true);
		unselectJobsForCatalog.setEnabled(true);
	    }

	}

	if(GUIMessage.isFileSystemIDA(appType) && selectedJob != null && selectedJob.isBlockLevel()) {
	    if(selectedJob.getBackupLevel().equals(StringBank.FULL_2.getI18n())) {
		unselectJobsForSnapshot.setEnabled(false);
		unselectJobsForCatalog.setEnabled(false);
	    }
	    if(!selectedJob.isMetaDataCollection())
		viewArchivedList.setEnabled(false);
	}
	if(selectedJob.getJobTypeName().getId() == 82
		|| ( GUIMessage.isOracleAppType(selectedJob.getAppType().getId() )
			&& selectedJob.getJobTypeName().getId() == 18 )
		|| ( appType == 128 
			&& (selectedJob.getJobAttributes() & 0x400000000000L) != 0x400000000000L 
			&& (selectedJob.getJobAttributes() & 0x800000000000L) != 0x800000000000L)) {
	    fileList.setEnabled(false);
	}

	if(selectedJob.getJobTypeName().getId() == 82) 		
	    dataVerificationRpt.setVisible(true);
	else 
	    dataVerificationRpt.setVisible(false);
	

	viewStubFileList.setVisible(false);
	// Job type 18 or initiatedBy 1 hides submit instead of disabling it.
	if(selectedJob.getJobTypeName().getId() == 18 || selectedJob.getInitiatedBy() == 1)
	    submitMenuItem.setVisible(false);

	// The archived PST view applies to app type 54, job type 97, full or incremental backups. It
	// is enabled only for statuses 1, 3 and 14 and hidden for all other jobs.
	if( (appType == 54)
		&& ( selectedJob.getJobTypeName().getId() == 97)
		&& (( selectedJob.getBackupLevel().equalsIgnoreCase(StringBank.FULL.getI18n()) )
		    || ( selectedJob.getBackupLevel().equalsIgnoreCase(StringBank.INCREMENTAL.getI18n()) )) ) {

		if((selectedJob.getJobStatus().getId() == 1)
		    || (selectedJob.getJobStatus().getId() == 3)
		    || (selectedJob.getJobStatus().getId() == 14)) {
		    viewArchivedPSTsMenuItem.setEnabled(true);
		} else {
		    viewArchivedPSTsMenuItem.setEnabled(false);
		}
	} else {
	    viewArchivedPSTsMenuItem.setVisible(false);
	}

	if((GUIMessage.isWindowsFileSystemIDA(appType) || GUIMessage.isNasAppType(appType)) && (selectedJob.getOptypeItem() == 96 || selectedJob.getJobTypeName().getId() == 96)) {
	    browseData.setEnabled(false);
	    find.setEnabled(false);
	    submitMenuItem.setEnabled(false);
	    viewArchivedList.setEnabled(false);
	    fileList.setEnabled(false);
	}


	// These final overrides run last so that no earlier grant can re-enable browse, find or
	// listings for aged jobs, jobs of optype 96, or jobs pending consolidation.
	if(aged) {
	    browseData.setEnabled(false);
	    viewArchivedList.setEnabled(false);
	}

	if(selectedJob.isCompletedPendingConsolidation()) {
	    browseData.setEnabled(false);
	    find.setEnabled(false);
	    unageJob.setEnabled(false);
	    fileList.setEnabled(false);
	    pinJob.setEnabled(false);
	    sendLogsMenuItem.setEnabled(false);
	    viewArchivedList.setEnabled(false);
	    // A job that is pending consolidation can still be re-copied when the view is not filtered
	    // on a store and the copy is not primary.
	    if(!isFilterOnStore() && !isPrimaryCopy)
		reCopyJob.setEnabled(true);
	}

	}
}
