/*
 * Supplies the tabs and panels for the workflow schedule dialog: one main Workflow Options tab
 * plus start-up, job-retry and alert advanced tabs. createPanel builds the workflow panel itself
 * and hands every other key to the backup factory. It keeps that panel so
 * updateCVTaskWithUserInput can read the user's input back, so the Workflow Options panel must be
 * created before that call. Tasks that already have a positive id also get their sub-tasks resent
 * as modifications.
 */
package telnerex.schedule.backup.recdir;

import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.backup.BackupTaskPanelFactory;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class WorkFlowTaskPanelFactory extends BackupTaskPanelFactory
{
	private static final Enum WORKFLOW_OPTIONS = ScheduleStringBank.WorkflowOptions;
	
	private WorkflowPanel workflowPanel = null;

	public WorkFlowTaskPanelFactory(CVTask task) {
		super(task);
	}

	public List<Enum> getMainTabs() {
		List<Enum> lst = new ArrayList<Enum>();
		
        lst.add(WORKFLOW_OPTIONS);		
		return lst;
	}

	public List<Enum> getAdvancedTabs() {
		List<Enum> lst = new ArrayList<Enum>();
		lst.add(START_UP);
		lst.add(JOB_RETRY);
		lst.add(ALERT);
	
		return lst;
	}

	@Override
	public JComponent createPanel(Enum key) {
		JComponent pnl = null;
		
		if(key == WORKFLOW_OPTIONS) {
			pnl = workflowPanel = new WorkflowPanel(task);
		}else {	
			pnl = super.createPanel(key);
		}
		return pnl;		
	}
		
	@Override
	public String getMainTitle() {
		String sName = null;
		
		// A subclient id of 0 means the title names the backup set; otherwise it names the
		// subclient.
		if(task.getSourceAppId().getSubclientId() == 0) {
			sName = task.getSourceAppId().getBackupSetIdNameItem().getName();
		}else {
			sName = task.getSourceAppId().getSubclientIdNameItem().getName();
		}
		return MessageFormat.format(ScheduleStringBank.WorkflowOptionsfor.getI18n(), sName);
	}
	
	@Override
	public void updateCVTaskWithUserInput() {
		workflowPanel.updateCVTask();
		// Only a task with a positive id has its sub-tasks resent through modifyTaskServer; a new
		// task is created later by runWorkflowTask.
		if(task.getTask().getTaskId() > 0){
			WorkFlowTaskUtil.modifyTaskServer(task);
		}
	}
}
