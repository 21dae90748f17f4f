/*
 * Builds the job retry section: a total running time limit, an optional resubmit count and an
 * optional retry count, all bound to the task's JobRetryOptions. The running time fields use
 * buffered models tied to the trigger, and the running time checkbox enables or disables the
 * controls that depend on it. isUserInputValid rejects an enabled limit of zero, and updateCVTask
 * copies the chosen time into the running-time options.
 */
package telnerex.schedule.common;

import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.BufferedPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Enabler;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.msgs.TMMsg.JobRetryOptions;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;

import java.awt.Dimension;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class JobRetryPanel extends BindingPanel implements JobRetryOptions.Fields {
    private JNumericTextField retries;
    private JCheckBox numberOfRetriesCB;
    private JCheckBox enableTotalRunningTimeCB;
    private HourMinComponent hourMinComponent;

    private CVTask task;

    public JobRetryPanel(CVTask task, Trigger trigger) {
        // The third argument is passed to BindingPanel along with the retry options and the
        // trigger.
        super(task.getCommonOpts().getJobRetryOpts(), trigger, false );

        this.task = task;
        // Binds the running-time checkbox through a buffered model on the RunningTime object. Its
        // label is looked up by that class's simple name and the property name.
        AbstractValueModel enableRunningTimeModel =  new BufferedPresentationModel(task.getCommonOpts().getJobRetryOpts().getRunningTime(),
                trigger).getModel("enableTotalRunningTime");
        Enabler runningTimeOnOff = new Enabler(enableRunningTimeModel);
        enableTotalRunningTimeCB = UIFactory.createCheckBox(enableRunningTimeModel,
                getLabel(task.getCommonOpts().getJobRetryOpts().getRunningTime().getClass().getSimpleName(),
                        "enableTotalRunningTime"));


        TogglePanel runningTimePanel = new TogglePanel(enableTotalRunningTimeCB);
        LayoutUtils.addRow(this, runningTimePanel);
        hourMinComponent = UIFactory.createHourMinsChooser(new BufferedPresentationModel(task.getCommonOpts().getJobRetryOpts().getRunningTime(),
                trigger).getModel("totalRunningTime"));
        runningTimeOnOff.enable(hourMinComponent);
        // Reassigns the field to the chooser actually added to the panel. isUserInputValid and
        // updateCVTask read this chooser.
        LayoutUtils.addRow(runningTimePanel, (JComponent) runningTimeOnOff.enable(hourMinComponent = UIFactory.createHourMinsChooser(new BufferedPresentationModel(task.getCommonOpts().getJobRetryOpts().getRunningTime(),
                trigger).getModel("totalRunningTime"))));

        LayoutUtils.addRow(runningTimePanel, (JComponent) runningTimeOnOff.enable(
                createCheckBox("killRunningJobWhenTotalRunningTimeExpires")));


        // Edge drive tasks never get the resubmit field. Other tasks get it for backup sub-tasks,
        // or for admin sub-tasks whose operation is backup.
        if(!task.getTask().getTaskFlags().getIsEdgeDrive() &&
                (task.getJob().getSubTask().getSubTaskType() == SubTaskType.BACKUP || (task.getJob().getSubTask().getSubTaskType() == SubTaskType.ADMIN
                && task.getJob().getSubTask().getOperationType() == TaskOperationType.BACKUP))){
            // Limits resubmits to the range 0 to 3, starting at 0.
            JNumericTextField resubmitTimes = UIFactory.createNumericTF("0", model.getModel("numberOfResubmit"), 0, 3, "");
            resubmitTimes.setPreferredSize(new Dimension(100, 20));
            LayoutUtils.addRow(this, new JLabel(CommonStringBank.NumberOfResubmitsOnJobFailure.getI18n()), resubmitTimes, false);
        }

        // The retry count field accepts 0 up to Integer.MAX_VALUE. It is enabled only while its
        // checkbox is selected.
        if(RestoreTaskUtil.showRetryCountOptions(task)) {
            Enabler enableNumberOfRetries = new Enabler(model.getModel("enableNumberOfRetries"));
            LayoutUtils.addRow(this, numberOfRetriesCB = createCheckBox("enableNumberOfRetries"),
                    (JComponent) enableNumberOfRetries.enable(retries = UIFactory.createNumericTF(model.getModel("numberOfRetries"), 0, Integer.MAX_VALUE)));
        }

        LayoutUtils.fillRemaining(this);
    }

    public boolean isUserInputValid() {
        createValidationResult();
        boolean valid = true;
        // A selected limit of 0 hours and 0 minutes is rejected with an error.
        if (enableTotalRunningTimeCB.isSelected() && hourMinComponent.getTime() == 0) {
            addError(CommonStringBank.You_Must_Enter_Valid_Time.getI18n());
            valid = false;
        }

        return valid;
    }

    public void updateCVTask() {
        JobRetryOptions jobRetryOptions = task.getCommonOpts().getJobRetryOpts();
        // Writes the time only when the checkbox is selected and the stored running time exists
        // and is enabled. Otherwise the stored value is left unchanged.
        if (enableTotalRunningTimeCB.isSelected() && jobRetryOptions.getRunningTime(false) != null && jobRetryOptions.getRunningTime().getEnableTotalRunningTime())
            jobRetryOptions.getRunningTime().setTotalRunningTime(hourMinComponent.getTime());
    }
}
