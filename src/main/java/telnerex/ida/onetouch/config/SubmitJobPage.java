/*
 * Builds the wizard's job-submission page. For a scheduled task it shows a schedule pattern panel,
 * and for any other task type a job initiation panel, with an alert panel below either one.
 * checkValid stops an immediate task from moving on until its initiation panel reports valid
 * input. deactivated first commits the shared Trigger, which was handed to the alert panel, and
 * then, for a scheduled task, copies the schedule panel's values into the task.
 */
package telnerex.ida.onetouch.config;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.WizardDialog;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VMOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.SchedulePatternPanel1;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.JobInitiationPanel;

import java.awt.GridBagLayout;

import javax.swing.BorderFactory;

public class SubmitJobPage extends AbstractOneTouchWizardPage {

    JobInitiationPanel jobPanel;
    SchedulePatternPanel1 schedulePatternPanel1;
    /**
     * Passed to the alert panel; in JGoodies Binding, triggerCommit on this trigger commits every
     * buffered value model built with it.
     */
    protected Trigger trigger = new Trigger();


    public SubmitJobPage(WizardDialog wizard, CVTask task) {
    	super(wizard);

    	setLayout(new GridBagLayout());

    	setTitle(IdaStringBank.submitJob.getI18n());

    	addTitle();

    	// The task type decides which of the two panel fields is set; the other stays null, and
    	// checkValid and deactivated both test for this.
    	if (task.getTask().getTaskType() == TaskType.SCHEDULE) {
    		schedulePatternPanel1 = new SchedulePatternPanel1(task);
    		schedulePatternPanel1.setBorder(BorderFactory.createEtchedBorder());
		LayoutUtils.addRow(this, schedulePatternPanel1);
    	} else {
    		jobPanel = new JobInitiationPanel(task);
        LayoutUtils.addRow(this, jobPanel);    		
    	}
    	
    	// The alert panel gets one integer argument when the first subtask's VM provisioning
    	// operation is a live mount, and the other value in every other case, including a task
    	// with no subtasks.
    	if ((task != null) && task.getTaskInfo().getSubTasks().size() > 0 && ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getVmProvisioningOption().getOperationType() == VMOperationType.LIVE_MOUNT) {
    	    LayoutUtils.addRow(this, new AlertPanel(task, this.trigger, 73));
    	} else {
    	    LayoutUtils.addRow(this, new AlertPanel(task, this.trigger, 64));
    	}
        LayoutUtils.fillRemaining(this);
    }


    public void activated() {

    }


    /**
     * An immediate task is valid only when jobPanel exists and accepts its input; every other task
     * type passes without checks here.
     */
    public boolean checkValid() {
	CVTask task = (CVTask) this.getWizardController().getData();

	if (task.getTask().getTaskType() == TaskType.IMMEDIATE) {
	    if ((jobPanel == null) || !jobPanel.isUserInputValid()) {
		return false;
	    }
	}

	return true;
    }


    public void deactivated() {
        // The commit runs before the schedule data is copied, so values buffered against this
        // trigger reach the task first.
        this.trigger.triggerCommit();
	CVTask task = (CVTask) this.getWizardController().getData();

	if (task.getTask().getTaskType() == TaskType.SCHEDULE && schedulePatternPanel1 != null) {
		schedulePatternPanel1.populateData();
	}
    }


    @Override
    public String getHelpLink() {
        // A live mount wizard with a controller gets a fixed help topic; any other wizard falls
        // back to the parent class's link.
        if(this.wizard.getWizardController()!=null && wizard instanceof LiveMountWizard ) {
            return "english-en-us-main-nt-NO_TOCHEADINGS.txt-vmprovisioning-livemount-wizard-submit_job_page";
        } else return super.getHelpLink();
    }
}
