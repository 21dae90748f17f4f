/*
 * Builds and shows a wizard dialog for submitting a one-touch recovery request, and exposes the
 * restore task it prepares. start loads the jobs, creates the task from the wizard data's restore
 * options item and marks its subtask as a one-touch recovery. It then adds pages in this order:
 * job selection, clone-machine options for qualifying clients, recovery options wrapped around the
 * general panel, and a summary. The controller advances only while the current page's input is
 * valid. Callers read the result through isFinishClicked and getTask.
 */
package telnerex.schedule.restore.onetouch;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.dialog.WizardDialog;
import telnerex.ida.unixfs.UnixfsStringBank;
import telnerex.jobmanager.CXJob;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.restore.onetouch.AbstractOneTouchRecoveryWizardPage;
import telnerex.oldschedule.restore.onetouch.CloneMachineOptionsPage;
import telnerex.oldschedule.restore.onetouch.OneTouchRecoveryWizardController;
import telnerex.oldschedule.restore.onetouch.OneTouchRecoveryWizardData;
import telnerex.oldschedule.restore.onetouch.OneTouchRecoveryWizardHelper;
import telnerex.oldschedule.restore.onetouch.OneTouchTaskProvider;
import telnerex.oldschedule.restore.onetouch.SummaryPage;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.restore.RestoreAction;
import telnerex.schedule.restore.RestoreTaskUtil;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class StartWizardAction implements OneTouchTaskProvider {

	private static final String SUBMIT_1_TOUCH_RECOVERY_REQUEST = UnixfsStringBank.Submit_115Touch_Recovery_Request.getI18n();

	private WizardDialog wizardDialog;

	private OneTouchRecoveryWizardData wizardData;

	private OneTouchRecoveryWizardHelper wizardHelper;

	/**
	 * Null until start creates it; SelectJobPage writes the time range and source into it through
	 * getTask.
	 */
	CVTask task;

	public StartWizardAction(JFrame parent, OneTouchRecoveryWizardData wizardData, OneTouchRecoveryWizardHelper wizardHelper) {
		wizardDialog = new WizardDialog(parent, SUBMIT_1_TOUCH_RECOVERY_REQUEST, true, 540, 660);
		this.wizardData = wizardData;
		this.wizardHelper = wizardHelper;
	}

	public void start() {
		wizardHelper.loadJobs();

		// Copies the helper's job list into a typed array for RestoreAction.
		CXJob[] jobs = new CXJob[wizardHelper.getCxJob().size()];
		for(int i=0; i<wizardHelper.getCxJob().size(); i++) {
			jobs[i] = (CXJob) wizardHelper.getCxJob().get(i);
		}

		OneTouchRecoveryWizardController controller = new OneTouchRecoveryWizardController(
				1, wizardData) {
			// Returns true exactly when the current page's input check fails.
			public synchronized boolean hasActiveNextPage() {
				if (!(((AbstractOneTouchRecoveryWizardPage) (getCurrentPage()))
						.isUserInputValid())) {
					return true;
				}
				return false;
			}

			@Override
			public synchronized void nextPage() {
				// While the input is invalid, a request for the next page is ignored and the
				// wizard stays on the current page.
				if (((AbstractOneTouchRecoveryWizardPage) (getCurrentPage()))
						.isUserInputValid()) {
					super.nextPage();
				}
			}
		};
		// This page reads the task only when it deactivates, so it can be added before the task is
		// created below.
		controller.addPage(new SelectJobPage(this, wizardDialog, wizardHelper));

		RestoreOptionsItem roItem = wizardData.getRestoreOptionsItem();
		task = RestoreTaskUtil.createTask(roItem);
		new RestoreAction(roItem, jobs);
		// Set default browse options for the jobs
		RestoreTaskUtil.setDefaultBrowseOptionsForJobs(task, roItem);

		task.getJob().getSubTask()
				.setOperationType(TaskOperationType.ONETOUCH_RECOVERY);

		// Built by the task's own panel factory and passed to the recovery options page.
		JPanel generalPanel = (JPanel) TaskPanelFactory.createFactory(task).createPanel(StringBank.GENERAL);
		generalPanel.setVisible(true);

		int clientId = wizardHelper.getClientID();
		// The clone-machine page is added only when the wizard's client passes
		// is10OrMoreRecentClient.
		if (ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(clientId)) {
			controller.addPage(new CloneMachineOptionsPage(wizardDialog,
				wizardHelper, task));
		}

	    controller.addPage(new EnterRecoverOptionsPage(wizardDialog,
		  wizardHelper,generalPanel,this));

		controller.addPage(new SummaryPage(wizardDialog, wizardHelper));

		wizardDialog.setWizardController(controller);
		// The dialog is kept rather than disposed on close, so it can still be queried, for
		// example by isFinishClicked.
		wizardDialog.setDisposeOnClose(false);
		wizardDialog.setVisible(true);
	}

	public boolean isFinishClicked() {
		// Finish counts as clicked only when the dialog's recorded action equals 4.
		return wizardDialog.getActionPerformed() == 4;
	}

	public CVTask getTask() {
		return task;
	}

}
