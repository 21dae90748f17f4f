/*
 * Builds the Swing panels of a scheduled-task dialog, and picks which concrete factory handles a
 * given CVTask. The nested Factory walks one ordered chain of checks over the task's subtask type,
 * operation type, application group and options, and returns the first matching subclass, or null
 * when nothing matches. The base class builds the shared tabs (alert, schedule type, schedule
 * pattern, admin startup). It also holds the state those tabs share: the task, one Trigger, a
 * validation model, the owning dialog and the advanced tabbed pane. Every public createFactory
 * overload ends in Factory.createFactory, which stores the context in a static field before
 * anything else, because loadMMConfig and several subclass constructors read that field later in
 * the same call.
 */
package telnerex.schedule;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.components.StringBank;
import telnerex.cte.binder.validation.CVValidationResultModel;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.MessageBundle;
import telnerex.cte.util.StringCategory;
import telnerex.features.complience.ComplienceStringBank;
import telnerex.features.virtualapp.operation.VAppFailoverTaskPanelFactory;
import telnerex.features.virtualapp.operation.VAppLiveMountTaskPanelFactory;
import telnerex.features.virtualizeMe.VirtualizeMeTaskPanelFactory;
import telnerex.ida.common.CommonStringBank;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.DDBVerificationLevel;
import telnerex.msgs.TMMsg.DROrchestrationOption;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VMOperationType;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.OldscheduleStringBank;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.admin.BlockOperationTaskPanelFactory;
import telnerex.schedule.admin.CatalogMediaTaskPanelFactory;
import telnerex.schedule.admin.CleanDrivesTaskPanelFactory;
import telnerex.schedule.admin.CleanMultipleDrivesTaskPanelFactory;
import telnerex.schedule.admin.CompliancePolicyTaskPanelFacotry;
import telnerex.schedule.admin.ContentIndexingTaskPanelFactory;
import telnerex.schedule.admin.DataAgingTaskPanelFactory;
import telnerex.schedule.admin.DdbMoveTaskPanelFactory;
import telnerex.schedule.admin.DelayedCatalogingTaskPanelFactory;
import telnerex.schedule.admin.DisasterRecoveryTaskPanelFactory;
import telnerex.schedule.admin.DiscoverNewMediaTaskPanelFactory;
import telnerex.schedule.admin.DiscoverPSTTaskPanelFactory;
import telnerex.schedule.admin.DownloadsTaskPanelFactory;
import telnerex.schedule.admin.EraseDataByBrowseTaskPanelFactory;
import telnerex.schedule.admin.EraseDataTaskPanelFactory;
import telnerex.schedule.admin.EraseSpareMediaTaskPanelFactory;
import telnerex.schedule.admin.GenericTaskPanelFactory;
import telnerex.schedule.admin.InstallUpdatesTaskPanelFactory;
import telnerex.schedule.admin.InventoryJobTaskPanelFactory;
import telnerex.schedule.admin.MagneticLibraryMaintenanceTaskPanelFactory;
import telnerex.schedule.admin.MediaRefreshingTaskPanelFactory;
import telnerex.schedule.admin.MountPathMoveTaskPanelFactory;
import telnerex.schedule.admin.RecallMediaTaskPanelFactory;
import telnerex.schedule.admin.ReconstructDedupeDBTaskpanelFactory;
import telnerex.schedule.admin.ReportsTaskPanelFactory;
import telnerex.schedule.admin.SendLogFilesTaskPanelFactory;
import telnerex.schedule.admin.SnapToTapeTaskPanelFactory;
import telnerex.schedule.admin.StampMediaTaskPanelFactory;
import telnerex.schedule.admin.TapeToTapeCopyTaskPanelFactory;
import telnerex.schedule.admin.ValidateDrivesTaskPanelFactory;
import telnerex.schedule.admin.VaultTrackerTaskPanelFactory;
import telnerex.schedule.admin.archive.ArchiveTaskPanelFactory;
import telnerex.schedule.admin.archive.RunDDBDefragmentationFromStoreFactory;
import telnerex.schedule.admin.archive.RunDataVerificationFromStoreFactory;
import telnerex.schedule.admin.ccm.CCMCaptureTaskPanelFactory;
import telnerex.schedule.admin.ccm.SetupMonitorCommCellPropertyDialog;
import telnerex.schedule.backup.AuxcopyTaskPanelFactory;
import telnerex.schedule.backup.BackupTaskPanelFactory;
import telnerex.schedule.backup.EDCBackupTaskPanelFactory;
import telnerex.schedule.backup.op.OnePassBackupTaskPanelFactory;
import telnerex.schedule.backup.qr.QRBackupTaskPanelFactory;
import telnerex.schedule.backup.recdir.WorkFlowTaskPanelFactory;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.JobInitiationPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.documentum.DocumentumRestoreTaskPanelFactory;
import telnerex.schedule.externaldataprocessor.ArchiveBackupContentIndexingTaskPanelFactory;
import telnerex.schedule.mediamanagement.mediaprediction.MediaPredictionTaskPanelFactory;
import telnerex.schedule.policy.PolicyPanelFactory;
import telnerex.schedule.restore.RestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.SharePointRestoreTaskPanelFactory;
import telnerex.schedule.restore.db2.Db2RestoreTaskPanelFactory;
import telnerex.schedule.restore.groupwise.GroupwiseRestoreTaskPanelFactory;
import telnerex.schedule.restore.informix.InformixRestoreTaskPanelFactory;
import telnerex.schedule.restore.mysql.MySqlRestoreTaskPanelFactory;
import telnerex.schedule.restore.notesdb.NotesDBRestoreTaskPanelFactory;
import telnerex.schedule.restore.onetouch.OneTouchRestoreTaskPanelFactory;
import telnerex.schedule.restore.oracle.OracleRestoreTaskPanelFactory;
import telnerex.schedule.restore.postgresql.PostgreSQLTaskPanelFactory;
import telnerex.schedule.restore.qr.QRRestoreTaskPanelFactory;
import telnerex.schedule.restore.sql.SqlServerRestoreTaskPanelFactory;
import telnerex.schedule.restore.sybase.SybaseRestoreTaskPanelFactory;
import telnerex.schedule.restore.sybaseiq.SybaseIQRestoreTaskPanelFactory;
import telnerex.schedule.restore.w2kxchangedb.W2KXChangeDBRestoreTaskPanelFactory;
import telnerex.schedule.workflow.WorkflowEngineTaskPanelFactory;
import telnerex.wizard.CCMImportWizardController;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;

/**
 * Subclasses list their own tab keys through getMainTabs and getAdvancedTabs. createPanel here
 * only recognises the shared keys and returns null for any other, so a subclass that lists its own
 * keys must build those panels itself.
 */
public abstract class TaskPanelFactory {
    /**
     * Tab keys are compared by identity (==) in createPanel and createAdminCommonPanel, so callers
     * must pass these same constants, not equal-looking values.
     */
    protected static final Enum ALERT = ScheduleStringBank.Alert;
	
    protected static final Enum GENERAL = ScheduleStringBank.General;
    
    public static final Enum SCHEDULE_PATTERN = ScheduleStringBank.SchedulePattern;
    
    public static final Enum SCHEDULE_TYPE = ScheduleStringBank.ScheduleType;
    
    protected static final Enum REPORT_OPTIONS = ScheduleStringBank.ReportDetails;
    
    public static final Enum JOB_INITIATION = ScheduleStringBank.JOB_INITATION;

    protected static final Enum JOB_RETRY = AdminStringBank.JobRetry;
    
    protected static final Enum START_UP = AdminStringBank.StartUp;
    
    /**
     * getIcon dereferences this bundle without a check, so it must be assigned before getIcon is
     * called.
     */
    protected MessageBundle rb = null;
    
    /**
     * The one task model that every panel built here reads from and writes into.
     */
    protected CVTask task;

    /**
     * Starts as a fresh model per factory; createValidationResultModel swaps in another, and
     * getValidationResultModel returns whichever is current.
     */
    protected CVValidationResultModel validationResultModel = null;
    
    private TaskDialog taskDialog;
    
    /**
     * Stays null until createPanel is asked for SCHEDULE_TYPE; each such call replaces it with the
     * newly built panel.
     */
    private JobInitiationPanel jobInitationPanel;
    
    /**
     * Set only by createPanel for SCHEDULE_PATTERN; isUserInputValid treats null as valid, so a
     * dialog without this tab passes validation here.
     */
    private SchedulePatternPanel1 schedulePatternPanel1;
    
    // advanced tabbed pane
    private CVTabbedPane advancedTabbPane;
    
    // startup panel shared by admin tasks
    private StartupPanel commonStartupPanel;
    
    /**
     * A JGoodies Trigger, which buffered value models use to commit or flush pending edits. The
     * same instance goes to both AlertPanel and StartupPanel, so one commit or flush on it reaches
     * both.
     */
    protected Trigger trigger = new Trigger();
    
    /**
     * Plain flag kept for callers through isShowErrorDialog and setShowErrorDialog; defaults to
     * true.
     */
    private boolean showErrorDialog = true;
    
    /**
     * Plain flags exposed only through their accessors; both start false.
     */
    private boolean isAutomatic = false;
    
    private boolean isMigrationTask = false;
            
    /**
     * Protected, so instances come only from subclasses, normally chosen by Factory.createFactory.
     */
    protected TaskPanelFactory(CVTask task) {
        this.task = task;
        validationResultModel = new CVValidationResultModel();
    }
        
    /**
     * Each call builds a new panel rather than reusing one. For SCHEDULE_TYPE and SCHEDULE_PATTERN
     * the new panel also replaces the stored field, so getJobInitationPanel and isUserInputValid
     * always see the most recently built panel.
     */
    public JComponent createPanel(final Enum key) {
        if (key == ALERT) {
            return new AlertPanel(task, trigger);
        }
        if (key == SCHEDULE_TYPE) {
            return (jobInitationPanel = new JobInitiationPanel(task));
        }
        if (key == SCHEDULE_PATTERN) {
            schedulePatternPanel1 =  new SchedulePatternPanel1(task);
            return schedulePatternPanel1;
        }
        return null;
    }

    // common tab for admin tasks
    public JComponent createAdminCommonPanel(final Enum key) {
        // The startup panel gets the shared trigger, so its buffered edits commit together with
        // the alert panel's; it is also kept in commonStartupPanel.
        if (key == START_UP) {
            commonStartupPanel = new StartupPanel(task, trigger, true);
            commonStartupPanel.hideDescriptionPanel(false);
            return commonStartupPanel;
        }
        return null;
    }
    
    // common tab for admin tasks
    public List<Enum> getAdminJobCommonTabs() {
        // Returns a new list on every call, holding only START_UP, so a caller may add to it
        // without affecting other callers.
        ArrayList<Enum> mainSteps = new ArrayList<Enum>();
        mainSteps.add(START_UP);        
        return mainSteps;
    }
    
    public abstract List<Enum> getMainTabs();
    
    public abstract List<Enum> getAdvancedTabs();
    
    /**
     * Defaults to no pre-main steps; a new mutable list is returned each time.
     */
    public List<Enum> getPreMainSteps() {
        return new ArrayList<Enum>();
    }
    
    /**
     * Every pre-main step is visible unless a subclass overrides this.
     */
    public boolean isPreMainStepVisible(Enum key) {
        return true;
    }
    
    /**
     * Pre-main steps reuse the main title by default.
     */
    public String getPreMainTitle(Enum key) {
        return getMainTitle();
    }
        
    public String getAdvancedTitle() {

    	// When GUIMessage.isDMA accepts the source application id, the recover wording is returned
    	// before any of the restore-task checks below are made.
    	if (GUIMessage.isDMA(task.getSourceAppId().getApplicationId())) {
        	return CommonStringBank.Advanced_Recover_Options.getI18n();
        } 
        
        String title;
        // Info-management tasks and tasks that RestoreTaskUtil says are not restore search results
        // get the generic advanced title; all other tasks get the advanced restore title.
        if(RestoreTaskUtil.isInfoMgmtTask(task) || RestoreTaskUtil.isNotRestoreSearchResults(task)) {
        	title=StringBank.ADVANCED_OPTIONS2.getI18n();
        } else {
        	title = StringBank.ADVANCED_RESTORE_OPTIONS_1.getI18n();
        }
        return title;
    }
    
    public String getMainTitle() {
    	
    	if (GUIMessage.isDMA(task.getSourceAppId().getApplicationId())) {
        	return OldscheduleStringBank.Recover_Options_for_All_Selected_Items7.getI18n();
        } 
        
        // The restore title is the default. Search is tested before info management, so a task
        // that passes both checks gets the search title.
        String str = StringBank.RESTORE_OPTIONS_2.getI18n();
        if(RestoreTaskUtil.isSearchTask(task)) {
        	str = StringBank.SearchSchedule.getI18n();
        } else if(RestoreTaskUtil.isInfoMgmtTask(task)) {
        	str = ComplienceStringBank.ScheduleContentDirectorPolicy.getI18n(); 
        }
        return str;
    }
    
    public String getTitle(final Enum key) {
        // The tab title is the localised text of the key itself.
        return EnumUtil.getI18n(key);
    }
    
    public Trigger getTrigger() {
        return trigger;
    }
        
    /**
     * Passes setPartialOptions as true and esInstalledloc as false, so the content-indexing flag
     * is not read from the task on this path.
     */
    public static TaskPanelFactory createFactory(final CVTask task, IContext context) 
    {
    	return createFactory(task, true, context, false);
    }
    
    public static TaskPanelFactory createFactory(final CVTask task) 
    {
    	// Goes through the two-argument overload, so the content-indexing flag is read from the
    	// task's own options.
    	return createFactory(task, true);
    }
    
    public static TaskPanelFactory createSPFLATaskFactory(final CVTask task, boolean setCompleteOptions) 
    {
    	// Passes setPartialOptions as false, so a SCHEDULE_POLICY task skips PolicyPanelFactory
    	// and is routed by its subtask type. The caller's setCompleteOptions value is passed on as
    	// the content-indexing flag.
    	return createFactory(task, false, task.getContext(), setCompleteOptions);
    }
    
    public static TaskPanelFactory createFactory(final CVTask task, boolean setPartialOptions)
    {
    	// The flag comes from the task's content-indexing option through a chain of getters, so
    	// the job, its options and its admin options must all be present.
    	boolean esInstalledLocally = task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getSubClientBasedAnalytics();
    	return createFactory(task, setPartialOptions, task.getContext(), esInstalledLocally);
    }
    public static TaskPanelFactory createFactory(final CVTask task, boolean setPartialOptions, IContext context, boolean esInstalledloc) 
    {
    	// All overloads end here, so every rule for choosing a factory lives in the nested
    	// Factory.
    	return Factory.createFactory(task, setPartialOptions, context, esInstalledloc);
    }
    
    /**
     * Holds the single ordered decision chain. Each check returns on its first match, so moving a
     * check earlier or later changes which factory wins.
     */
    static class Factory {
    	
    	public static TaskPanelFactory createFactory(final CVTask task, boolean setPartialOptions, IContext context, boolean esInstalledloc) {
            
    		// Stored first because loadMMConfig and the Downloads, Workflow and SendLogFiles
    		// factory constructors read thisContext. The field is static, so it always holds the
    		// context of the most recent call.
    		thisContext = context;
    		
    		// The null check with the false argument runs before the no-argument call, so the
    		// second call is made only when the first reports a value. This test comes before
    		// every type check, so it overrides backup, restore and admin routing.
    		if (task.getJob().getOptions().getExternalDataProcessor(false) != null && task.getJob().getOptions().getExternalDataProcessor()) {
    			return new ArchiveBackupContentIndexingTaskPanelFactory(task);
    		}
    		
    		// Policy tasks reach PolicyPanelFactory only when setPartialOptions is true; otherwise
    		// they fall through to the subtask-type checks.
    		if (task.getTask().getTaskType() == TaskType.SCHEDULE_POLICY 
    				&& setPartialOptions) {
	            return new PolicyPanelFactory(task);
    		} 
    		
	        // For backups, application id 127 is checked first, whatever the policy state. Next
	        // come the replication group and then id 137, and these two apply only to non-policy
	        // tasks. Every other backup, including a policy task in the replication group, gets
	        // BackupTaskPanelFactory.
	        if (task.getJob().getSubTask().getSubTaskType() == SubTaskType.BACKUP) { 
	            IGroupContext group = task.getAppGroupContext();
	            // The cast requires getAppGroupContext to return an AppGroupContext; any other
	            // implementation throws ClassCastException here.
	            if (((AppGroupContext)group).getSourceAppId().getApplicationId() == 127) {
	            	return new EDCBackupTaskPanelFactory(task);
	            } else if (group.isGroupExists(AppTypes.APPGRP_ReplicationIDA) 
	            		&& !task.isPolicy()) {
	                return new QRBackupTaskPanelFactory(task);
	            } else if (((AppGroupContext)group).getSourceAppId().getApplicationId() == 137 
	            		&& !task.isPolicy()) {
					return new OnePassBackupTaskPanelFactory(task);
	            } 
				return new BackupTaskPanelFactory(task);
	        } 

	        // For restores, restore-to-disk is tested first, then list-media, then one-touch
	        // recovery, and only after these the application group. For example, an SQL Server
	        // task with restore-to-disk set gets the plain RestoreTaskPanelFactory. Every path in
	        // this branch returns, so restores never reach the checks after the subtask chain.
	        if (task.getJob().getSubTask().getSubTaskType() == SubTaskType.RESTORE) {
	            
	        	// Restore to disk
	        	if(task.getRestoreOptions().getCommonOptions().getRestoreToDisk()) {
	        		return new RestoreTaskPanelFactory(task);
	        	}
	        	   	
	        	if(task.getRestoreOptions().getBrowseOption().getListMedia()) 
	        	{
	            	return new MediaPredictionTaskPanelFactory(task);
	        	}
	        	
	            IGroupContext group = task.getAppGroupContext();
	            
	            if(task.getJob().getSubTask().getOperationType() == TaskOperationType.ONETOUCH_RECOVERY) {
	            	return new OneTouchRestoreTaskPanelFactory(task);
	            }
	            
	            // The first group or id that matches wins. Some rungs test a group constant and
	            // others a bare application id, so a task that matches two rungs gets the earlier
	            // one.
	            if (group.isGroupExists(AppTypes.APPGRP_SqlServerAppType)) {
	                return new SqlServerRestoreTaskPanelFactory(task);
	            } else if (group.isGroupExists(AppTypes.APPGRP_Sybase)) {
	                return new SybaseRestoreTaskPanelFactory(task);
                } else if (group.isIdExists(104)) {
                    return new MySqlRestoreTaskPanelFactory(task);
                } else if (group.isIdExists(125)) {
                	return new PostgreSQLTaskPanelFactory(task);
                } else if (group.isIdExists(126)) {
                	return new SybaseIQRestoreTaskPanelFactory(task);
	            } else if (group.isGroupExists(AppTypes.APPGRP_ORACLE)
                        || group.isGroupExists(61)) {
	                return new OracleRestoreTaskPanelFactory(task);
	            } else if (group.isGroupExists(AppTypes.APPGRP_XchangeDB)){
	                return new W2KXChangeDBRestoreTaskPanelFactory(task);
	            } else if (group.isIdExists(71)) {
	            	return new GroupwiseRestoreTaskPanelFactory(task);
	            } else if (group.isGroupExists(AppTypes.APPGRP_NotesDb)) {
	            	return new NotesDBRestoreTaskPanelFactory(task);
	            } else if (group.isIdExists(3)) {
	            	return new InformixRestoreTaskPanelFactory(task);
	            } else if (group.isGroupExists(AppTypes.APPGRP_DB2)) {
	                return new Db2RestoreTaskPanelFactory(task);
	            } else if (group.isGroupExists(AppTypes.APPGRP_ReplicationIDA)) {
	                return new QRRestoreTaskPanelFactory(task);
	            } else if (group.isIdExists(128) && !task.getRestoreOptions().getDocumentumOption().getDocViewRestore()) {
	                return new DocumentumRestoreTaskPanelFactory(task);
	            } else if (group.isIdExists(78)) {
	            	return new SharePointRestoreTaskPanelFactory(task);
	            } else {
	                return new RestoreTaskPanelFactory(task);
	            }
	            
	        } else if (task.getJob().getSubTask().getSubTaskType() == SubTaskType.ADMIN) {            
	            // Admin tasks are chosen by operation type. An operation not listed in this chain
	            // (for example TAPE_ERASE or MEDIA_INVENTORY) leaves it and is handled by the
	            // operation-type checks after the subtask chain.
	            if (task.getJob().getSubTask().getOperationType() == TaskOperationType.SNAP_TO_TAPE) {
	                return new SnapToTapeTaskPanelFactory(task);
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DELAYED_CATALOGING) {
	                return new DelayedCatalogingTaskPanelFactory(task);
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DATA_AGING) {
	                return new DataAgingTaskPanelFactory(task);
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.AUX_COPY ||
	            		task.getJob().getSubTask().getOperationType() == TaskOperationType.AUXCOPY2) {
	                return new AuxcopyTaskPanelFactory(task);
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.VIRTUALIZE_MACHINE) {
	                return new VirtualizeMeTaskPanelFactory(task);
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.REPORT) {
	            	return new ReportsTaskPanelFactory(task);
	            } else if(task.getJob().getSubTask().getOperationType() == TaskOperationType.ARCHIVE_CHECK) {
	            	// Data verification needs either a DDB verification level or the
	            	// DATA_VERIFICATION policy type. It then asks the server for the setting,
	            	// through loadMMConfig. If the flag comes back true, the defragmentation level
	            	// gets the defragmentation factory and any other level, including none, gets
	            	// the verification factory. For example, if the policy type is
	            	// DATA_VERIFICATION, no level is set and the server replies with value 0, the
	            	// task gets ArchiveTaskPanelFactory.
	            	if (task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().getDdbVerificationLevel(false)!= null 
	            			|| task.getTask().getPolicyType() == PolicyType.DATA_VERIFICATION) {
	            		loadMMConfig();
	            	
	            		if (showNewDataVerification) {
	            			if (task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().getDdbVerificationLevel(false) == DDBVerificationLevel.DDB_DEFRAGMENTATION)
	            				return new RunDDBDefragmentationFromStoreFactory(task);
	            			else
	            				return new RunDataVerificationFromStoreFactory(task);
	            		}
	            	}
	                return new ArchiveTaskPanelFactory(task);            
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.SELECTIVE_DELETE) {
	            	return new EraseDataTaskPanelFactory(task); 
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.CATALOGUE_MEDIA) {
	            	return new CatalogMediaTaskPanelFactory(task); 
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.BROWSE_DELETE) {
	            	return new EraseDataByBrowseTaskPanelFactory(task); 
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.CCM_CAPTURE) {
	                return new CCMCaptureTaskPanelFactory(task);
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.CCM_MERGE) {
	                  // CCM merge opens its dialog or wizard directly as a side effect and returns
	                  // null, so the caller gets no factory. It reads the first subtask of the
	                  // task info, and get(0) throws if that list is empty.
	                  SubTaskInfo subTaskInfo = (SubTaskInfo)task.getTaskInfo().getSubTasks().get(0);
	                  if (subTaskInfo.getOptions().getAdminOpts().getCcmOption().getCommonOptions().getBRoboJob()) {
	                      new SetupMonitorCommCellPropertyDialog(task).setVisible(true);
	                  }
	                  else {
	                      new CCMImportWizardController(task, false);
	                  }
	                  return null;
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.MEDIA_REFRESHING) {
	                return new MediaRefreshingTaskPanelFactory(task);
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DRIVE_CLEANING) {
	               // Cleaning invoked from a single drive gets the single-drive factory. Invoked
	               // from a library, or from any other source, it gets the multi-drive factory.
	               if(task.getJob().getOptions().getAdminOpts().getLibraryOption().getCleanDrivesOption().getInvokedFrom() == InvokedFrom.DRIVE){
	            	   return new CleanDrivesTaskPanelFactory(task);
	               } else if(task.getJob().getOptions().getAdminOpts().getLibraryOption().getCleanDrivesOption().getInvokedFrom() == InvokedFrom.LIBRARY){
	            	   return new CleanMultipleDrivesTaskPanelFactory(task);
	               }
	               return new CleanMultipleDrivesTaskPanelFactory(task);
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DRIVE_VALIDATION) {
	                return new ValidateDrivesTaskPanelFactory(task);
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.STAMP_MEDIA) {
	                return new StampMediaTaskPanelFactory(task);
	            } else if(task.getJob().getSubTask().getOperationType() == TaskOperationType.MAGLIBMAINTENANCE) {
	            	return new MagneticLibraryMaintenanceTaskPanelFactory(task);
		        } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DDB_MOVE) {
		            return new DdbMoveTaskPanelFactory(task);
		        } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.MOUNTPATH_MOVE) {
		            return new MountPathMoveTaskPanelFactory(task);
		        } else if(task.getJob().getSubTask().getOperationType() == TaskOperationType.SHELF_MANAGEMENT) { 
		        	return new RecallMediaTaskPanelFactory(task);
		        } else if(task.getJob().getSubTask().getOperationType() == TaskOperationType.OFFLINE_CONTENT_INDEX 
		        		|| task.getJob().getSubTask().getOperationType() == TaskOperationType.CONTENT_INDEX_FROM_SUBCLIENT && esInstalledloc) {
		        	return new ContentIndexingTaskPanelFactory(task, esInstalledloc);
		        } else if((task.getJob().getSubTask().getOperationType() == TaskOperationType.OFFLINE_CONTENT_INDEX ||
		        		task.getJob().getSubTask().getOperationType() == TaskOperationType.CONTENT_INDEX_FROM_SUBCLIENT ||
		        		task.getJob().getSubTask().getOperationType() == TaskOperationType.CONTENT_INDEX_FROM_POLICY)){
		        	return new ContentIndexingTaskPanelFactory(task);
		        } else if(task.getJob().getSubTask().getOperationType() == TaskOperationType.VT) { 
		        	return new VaultTrackerTaskPanelFactory(task);
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DOWNLOAD_UPDATES) {
	                // These constructors receive thisContext, which is the context passed into the
	                // current createFactory call.
	                return new DownloadsTaskPanelFactory(task, thisContext);
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DRBACKUP) {
	                return new DisasterRecoveryTaskPanelFactory(task);
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.INFOMGMT) {
	                return new CompliancePolicyTaskPanelFacotry(task);
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.WORK_FLOW) {
	                // Only non-policy workflow tasks get the context; policy workflows use the
	                // one-argument constructor.
	                if(!task.isPolicy())
	                	return new WorkflowEngineTaskPanelFactory(task, thisContext);
	            	else
	            		return new WorkflowEngineTaskPanelFactory(task);
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.INSTALL_UPDATES ||
	            		task.getJob().getSubTask().getOperationType() == TaskOperationType.UNINSTALL_CLIENT) {
	                return new InstallUpdatesTaskPanelFactory(task);
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.SEND_LOG_FILES) {
	            	return new SendLogFilesTaskPanelFactory(task, thisContext);
	            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.BLR_OPERATION){
	            	return new BlockOperationTaskPanelFactory(task);
	            }
	            
	        } else if (task.getJob().getSubTask().getSubTaskType() == SubTaskType.WORKFLOW) {
	            //For workflow rec dir
	            return new WorkFlowTaskPanelFactory(task);
	        }
	
	        // The checks from here on run for any task whose subtask branch did not return:
	        // unmatched admin operations, and subtask types other than backup, restore, admin and
	        // workflow. Again the first match wins.
	        if (task.getJob().getSubTask().getOperationType() == TaskOperationType.TAPE_ERASE) { 
	            	return new EraseSpareMediaTaskPanelFactory(task);
	        } 
	        
	        if (task.getJob().getSubTask().getOperationType() == TaskOperationType.MEDIA_INVENTORY) {
	        	// The discover-inventory library operation gets the discover factory; every other
	        	// inventory operation gets the plain inventory factory.
	        	if(task.getJob().getOptions().getAdminOpts().getLibraryOption().getOperation() == LibraryOperationType.DISCOVER_INVENTORY) {
	        		return new DiscoverNewMediaTaskPanelFactory(task); 
	        	}
	            	return new InventoryJobTaskPanelFactory(task);
	        } 
	        
	        if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DEDUPDBSYNC) {	           
	            	return new ReconstructDedupeDBTaskpanelFactory(task);
	        }
	        
	        if (task.getJob().getSubTask().getOperationType() == TaskOperationType.TAPE_2_TAPE_COPY) {
	        	return new TapeToTapeCopyTaskPanelFactory(task);
	        }
	        
	        if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DISCOVER_PST) {
	        	return new DiscoverPSTTaskPanelFactory(task);
	        }
	        
	        if (task.getJob().getSubTask().getOperationType() == TaskOperationType.VIRTUAL_MACHINE_MANAGEMENT) {
	        	// A factory is returned only for LIVE_MOUNT, and only with both an operation type
	        	// and a vApp entity present. Any other VM operation falls through to the later
	        	// checks and usually ends at null.
	        	VMProvisioningOption vmOption = task.getJob().getOptions().getAdminOpts().getVmProvisioningOption();
	        	VMOperationType operationType = vmOption.getOperationType();
	        	if((operationType!= null) && (vmOption.getVAppEntity() != null)) {
	        		switch(operationType)
	        		{
	        		case LIVE_MOUNT: return new VAppLiveMountTaskPanelFactory(task);
	        		}
	        	}
	        }
	
    		// Planned failover, unplanned failover and test boot share one factory. A null
    		// operation type or any other type falls through.
    		if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DRORCHESTRATION) {
    			DROrchestrationOption option = task.getJob().getOptions().getAdminOpts().getDrOrchestrationOption();
    			if(option.getOperationType() != null) {
    				switch (option.getOperationType()) {
    				case PLANNED_FAILOVER:
    				case UNPLANNED_FAILOVER:
    				case TESTBOOT:
    					return new VAppFailoverTaskPanelFactory(task);
    				}
    			}
    		}
    		
	        // Index-copy policies get the generic factory, titled with the localised IndexCopy
	        // string.
	        if (task.getTask().getPolicyType() == PolicyType.INDEX_COPY) {
	            return new GenericTaskPanelFactory(task, AdminStringBank.IndexCopy.getI18n());
	        }
            
	        // Null means no rule matched, just as after a CCM merge, so callers must handle a null
	        // factory.
	        return null;
    	}
    	
    }
    
    /**
     * Starts true and is written only by loadMMConfig. It is static, so a value read from the
     * server persists for later calls, including calls whose request fails.
     */
    private static boolean showNewDataVerification = true;
    /**
     * Package-visible and static; written at the start of every Factory.createFactory call and
     * read during the rest of it.
     */
    static IContext thisContext;

    /**
     * Requests the single named parameter synchronously from the server for thisContext. On
     * RemoteException the trace is printed and resp stays null, which leaves
     * showNewDataVerification unchanged.
     */
    private static void loadMMConfig() {
		
    	MMConfigsParamReq req = new MMConfigsParamReq();
		req.getParamReqList().add("MMS2_RUN_DV2_SIMPLIFIED");
		
		MMConfigsParamResp resp = null;
		try {
			resp = (MMConfigsParamResp)XMLServerObject.getInstance(thisContext).requestServer(req);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
		// Only a response with error code 0 is used. A reply with any other code, or one that
		// lacks the parameter, leaves the flag as it was.
		if (resp != null && resp.getError().getErrorCode() == 0L)
		{
			// The double cast through a raw List converts the response list to the element type
			// the loop below uses.
			List<MMConfigsParam> paramRespList = (List<MMConfigsParam>) (List) resp.getParamRespList();
			for (MMConfigsParam param : paramRespList)
			{
				if (param.getName().equals("MMS2_RUN_DV2_SIMPLIFIED"))
				{
					// The flag becomes true only when the value is exactly 1; any other value,
					// such as 0 or 2, sets it false.
					showNewDataVerification = (param.getValue() == 1);
				}
			}
		}
	}
	
    
    public String getIcon(String platformName, Object task) {
        // The lookup key is the platform name, a dot and the string form of the task argument. For
        // example, "Windows" and "Backup" give "Windows.Backup"; a null task gives "Windows.null".
        // The parameter hides the task field.
        return rb.getString(StringCategory.ICON, platformName + "." + task);
    }
    
    
    /**
     * Defaults to no advanced dialog.
     */
    public boolean isAdvancedSupported() {
        return false;
    }
    
    public CVTask getTask() {
        return task;
    }

    public boolean isShowErrorDialog() {
        return showErrorDialog;
    }

    public void setShowErrorDialog(boolean showErrorDialog) {
        this.showErrorDialog = showErrorDialog;
    }

    /**
     * Only the schedule pattern panel is checked here; without one the input counts as valid.
     */
    public boolean isUserInputValid() {
        if(schedulePatternPanel1!=null)
            return schedulePatternPanel1.isUserInputValid();
        else
            return true;
    }
    
    /**
     * These hooks do nothing or accept by default, so a subclass supplies its own behaviour only
     * where its tabs need it.
     */
    public void updateCVTaskWithUserInput() {}
    
    public void doPreAdvancedInitialization(){
    }
    
    public void enableDisableComponents(){}
    
    public boolean isUserInputValidInAdvancedDialog(){
        return true;
    }
    
    public void updateCVTaskWithUserInputInAdvancedDialog(){
    }
    
    public TaskDialog getTaskDialog() {
        return taskDialog;
    }

    public void setTaskDialog(TaskDialog taskDialog) {
        this.taskDialog = taskDialog;
    }
    
    public CVValidationResultModel getValidationResultModel() {
        return validationResultModel;
    }
    
    /**
     * Replaces the current model. Panels still holding the earlier instance will not see results
     * written to this one.
     */
    public CVValidationResultModel createValidationResultModel() {
        validationResultModel = new CVValidationResultModel();
        return validationResultModel;
    }
    
    /**
     * Every task counts as schedulable by default.
     */
    public boolean isSchedulable() {
    	return true;
    }

    public JobInitiationPanel getJobInitationPanel() {
        return jobInitationPanel;
    }
    
    // advanced tabbed pane
    public CVTabbedPane getAdvancedTabbedPane() {
        return advancedTabbPane;
    }
    
    // advanced tabbed pane
    public void setAdvancedTabbedPane(CVTabbedPane advancedTabbPane) {
        this.advancedTabbPane = advancedTabbPane;
    }
    
    /**
     * Job initiation is offered by default.
     */
    public boolean isJobInitiationSupported() {
        return true;
    }
    
    /**
     * Re-reads the operation type on every call, so the answer follows later changes to the task.
     * Only the three listed move and copy operations return false.
     */
    public boolean isSaveAsScriptSupported() {
        // Set false, disable the SaveAsScript button!
        if(  task.getJob().getSubTask().getOperationType() == TaskOperationType.DDB_MOVE ||  
             task.getJob().getSubTask().getOperationType() == TaskOperationType.MOUNTPATH_MOVE ||
             task.getJob().getSubTask().getOperationType() == TaskOperationType.TAPE_2_TAPE_COPY)
            return false;
        return true;
    }
    
    public void setAutomatic(boolean isAutomatic){
    	this.isAutomatic = isAutomatic;
    }
    
    public boolean isAutomatic(){
    	return isAutomatic;
    }
    
    public boolean isMigrationTask(){
    	return isMigrationTask;
    }

    public void setMigrationTask(boolean isMigrationTask){
    	this.isMigrationTask = isMigrationTask;
    }
    
    
    /**
     * Accepts by default, with no checks.
     */
    public boolean validateSaveAsScript(){
        return true;
    }

	/**
	 * Does nothing with the ChangeEvent by default; a subclass can override it.
	 */
	public void tabStateChanged(ChangeEvent arg0) {
	}
    
}
