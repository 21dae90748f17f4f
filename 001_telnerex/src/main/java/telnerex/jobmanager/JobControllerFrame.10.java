package telnerex.jobmanager;

import com.jidesoft.grid.FilterableTreeTableModel;
import telnerex.commcell.CommCellAware;
import telnerex.components.INotifier;
import telnerex.components.SetTableColSizesInterface;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IFeatureFactory;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.features.pushinstall.GalaxyPushInstall;
import telnerex.features.virtualapp.VAppHelper;
import telnerex.frame.BaseFrame;
import telnerex.ida.filerepl.VSABlockLevelReplicationConfigureFilter;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.onetouch.config.LiveMountWizard;
import telnerex.ida.onetouch.config.OneTouchWizard;
import telnerex.internalFrame.CommInternalFrame;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.GenericResp;
import telnerex.msgs.TMMsg.GetTaskDetailByJobReq;
import telnerex.msgs.TMMsg.GetTaskDetailResp;
import telnerex.msgs.TMMsg.InitFromType;
import telnerex.msgs.TMMsg.OperationEntity;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOpType;
import telnerex.msgs.TMMsg.TaskOperationReq;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.VMOperationType;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.vm.wizard.VSARestoreController;
import telnerex.schedule.restore.vm.wizard.VSARestoreDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.SelectionSnapshotInterface;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class JobControllerFrame extends CommInternalFrame implements JobUpdateListener, JobControllerTableUpdateListener,
														 FilterChangeListener, ShowPopupInterface, ActionListener, SetTableColSizesInterface,SelectionSnapshotInterface,
														 IFeatureFactory,CommCellAware{
	JPopupMenu popupMenu;
	
	private JSLabel runningJobForSelectedViewDescLb;
	private Vector selectedJobs = new Vector();
	
	JobControllerTable m_table = null;
	String m_selectedFilter = null;
	
	private Boolean isAndMode = null;
	private CXJob[] previouselySelectedJob;
	private SelectionListener selectionListener; 
	private ListSelectionListener toolsListSelectionListener;
	private JPanel viewStatusPanel;
	
	private class SelectionListener implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent event) {
			
			if(m_table != null) {
				// No row is selected, or the user is still dragging the selection, so nothing is
				// recorded yet.
				if(m_table.getSelectedRow() < 0 ||  event.getValueIsAdjusting()) {
					return;
				}
				
				// Selection changes caused by job updates are ignored so that they do not
				// overwrite the remembered selection with rows the user did not pick.
				if(m_table.isFromJobUpdate) {
					return;
				}
				
				// Removing a row also fires selection events, and these are ignored for the same
				// reason.
				if(((JobControllerTableModel)m_table.getModel()).isRowRemoved) {
					return;
				}
				
				int selectedRows [] = m_table.getUnsortedSelectedRows();
				if(selectedRows != null && selectedRows.length > 0) {
					previouselySelectedJob = getSelectedJobs();
				}
			}
		}
	}
	
	private class NotifyFilterChange implements INotifier {
		public void notifyChanges(Object obj) {
			if (obj instanceof CXJob[]) {
				selectRow((CXJob[]) obj);
			} else {
				// A null filter becomes an empty string, which is handled below like "show all
				// jobs" and hides the status panel.
				final String filterName = obj == null ? "" : obj.toString();
				SwingUtilities.invokeLater(() -> {
					final String filter = filterName;

					if(m_table != null && m_table.isStatusBasedonFilterView) {	
						if(viewStatusPanel != null){
							if (JobmanagerStringBank.Show_All_Jobs.getI18n().equalsIgnoreCase(filter) || filter.trim().length() == 0) {
								viewStatusPanel.setVisible(false);
							}else if(filter.startsWith("columnFilter")){
								// The column filter title is shown only when no named filter view
								// is selected. Otherwise the label is left unchanged.
								if(m_selectedFilter == null || (m_selectedFilter.trim().length() == 0 || JobmanagerStringBank.Show_All_Jobs.getI18n().equalsIgnoreCase(m_selectedFilter))){
									String jobDesc = "";
									if(filter.indexOf("=")!=-1){
										jobDesc = filter.substring(filter.indexOf("=")+1); 
									}
									// A description that is empty or only "," means no column
									// filter is active.
									if(jobDesc == null || jobDesc.trim().length() == 0 || jobDesc.trim().equals(",")) {
										viewStatusPanel.setVisible(false);
									}
									else {
										viewStatusPanel.setVisible(true);
										if(jobDesc != null) {
											int index = jobDesc.lastIndexOf(",");
											if(index != -1){
												jobDesc = jobDesc.substring(0,index);
												if(jobDesc.endsWith(","))	{
													index = jobDesc.lastIndexOf(",");
													if(index != -1) {
														jobDesc = jobDesc.substring(0,index);
													}
												}
											}
											runningJobForSelectedViewDescLb.setText(MessageFormat.format(JobmanagerStringBank.StatsTileForColumnFilterView.getI18n(), jobDesc));
										}
									}
								}
							}else {
								// Any other non-empty filter is shown as a named view, titled with
								// m_selectedFilter rather than the filter text.
								runningJobForSelectedViewDescLb.setText(MessageFormat.format(JobmanagerStringBank.StatsTitleForExternalFilterView.getI18n(), m_selectedFilter));
								viewStatusPanel.setVisible(true);
							}
						}

						revalidate();
						repaint();
						// The filter mode is updated on both paths, but revalidate and repaint run
						// only when the status panel can change.
						updateFilterMode(filter);
					} else if(m_table != null && !m_table.isStatusBasedonFilterView){
						updateFilterMode(filter);
					}
					jobCountUpdate();
				});
			}
		}
	} 
	
	public boolean createVSARestoreWizard(CVTask task) {
		VirtaulServerInstanceInfo instanceInfo = null;
		
		try {
			instanceInfo = VMWIDAContext.getInstanceProperty(task.getSourceAppId());
		} catch (RemoteException e) {
			// Returning false lets submitJob fall back to TaskDialog.showDialog for this task.
			instanceInfo = new VirtaulServerInstanceInfo();
			e.printStackTrace();
			return false;
		}

		VSARestoreDialog dlg = new VSARestoreDialog(BaseFrame.instance(),
				RestoreStringBank.VSA_Restore_Restore_VM.getI18n(), true, 800, 460, task);

		VSARestoreController controller = new VSARestoreController(BaseFrame.instance(),
				RestoreStringBank.VSA_Restore_Restore_VM.getI18n());
		controller.initPageVectors(dlg, task, instanceInfo);
		controller.addPages();
		dlg.setWizardController(controller);
		dlg.setDisposeOnClose(true);
		dlg.setVisible(true);
		return true;
	}

	public void submitJob() {
		CXJob[] resubmittedJob = getSelectedJobs();
		// With more than one job selected, all eligible jobs are resubmitted in one
		// TaskOperationReq, with no dialog. With zero or one job selected, the single-job edit
		// path below is used.
		if (resubmittedJob != null && resubmittedJob.length > 1) {
			try {
				final TaskOperationReq req = new TaskOperationReq();
				req.setInitiatedFrom(InitFromType.GUI);
				req.setOpType(TaskOpType.RESUBMIT_JOB);
				final ArrayList<OperationEntity> entities = new ArrayList<>();
				for (int index = 0; index < resubmittedJob.length; index++) {
					CXJob job = resubmittedJob[index];
					if (job != null) {
						int id = job.getJobTypeName().getId(); 
						String jobStatus=null;
						 if(job.getJobStatus()!=null) {
							 jobStatus =job.getJobStatus().getName();
						 }
						/*
						 * filter the jobs which can be resubmitted
						 */
						if(id != 80 && id != 131 && id != 105 && 
							id != 64 && id != 60  &&
							isOktoEnableSubmitJob(jobStatus) && job.isAllowOperations()
							&& job.getJobTypeName().getId() != 18
							&& job.getJobTypeName().getId() != 29
							&& job.getJobTypeName().getId() != 65
							&& !job.isEdgeJob())
						{
							OperationEntity entity = new OperationEntity();
							entity.setJobId(job.getJobId());
							entities.add(entity);
						}
					}
				}
				
				// If no selected job is eligible, no request is sent and the user gets no message.
				if (entities != null && entities.size() > 0) {
					req.setOperationEntities(entities);
					final Object resp = XMLServerObject.getInstance(getContext()).requestServer(req);
					if (resp instanceof GenericResp) {
						final GenericResp taskResp = (GenericResp) resp;
						// Only a positive error code counts as failure. A response of any other
						// type is ignored.
						if (taskResp.getErrorCode() > 0) {
							Utilities.showErrorMessage(taskResp.getErrorMessage());
							return;
						} 
					}
				}
			} catch (RemoteException ex) {
				Utilities.showErrorMessage(ex.getMessage());
			}
		} else {
			GetTaskDetailByJobReq req = new GetTaskDetailByJobReq();
			CXJob submitJob = (CXJob) getSelectedJob();
			
			if (submitJob == null) {
				return;
			}
			
			String jobStatus=null;
			 if(submitJob.getJobStatus()!=null) {
				 jobStatus =submitJob.getJobStatus().getName();
			 }
			// A null or non-final status leaves the action silently, because isOktoEnableSubmitJob
			// returns false for it.
			if(!isOktoEnableSubmitJob(jobStatus)) {
				return;
			}
			
			
			// Jobs of type id 90 go to submitWorkflowJob and never reach the task dialog.
			if (submitJob.getJobTypeName().getId() == 90) {
				submitWorkflowJob(submitJob);
				return;
			}
			req.setJobId((int)submitJob.getJobId());
			try {
				GetTaskDetailResp resp = (GetTaskDetailResp)XMLServerObject.getInstance(submitJob.getContext()).requestServer(req);
				if (resp == null)
					return;
				
				CVTask task = new CVTask(submitJob.getContext(), resp.getTaskInfo());
				task.setResubmitJob(true);
				// For application id 106, the browse paths are copied from the response into the
				// task before any dialog opens. They are copied back once the task is confirmed
				// with OK.
				if (106 == task.getEntity().getApplicationId()) {
					Vector vBrowsePaths = (Vector) task.getVmbrowsePaths();
					RestoreTaskUtil.copyBrowsePaths(((SubTaskInfo) resp.getTaskInfo().getSubTasks().get(0)).getOptions().getVmBrowsePathNodes(), vBrowsePaths);
				}
				resp.getTaskInfo().getTask().setInitiatedFrom(InitFromType.GUI);
				telnerex.net.IdNameItem loggedInUser = CommCellRuntimeContext.instance(getContext()).getUserItem();
				if(loggedInUser!=null){
					// The resubmitted task is owned by the logged-in user. If no user item is
					// available, the stored owner is kept.
					resp.getTaskInfo().getTask().setOwnerId(loggedInUser.getId());
					resp.getTaskInfo().getTask().setOwnerName(loggedInUser.getName());
				}
				// Clearing the pattern makes the resubmitted task run once rather than on its old
				// schedule.
				task.getJob().setPattern(null);
				
				int appTypeId = task.getEntity().getApplicationId();
							
				if(appTypeId == 23 || appTypeId == 22 || appTypeId == 106){
					task.setResubmitJob(true);
				}
				
				task.setEditing(true);
				task.getTaskInfo().getTask().setIsEditing(true);
				
				String retVal = null;
				if(task.getJob().getSubTask().getOperationType() == TaskOperationType.INSTALL_CLIENT){
					retVal = new GalaxyPushInstall(task).editSchedule();
				} else if(task.getJob().getSubTask().getOperationType() == TaskOperationType.VIRTUALIZE_MACHINE){
					new OneTouchWizard(task, false);
				} else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.VIRTUAL_MACHINE_MANAGEMENT){
					VMProvisioningOption vmPOptions =  task.getJob().getOptions().getAdminOpts().getVmProvisioningOption();
					if(vmPOptions!=null && vmPOptions.getOperationType()== VMOperationType.LIVE_MOUNT){
						if(vmPOptions.getVAppEntity()!=null && vmPOptions.getVAppEntity().getVAppId(false)!=null){
							if(vmPOptions.getVAppEntity().getVAppId() > 0){
								int nResult = Utilities.showYesNoMessage
								(Utilities.getActiveWindow(),MessageFormat.format(JobmanagerStringBank.Resubmit_DevTestGroup_Job.getI18n() ,vmPOptions.getVAppEntity().getVAppName())
								 ,StringBank.CONFIRM.getI18n());
								 if(nResult== JOptionPane.YES_OPTION){
									 TaskOperationReq taskOpReq = VAppHelper.createTaskForResubmit(vmPOptions);
									 VAppHelper.sendRequest(taskOpReq);
								 }
							}else{
								new LiveMountWizard(task);
							}
						}else{
							new LiveMountWizard(task);
						}
					}else{
						// For other VM management operations, no dialog is shown and retVal is set
						// to OK, so the task is created directly below.
						retVal = TaskDialog.OK;
					}
				} else if(task.getJob().getSubTask().getOperationType() == TaskOperationType.LOG_MONITORING) {
					AdminTaskUtil.submitTask(task);
				} else if(task.getJob().getSubTask().getOperationType() == TaskOperationType.VSA_BLOCK_REPLICATION) {
					new VSABlockLevelReplicationConfigureFilter(task, getContext()).initUI();
				} else if(task.getJob().getSubTask().getOperationType() == TaskOperationType.DRORCHESTRATION){
					AdminTaskUtil.submitTask(task);
				} else {
					if (106 == appTypeId) {
						boolean isWizardSupported = Utilities.isVSARestoreWizardSupported(task);
							
						if (isWizardSupported) {
							// When the wizard opens, the wizard submits the task itself, so the
							// CreateTaskReq below is not sent. If the wizard fails to open, the
							// normal task dialog is used instead.
							if (createVSARestoreWizard(task)) {
								return;
							}
						} 
					}
					
					retVal = TaskDialog.showDialog(task);
				}
				
				// the task is only created when the dialog was confirmed with OK
				
				if (retVal == TaskDialog.OK) {
					if (106 == task.getEntity().getApplicationId()) {
						Vector vBrowsePaths = (Vector) task.getVmbrowsePaths();
						RestoreTaskUtil.copyBrowsePaths(vBrowsePaths, ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getVmBrowsePathNodes());
					}
					try {
						CreateTaskReq taskReq = new CreateTaskReq();
						taskReq.setSubmitJobId((int)submitJob.getJobId());
						taskReq.setTaskInfo(task.getTaskInfo());
						
						XMLServerObject.getInstance(submitJob.getContext()).requestServer(taskReq);
						
					} catch  (RemoteException ex) {
						Utilities.showErrorMessage(ex.getMessage());
					}
				}
			} catch (Exception e) {
				Utilities.showErrorMessage(e.getMessage());
			}
		}
	}
	
	
/**

check to enable the submit job 
**/	
    private boolean isOktoEnableSubmitJob(String desc) {
    	// The status is matched case-insensitively against localized names. Null never matches, so
    	// it returns false.
    	boolean isSubmitJob = false;
    	if(StringBank.KILLED.getI18n().equalsIgnoreCase(desc) ||
       		StringBank.FAILED.getI18n().equalsIgnoreCase(desc) ||
       		StringBank.COMPLETED.getI18n().equalsIgnoreCase(desc) ||
       		JobmanagerStringBank.Completed_w26_one_or_more_errors.getI18n().equalsIgnoreCase(desc) ||
       		JobmanagerStringBank.Completed_w26_one_or_more_warnings.getI18n().equalsIgnoreCase(desc)){
    		isSubmitJob = true;
    	}
    	return isSubmitJob;
    }

    private boolean isSelectedJobs(final long jobID){
    	// This returns true when the popup is hidden or carries no job array, or when the array is
    	// empty. It returns false only if the array misses jobID or an exception is thrown.
    	if(popupMenu!=null && popupMenu.isVisible()){
    		try {
	    		final Object obj = popupMenu.getClientProperty("selectedJobs");
	    		if(obj instanceof CXJob[]) {
		    		final CXJob[] selectedJobs =  (CXJob[])obj;
		    		if(selectedJobs.length > 0){
			    		boolean isContainWorkFlowJob = false;
			    		for (int index = 0; index < selectedJobs.length; index++) {
							if(selectedJobs[index].getJobId() == jobID){
								isContainWorkFlowJob = true;		
							}
						}
			    		return isContainWorkFlowJob;
		    		}
		    		return true;
	    		}
	    		return true;
    		}catch (Exception e) {
				return false;
			}
    	}
    	return true;
    }
    
    private void selectRow(final CXJob[] jobs) {
    	// Updates driven by the synchronized cache replace the whole selection. Other updates only
    	// clear it once a matching row is found.
    	if(!m_table.isTableUpdatesBasedOnSynchronizedCache){
    		SwingUtilities.invokeLater(new Runnable() {
    			public void run() {
    				select(jobs);
    			}
    		});
    	}else{
    		selectForCacheUpdate(jobs);
    	}
    }

    /**
	 * Selects the rows of the given jobs; the previous selection is
	 * cleared when the first matching row is found.
	 */
    private void select(final CXJob[] jobs){
    	// selectRow already posts to the event thread, so this runs one event cycle later, after
    	// pending table updates.
    	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if(m_table == null || jobs == null || jobs.length <= 0){
					return;
				}

				boolean isFirstJob = true;
				for (int index = 0; index < jobs.length; index++) {
					CXJob lJob = jobs[index];
					if(lJob != null){
						final int jobSize = m_table.getTable().getRowCount();
						for (int j = 0; j < jobSize; j++) {
							// j is a view index and uRow is a model index. Selection uses j, and
							// the data lookup uses uRow.
							int uRow = m_table.getUnsortedRow(j);
							if(uRow >= 0) {
								CXJob row =  (CXJob)m_table.getRowAt(uRow);
								if(row != null && row.getJobId() == lJob.getJobId()){

									// The old selection is cleared only when the first matching
									// row is found. If none of the jobs is still in the table, the
									// previous selection stays.
									if(isFirstJob){
										m_table.getTable().clearSelection();
										isFirstJob = false;
									}
									
									// The listeners are detached so that this programmatic
									// selection does not fire tool or table selection handling.
									// They are re-added in the same order afterwards.
									m_table.getSelectionModel().removeListSelectionListener(toolsListSelectionListener);
									m_table.removeListSelectionListener();
									
									m_table.getTable().addRowSelectionInterval(j,j);
									
									m_table.addListSelectionListener(false);
									m_table.getSelectionModel().addListSelectionListener(toolsListSelectionListener);
									// Only the first row with a matching job id is selected for
									// each job.
									break;
								}
							}
						}
					}
				}
			}
    		
    	});
    }
    
    /**
     * Used when table updates come from the synchronized cache:
     * clears the current selection and selects the rows of the given jobs,
     * with the list selection listeners detached while rows are changed.
     */
    private void selectForCacheUpdate(final CXJob[] jobs) {
    	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if(m_table == null || jobs == null || jobs.length <= 0 ){
					return;
				}

				// The row count is read once. The listeners are off while rows are deselected, so
				// the count does not change underneath the loop.
				final int jobSize = m_table.getTable().getRowCount();
				
				// Here the selection is cleared even when none of the jobs is found.
				resetListSelectionListener(false);
				
				for (int j = 0; j < jobSize; j++) {
					if(m_table.getTable().isRowSelected(j)){
						m_table.getTable().removeRowSelectionInterval(j, j);	
					}
				}
				resetListSelectionListener(true);
				
				for (int index = 0; index < jobs.length; index++) {
					CXJob lJob = jobs[index];
					if(lJob != null){
						for (int j = 0; j < jobSize; j++) {
							int uRow = m_table.getUnsortedRow(j);
							if(uRow >= 0) {
								CXJob row =  (CXJob)m_table.getRowAt(uRow);
								if(row != null && row.getJobId() == lJob.getJobId()){
									resetListSelectionListener(false);
									m_table.getTable().addRowSelectionInterval(j,j);
									resetListSelectionListener(true);
									break;
								}
							}
						}
					}
				}
			}
    		
    	});
    }

    /**
     * With isAdd false, all three listeners are detached, and with isAdd true they are attached
     * again. Calls must come in false/true pairs, or listeners are doubled or lost.
     */
    private void resetListSelectionListener(boolean isAdd){
    	if(isAdd){
			m_table.addListSelectionListener(false);
			if(this.selectionListener!=null){
				m_table.getSelectionModel().addListSelectionListener(selectionListener);
			}
			m_table.getSelectionModel().addListSelectionListener(toolsListSelectionListener);
		}else{
			if(this.selectionListener!=null){
				m_table.getSelectionModel().removeListSelectionListener(selectionListener);
			}
			m_table.removeListSelectionListener();
			m_table.getSelectionModel().removeListSelectionListener(toolsListSelectionListener);
		}
    }
    /*
     * For column filters: when a filter view is selected, the saved AND/OR mode is applied;
     * otherwise the filters are switched to AND mode.
     * */
	private void updateFilterMode(String filter) {
		// A filter change made directly on the table skips one mode update, and the flag is reset
		// so the next notification is handled.
		if (!m_table.isFilterChanged()) {
			if (Utilities.isTableFiltersEnabled() && filter.startsWith("columnFilter")) {
				boolean isFilterView = !JobmanagerStringBank.Show_All_Jobs.getI18n().equalsIgnoreCase(m_selectedFilter)
						&& m_selectedFilter != null && m_selectedFilter.trim().length() != 0;
				FilterableTreeTableModel trmodel = this.m_table.getFilterModel();
				if(trmodel != null){
					if(isFilterView){
						if(m_table.isFilterApplied()){
							// A null isAndMode means OR mode.
							trmodel.setAndMode((isAndMode != null && isAndMode) ? true : false);
							// Tables updated from the synchronized cache are not refreshed here.
							if(!m_table.isTableUpdatesBasedOnSynchronizedCache){
								trmodel.refresh();
							}
						}
					}else if (!trmodel.isAndMode()) {
						// AND mode is forced only when the model is not already in AND mode, which
						// avoids an extra refresh.
						trmodel.setAndMode(true);
						if(!m_table.isTableUpdatesBasedOnSynchronizedCache){
							trmodel.refresh();
						}
					}
				}
			}
		} else {
			m_table.setFilterChanged(false);
		}
	}
}
