/*
 * Shows the scheduling step of the boot wizard. The constructor checks the task type once: a
 * SCHEDULE task gets a bordered schedule pattern panel, and any other type gets a job initiation
 * panel. The same type check controls validation and what is saved when the page is left.
 */
package telnerex.ida.filerepl;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.schedule.CVTask;
import telnerex.schedule.SchedulePatternPanel1;
import telnerex.schedule.common.JobInitiationPanel;

import java.awt.GridBagLayout;

import javax.swing.BorderFactory;

public class BLRTestSubmitJobPage extends AbstractWizardPage {

	JobInitiationPanel jobPanel;

	SchedulePatternPanel1 schedulePatternPanel1;

	BLRTestBootWizardPage recoveryType;

	protected Trigger trigger = new Trigger();

	protected CVTask cvTask;

	public BLRTestSubmitJobPage(WizardDialog wizard, CVTask cvTask,
			BLRTestBootWizardPage recoveryType) {
		super(wizard);
		this.cvTask = cvTask;
		this.recoveryType = recoveryType;
		this.setLayout(new GridBagLayout());
		setTitle(IdasStringBank.Block_Level_Replication_Boot_Schedule.getI18n());
		addTitle();
		// The cvTask passed to the constructor must be non-null, because getTask is called on it
		// here.
		if (cvTask.getTask().getTaskType() == TaskType.SCHEDULE) {
			schedulePatternPanel1 = new SchedulePatternPanel1(cvTask);
			schedulePatternPanel1.setBorder(BorderFactory.createEtchedBorder());
			LayoutUtils.addRow(this, this.schedulePatternPanel1);
		} else {
			jobPanel = new JobInitiationPanel(cvTask);
			LayoutUtils.addRow(this, this.jobPanel);
		}
		LayoutUtils.fillRemaining(this);
	}

	public void activated() {
	}

	/**
	 * When cvTask is set, the page is valid only if the job panel was built and both its input
	 * check and isUserInputValid pass. Short-circuiting means isUserInputValid runs only after the
	 * job panel check succeeds.
	 */
	public boolean checkValid() {
		if (cvTask != null) {

			if (!(jobPanel != null && jobPanel.isUserInputValid()
					&& isUserInputValid()))
				return false;

		}
		return true;
	}

	/**
	 * For a SCHEDULE task whose recovery page is not live recovery, this shows an info message,
	 * sends the wizard back to page 0 and fails.
	 */
	private boolean isUserInputValid() {
		if (cvTask != null
				&& cvTask.getTask().getTaskType() == TaskType.SCHEDULE
				&& recoveryType != null && !recoveryType.isLiveRecovery()) {
			String message = IdaStringBank.Please_Select_Latest_Point_In_Time
					.getI18n();
			Utilities.showInfoMessage(message);
			wizard.selectPage(0);
			return false;
		}
		return true;
	}

	/**
	 * Commits the trigger first, then for SCHEDULE tasks copies the schedule panel's data with
	 * populateData.
	 */
	public void deactivated() {
		trigger.triggerCommit();
		if (cvTask != null
				&& cvTask.getTask().getTaskType() == TaskType.SCHEDULE
				&& this.schedulePatternPanel1 != null) {
			this.schedulePatternPanel1.populateData();
		}
	}

	/**
	 * Returns the fixed key only when the page is hosted in a BLRTestBootWizardDialog that has a
	 * controller; otherwise it uses the inherited link.
	 */
	public String getHelpLink() {
		if (wizard.getWizardController() != null
				&& wizard instanceof BLRTestBootWizardDialog)
			return "english-en-us-main-nt-NO_TOCHEADINGS.txt-BLRTestBootWizardDialog-telnerex_ida_filerepl_submit_job_page";
		return super.getHelpLink();
	}

}
