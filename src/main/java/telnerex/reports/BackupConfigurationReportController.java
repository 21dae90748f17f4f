/*
 * Drives a wizard with a single step, a computer chooser, for the backup configuration report.
 * getReportTaskItem copies the chosen clients and groups, the schedule operation, the save-report
 * state and any schedule view item into a new task item of type 7713. sendData sends that item.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.dialog.NewReportNameDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

/**
 * BackupConfigurationReportController.java
 * This controller controls the following reports:
 * 1. Backup Configuration Report
 */
public class BackupConfigurationReportController extends
        ReportControllerImpl implements ReportController {
    ReportComputerChooserWP computer;
    ReportTimeChooserWP timeChooser;

    /**
     * Stored by init, but getMessageType and getReportTaskItem use 7713 whatever it holds.
     */
    int m_reportType = 0;

    private int m_operationForSchedule = 1;

    private ScheduleViewItem m_schViewItem = null;

    /**
     * A BackupConfigurationReportController is constructed with a
     * Wizard that it will control.
     */
    public BackupConfigurationReportController(int reportType) {
        super(CommCellAware.DEFAULT, null);
        init(reportType);
    }

    /**
     * Takes the report type first and the wizard second, the reverse of
     * BKAndRestoreHistoryReportController.
     */
    public BackupConfigurationReportController(int reportType, Wizard w) {
        super(CommCellAware.DEFAULT, w);
        init(reportType);
    }


    private void init(int reportType) {
        m_reportType = reportType;
        computer = new ReportComputerChooserWP(wizard);
        // Without a wizard, the page is built but not registered as a step.
        if (wizard != null) {
            this.controllers.add(computer);
        }
    }

    public ReportComputerChooserWP getComputerChooserWP() {
        return computer;
    }

    public int getMessageType() {
        // Both branches return 7713, so the result does not depend on m_reportType.
        if (m_reportType == 7713) {
            return 7713;
        } else {
            return 7713;
        }
    }

    @Override
    public ReportTaskItem getReportTaskItem() {
        // Creates a new item on every call, with the task type fixed at 7713.
        BackupConfigurationRptTaskItem taskItem =
                new BackupConfigurationRptTaskItem(7713);

        taskItem.setClientsAndGroupsFrom(computer);

        taskItem.setOperationForSchedule(getOperationForSchedule());
        // The save state is read statically from NewReportNameDialog. When saved, the item is
        // flagged with 1 and given the entered name.
        if (NewReportNameDialog.isSavedButtonPressed()) {
            taskItem.setSaveReportItem(1);
            taskItem.setName(NewReportNameDialog.getReportName());
        }
        if (getScheduleViewItem() != null) {
            getScheduleViewItem().setTaskItem(taskItem);
            taskItem.setScheduleViewItem(getScheduleViewItem());
        }

        return taskItem;
    }

    @Override
    public void sendData() {
        getReportTaskItem().sendData();
    }
    @Override
    public void sendData(ObserverEx observer) {
        getReportTaskItem().sendData(observer);
    }

    @Override
    public void setOperationForSchedule(int operationForSchedule) {
        this.m_operationForSchedule = operationForSchedule;
    }
    @Override
    public int getOperationForSchedule() {
        return m_operationForSchedule;
    }
    @Override
    public void setScheduleViewItem(ScheduleViewItem schViewItem) {
        this.m_schViewItem = schViewItem;
    }
    @Override
    public ScheduleViewItem getScheduleViewItem() {
        return m_schViewItem;
    }
    @Override
    public boolean verifyValues() {
        // No checks here; input is validated page by page in next().
        return true;
    }

    @Override
    public void next() {
        // Validates the current step, if it is a WizardPage, before advancing. On failure, the
        // wizard gets focus and stays on that step.
        if (currentIndex < controllers.size()) {
            Object obj = controllers.get(currentIndex);
            if (obj instanceof WizardPage) {
                if (!((WizardPage) obj).validateInput()) {
                    wizard.requestFocus();
                    return;
                }
            }
        }
        super.next();
    }

    @Override
    public boolean isSaveReportOptionSelected() {
        return false;
    }

}
