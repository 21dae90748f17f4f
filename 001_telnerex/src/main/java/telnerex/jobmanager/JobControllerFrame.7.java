package telnerex.jobmanager;

import telnerex.CX;
import telnerex.commcell.CommCellAware;
import telnerex.components.SetTableColSizesInterface;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IFeatureFactory;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.Logger;
import telnerex.internalFrame.CommInternalFrame;
import telnerex.net.GUIMessage;
import telnerex.sys.RuntimeContext;
import telnerex.table.SelectionSnapshotInterface;
import java.awt.event.ActionListener;
import java.util.Vector;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class JobControllerFrame extends CommInternalFrame implements JobUpdateListener, JobControllerTableUpdateListener,
        FilterChangeListener, ShowPopupInterface, ActionListener, SetTableColSizesInterface,
        SelectionSnapshotInterface, IFeatureFactory, CommCellAware {

    public static final String RESUME = StringBank.RESUME_1.getI18n();
    public static final String FORCE_SUSPEND =JobmanagerStringBank.Force_Suspend.getI18n();

    public static final String SUSPEND = StringBank.SUSPEND_1.getI18n();

    JMenu logSubMenu = new JMenu(VIEW_LOGS);
    JMenuItem resumeMenuItem = new JMenuItem(RESUME);
    JMenuItem suspendMenuItem = new JMenuItem(SUSPEND);
    JMenuItem commitMenuItem = new JMenuItem(COMMIT);
    JMenuItem multiControlMenuItem = new JMenuItem(MULTI_CONTROL);
    
    JMenuItem resumeMenuItem2 = new JMenuItem(RESUME);
    JMenuItem paths = new JMenuItem(StringBank.PATHS.getI18n());
    JMenuItem suspendMenuItem2 = new JMenuItem(SUSPEND);
    JMenuItem commitMenuItem2 = new JMenuItem(COMMIT);
    JMenuItem changeResumeInterval = new JMenuItem(CHANGE_RESUME_INTERVAL);
    JMenuItem viewEventsMenuItem2 = new JMenuItem(VIEW_EVENTS);
    JMenuItem multiControlMenuItem2 = new JMenuItem(MULTI_CONTROL);
    JMenuItem viewLogsMenuItem = new JMenuItem(VIEW_LOGS);
    JMenuItem sendLogFilesMenuItme = new JMenuItem(SEND_LOGFILES);
    JMenuItem submitMenuItem = new JMenuItem(SUBMITJOB);
    JMenuItem workflowActionsMenuItem = new JMenuItem(WORKFLOW_INTERACTIONS);
    JMenuItem workflowChangeVersionMenuItem = new JMenuItem(WORKFLOW_CHANGEVERSION);

    JMenuItem filtersMenuItem = new JMenuItem(JobmanagerStringBank.Filters666.getI18n());

    private JMenuItem createAlertMenu = new JMenuItem(new CTEAction(ADD_ALERT, this));

    private JMenuItem deleteAlertMenu = new JMenuItem(new CTEAction(DELETE_ALERT, this));

    private JMenuItem updateAlertMenu = new JMenuItem(new CTEAction(UPDATE_ALERT, this));

    private Vector selectedJobs = new Vector();

    JobControllerTable m_table = null;

    /**
     * Recomputes the enabled, visible and text state of the job context menus from the lead
     * selected job. Returns early with nothing changed when no job is selected or the job is not
     * in the selection set, so menu state from the previous selection stays in place.
     */
    public void tableRowSelect() {
        CXJob tmpJob = getSelectedJob();
        if(tmpJob == null)
			return;
		
        // When send-logs access is restricted, view logs, the log submenu and send log files stay
        // disabled whatever the job allows.
        boolean sendLogsAccess = !RuntimeContext.instance().isSendLogsRestricted();
        viewEventsMenuItem2.setEnabled (tmpJob != null);
        viewLogsMenuItem.setEnabled (tmpJob != null && sendLogsAccess);
        sendLogFilesMenuItme.setEnabled(tmpJob != null && sendLogsAccess);
        paths.setEnabled(true);
        final boolean enableCompletedJobLogInfo = Utilities.isEnableCompletedJobLogInfo();
        // Never reached: a null job already returned above, so setJobMenuItems(false) does not run
        // from this method.
        if (tmpJob == null) {
			setJobMenuItems(false);
			if (enableCompletedJobLogInfo) {
				Logger.instance().println("MenuStatus_Test=>  tableRowSelect() setJobMenuItems(false) temp == null");
			}
			return;
		}	
        
        if(!isSelectedJobs(tmpJob.getJobId())){
        	if (enableCompletedJobLogInfo) {
				Logger.instance().println(
						"MenuStatus_Test=>  tableRowSelect() !isSelectedJobs()) <--------> " + tmpJob.getJobId());
			}
			return;
		}		
		if (enableCompletedJobLogInfo) {
			Logger.instance().println(
					"MenuStatus_Test=>  tableRowSelect() isSelectedJobs()) <++++++++++> " + tmpJob.getJobId());
		}
		      
        // Job type and application type drive every enable rule below, so they are read once after
        // the early returns guarantee a non-null job that is part of the current selection.
        final int jobType = tmpJob.getJobTypeName().getId();
        setToolsBasedOnClient();
        setJobPriorityMenuItemForJobType(jobType);

        enableJobMenuItems(tmpJob);
        enableAlertMenus();
        // When the state handler reports it has fully handled the menus, the per-type overrides
        // below must not run and overwrite its result.
        if (setJobMenuItemsAccordingToState(tmpJob))
            return;

        final int tempAppTypeId = tmpJob.getAppType().getId();
        final int jobStatusInt = tmpJob.getJobStatus().getId();
        
        // Notes transaction log backups cannot be resumed
        if(jobType == 4 && GUIMessage.isNotesDb(tempAppTypeId) 
			&& tmpJob.getSubClient().getName().equalsIgnoreCase("transaction logs")){
        	resumeMenuItem.setEnabled(false);
            resumeMenuItem2.setEnabled(false);
            changeResumeInterval.setEnabled(false);	
            if (enableCompletedJobLogInfo) {
				Logger.instance()
						.println("MenuStatus_Test=>  tableRowSelect() resumeMenuItem.setEnabled(false) resumeMenuItem for jobId="
								+ (tmpJob != null ? tmpJob.getJobId() : -1)
								+ " jobType == GUIMessage.JObTYPE_BKPJOB && GUIMessage.isNotesDb(tempAppTypeId) "
								+ " && temp.getSubClient().getName().equalsIgnoreCase(Utilities.NOTES_TRANSACTION"
								+ "_LOG_SUBCLIENT) jobType " + jobType + " Condition value=> "
								+ (jobType == 4
										&& GUIMessage.isNotesDb(tempAppTypeId)
										&& tmpJob.getSubClient().getName()
												.equalsIgnoreCase("transaction logs")));
			}
        }
        // Status ids 5, 2, 14 and 16 turn resume on for jobs that allow operations. Running after
        // the transaction-log block, this can turn resume back on for such a job when its status
        // is one of these.
        if ((jobStatusInt == 5  || jobStatusInt == 2 
        		|| jobStatusInt == 14 || jobStatusInt == 16) && tmpJob.isAllowOperations()) {
				resumeMenuItem.setEnabled(true);
				resumeMenuItem2.setEnabled(true);
				// Resume interval is offered only while suspend is off; suspend is recomputed just
				// below, so this reads the value left from earlier steps.
				changeResumeInterval.setEnabled(!suspendMenuItem2.isEnabled());
				if(enableCompletedJobLogInfo){
					Logger.instance().println("MenuStatus_Test=> resumeMenuItem.setEnabled(true) tableRowSelect()resumeMenuItem for jobId="+(tmpJob !=null ? tmpJob.getJobId(): -1)+
					" ( jobStatusInt == GUIMessage.JOB_STOPPED  || jobStatusInt == GUIMessage.JOB_PENDING"+
					" || jobStatusInt == GUIMessage.JOB_DORMANT || jobStatusInt == GUIGUMMessage.JOB_DORMANT_SCHEDULE_WAIT) && temp.isAllowOperations() "+tmpJob.isAllowOperations()+
							" jobStatusInt "+jobStatusInt+
							" Condition value=> "+( (jobStatusInt == 5  || jobStatusInt == 2 ||
							jobStatusInt == 14 || jobStatusInt == 16) && tmpJob.isAllowOperations()));
				}
		}

        // For this application type, suspend is also allowed while the job is running (status 1)
        // in its backup phase, even when the job does not allow suspend.
        if(GUIMessage.isNasAppType(tempAppTypeId)) {
			boolean bIsRunning = (jobStatusInt == 1 ? true : false); 
			boolean bIsBackupPhase = tmpJob.getCurrentPhase().equalsIgnoreCase("backup");
			suspendMenuItem.setEnabled (tmpJob.isAllowOperations() && (tmpJob.isAllowSuspend() || (bIsRunning && bIsBackupPhase)));
			suspendMenuItem2.setEnabled (tmpJob.isAllowOperations() && (tmpJob.isAllowSuspend() || (bIsRunning && bIsBackupPhase)));
			// Unlike the other branch, the resume-interval item is realigned here after suspend
			// changes.
			changeResumeInterval.setEnabled(!suspendMenuItem2.isEnabled());
			if(enableCompletedJobLogInfo){
				Logger.instance().println("MenuStatus_Test=> tableRowSelect() GUIMessage.isNasAppType(tempAppTypeId)"+
			" && suspendMenuItem.setEnabled(temp.isAllowOperations() && (temp.isAllowSuspend() || (bIsRunning && bIsBackupPhase)))"+
			" suspendMenuItem for jobId="+(tmpJob !=null ? tmpJob.getJobId(): -1)+" bIsRunning "+bIsRunning+
			"bIsBackupPhase "+bIsBackupPhase +" temp.isAllowOperations() "+tmpJob.isAllowOperations()+
			 " temp.isAllowSuspend() "+tmpJob.isAllowSuspend()+"  tempAppTypeId "+tempAppTypeId+
			" Condition value=> "+( tmpJob.isAllowOperations() && (tmpJob.isAllowSuspend() || (bIsRunning && bIsBackupPhase))));
			}
		} else {
			suspendMenuItem.setEnabled(tmpJob.isAllowSuspend() && tmpJob.isAllowOperations());
			suspendMenuItem2.setEnabled(tmpJob.isAllowSuspend() && tmpJob.isAllowOperations());
			if(enableCompletedJobLogInfo){
				Logger.instance().println("MenuStatus_Test=> tableRowSelect() suspendMenuItem.setEnabled(temp.isAllowSuspend() && temp.isAllowOperations())"+
			" suspendMenuItem for jobId="+(tmpJob !=null ? tmpJob.getJobId(): -1)+
			" temp.isAllowOperations() "+tmpJob.isAllowOperations()+
			 " temp.isAllowSuspend() "+tmpJob.isAllowSuspend()+
			" Condition value=> "+( tmpJob.isAllowSuspend() && tmpJob.isAllowOperations()));
			}
		}
 
        // With several rows selected, commit is allowed if any selected job allows it
        int tempRowsLength = getTable().getSelectedRowCount();
        // Getting the selected jobs costs a pass over them, so it happens only when more than one
        // row is selected. For example, with three selected jobs where only the second allows
        // commit, commit is enabled. With no selected row, the commit items keep their earlier
        // state.
        if (tempRowsLength > 1) {
            CXJob tempTmpJobs[] = null;
            boolean enableCommit = false;
            tempTmpJobs = getSelectedJobs();
            for (int t=0; t<tempTmpJobs.length; t++) {
                if (tempTmpJobs[t].isAllowCommit()) {
                    enableCommit = true;
                    break;
                }
            }
            commitMenuItem.setEnabled(enableCommit);
            commitMenuItem2.setEnabled(enableCommit);
        } else if (tempRowsLength == 1) {
            commitMenuItem.setEnabled(tmpJob.isAllowCommit());
            commitMenuItem2.setEnabled(tmpJob.isAllowCommit());
        }

        boolean isSuspendShow = true;
        // These job types never show suspend in either menu, whatever their enabled state.
        if (tmpJob.getJobTypeName().getId() == 82 || tmpJob.getJobTypeName().getId() == 117 || tmpJob.getJobTypeName().getId() == 118) {
            isSuspendShow = false;
        }
        // These job types also hide suspend and disable the second multi-control item.
        if(tmpJob.getJobTypeName().getId() == 126 ||
				tmpJob.getJobTypeName().getId() == 158 ||
				tmpJob.getJobTypeName().getId() == 159 ||
				tmpJob.getJobTypeName().getId() == 160 ||
				tmpJob.getJobTypeName().getId() == 161 ||
				tmpJob.getJobTypeName().getId() == 162 ||
				tmpJob.getJobTypeName().getId() == 163 ||
				tmpJob.getJobTypeName().getId() == 164 ||
				tmpJob.getJobTypeName().getId() == 165 ||
				tmpJob.getJobTypeName().getId() == 166 ||
				tmpJob.getJobTypeName().getId() == 167 ||
				tmpJob.getJobTypeName().getId() == 168 ||
				tmpJob.getJobTypeName().getId() == 169){
			isSuspendShow = false;
			multiControlMenuItem2.setEnabled(false);
		}
        suspendMenuItem.setVisible(isSuspendShow);
        suspendMenuItem2.setVisible(isSuspendShow);

        // A single selected job of type 22, 23 or 24 with status 2 shows "Restart" in place of
        // "Resume". The text is reset on every other selection, so the label does not stay on
        // later rows.
        if ((m_table.getSelectedRowCount() == 1) && (jobType == 22
                || jobType == 23
                || jobType == 24) && jobStatusInt == 2) {
            resumeMenuItem.setText(JobmanagerStringBank.Restart.getI18n());
            resumeMenuItem2.setText(JobmanagerStringBank.Restart.getI18n());
        }
        else {
            resumeMenuItem.setText(RESUME);
            resumeMenuItem2.setText(RESUME);
        }

        // Viewing logs requires exactly one selected row, send-logs access, and a job type other
        // than 117. This overrides the looser setting made at the start of the method.
        viewLogsMenuItem.setEnabled(sendLogsAccess && (m_table.getUnsortedSelectedRows().length == 1) 
		        && tmpJob.getJobTypeName().getId() != 117);
        logSubMenu.setEnabled(sendLogsAccess && (m_table.getUnsortedSelectedRows().length == 1) 
		        && tmpJob.getJobTypeName().getId() != 117);
        sendLogFilesMenuItme.setEnabled(sendLogsAccess && tmpJob.getJobTypeName().getId() != 117);

        String jobStatusStr=null;
        if (tmpJob.getJobStatus()!=null){
        	jobStatusStr = tmpJob.getJobStatus().getName();        	      		
        }
        
        m_table.getUnsortedSelectedRows();

		boolean isMSSQL_BackupCopyJob = GUIMessage.isSqlServerAppType(tmpJob.getAppType().getId())
				&& tmpJob.getJobTypeName().getId() == 102;

        // Jobs of these types, and SQL Server jobs of type 102, can never be resubmitted from this
        // menu.
        if  (jobType == 80 || jobType == 131 ||
                jobType == 105 || jobType == 64 ||
                jobType == 60 || jobType == 111 ||
				isMSSQL_BackupCopyJob || jobType == 118
				|| jobType == 96 || jobType == 125) {
            submitMenuItem.setEnabled(false);
        }        
        else{        	            
            submitMenuItem.setEnabled(isOktoEnableSubmitJob(jobStatusStr) && tmpJob.isAllowOperations());                        
        }
        
        // Each later block can only turn submit off, so a disable made earlier is never undone.
        if (tmpJob.getJobTypeName().getId() == 18
                || tmpJob.getJobTypeName().getId() == 29
                || tmpJob.getJobTypeName().getId() == 65) {
            submitMenuItem.setEnabled(false);
        }
        // Type 117 also turns off the multi-control, filters and create-alert items. It runs after
        // enableAlertMenus, so it overrides that result.
        if (tmpJob.getJobTypeName().getId() == 117) {
            submitMenuItem.setEnabled(false);
            multiControlMenuItem.setEnabled(false);
            multiControlMenuItem2.setEnabled(false);
            filtersMenuItem.setEnabled(false);
            createAlertMenu.setEnabled(false);
        }
        if (tmpJob.isEdgeJob()) {
            submitMenuItem.setEnabled(false);
        }
        // Suspend menu empowering section starts..
        if (tmpJob.getJobStatus().getId() == 7 && GUIMessage.isForceKillAndSuspendSupported(tmpJob.getJobTypeName().getId(), tempAppTypeId)) {
            suspendMenuItem2.setEnabled(true);
            suspendMenuItem2.setText(FORCE_SUSPEND);
        } else {
            suspendMenuItem2.setText(SUSPEND);
        }
		
		// Workflow items show only for type 90 jobs and only outside multi-CommCell mode;
		// otherwise they are hidden as well as disabled.
		if(!CX.ConsoleParams.multiCommCell && tmpJob.getJobTypeName().getId() == 90)
		{
			workflowActionsMenuItem.setVisible(true);
			workflowActionsMenuItem.setEnabled(true);
			workflowChangeVersionMenuItem.setVisible(true);
			workflowChangeVersionMenuItem.setEnabled(true);
		}
		else	
		{
			workflowActionsMenuItem.setVisible(false);
			workflowActionsMenuItem.setEnabled(false);
			workflowChangeVersionMenuItem.setVisible(false);
			workflowChangeVersionMenuItem.setEnabled(false);
		}

		// Child jobs of virtual server agents cannot be controlled on their own
        if (GUIMessage.isVirtualServerIDA(tempAppTypeId) && tmpJob.isChildJob()) {
            resumeMenuItem.setEnabled(false);
            resumeMenuItem2.setEnabled(false);
            suspendMenuItem.setEnabled(false);
            suspendMenuItem2.setEnabled(false);
            submitMenuItem.setEnabled(false);
            if (enableCompletedJobLogInfo) {
				Logger.instance()
						.println("MenuStatus_Test=> tableRowSelect() resumeMenuItem.setEnabled(istrue) resumeMenuItem for jobId="
								+ (tmpJob != null ? tmpJob.getJobId() : -1)
								+ " GUIMessage.isVirtualServerIDA(tempAppTypeId) && temp.isChildJob() "
								+ tmpJob.isChildJob() + " tempAppTypeId "+tempAppTypeId
								+ " Condition value=> "
								+ (GUIMessage.isVirtualServerIDA(tempAppTypeId) && tmpJob.isChildJob()));
			}
			
            if (enableCompletedJobLogInfo) {
				Logger.instance()
						.println("MenuStatus_Test=> tableRowSelect() suspendMenuItem.setEnabled(istrue) suspendMenuItem for jobId="
								+ (tmpJob != null ? tmpJob.getJobId() : -1)
								+ " GUIMessage.isVirtualServerIDA(tempAppTypeId) && temp.isChildJob() "
								+ tmpJob.isChildJob() + " tempAppTypeId "+tempAppTypeId
								+ " Condition value=> "
								+ (GUIMessage.isVirtualServerIDA(tempAppTypeId) && tmpJob.isChildJob()));
			}
        }

    }

	/**
	 * Create, update and delete alert items follow the rule that AlertMenuEnabler applies across
	 * all selected jobs, not only the lead job.
	 */
	private void enableAlertMenus() {
        AlertMenuEnabler enabler = new AlertMenuEnabler(getSelectedJobs());
        createAlertMenu.setEnabled(enabler.isEnableCreate());
        updateAlertMenu.setEnabled(enabler.isEnableUpdate());
        deleteAlertMenu.setEnabled(enabler.isEnableDelete());
    }
}
