/*
 * Schedule dialog for SQL tasks that attaches the schedule to its task when built and submits the
 * task on save. The one-argument constructor wraps the task in a new ScheduleViewItem first.
 */
package telnerex.dialog;

import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;

import javax.swing.JDialog;

/**
 * Dialog for creating or modifying SQL task schedules.
 */
public class SqlScheduleDialog extends ScheduleDetailDialog {

    int appTypeId = 0;

    public SqlScheduleDialog(TaskItem task, int appTypId) {
        this(new ScheduleViewItem(task), task, appTypId);
    }

    public SqlScheduleDialog(ScheduleViewItem schedule, TaskItem task, int appTypId) {
        super(schedule, task);
        task.setSchedule(schedule);
        appTypeId = appTypId;
    }

    /**
     * Nothing is submitted when collectScheduleData fails; otherwise the result is whatever
     * task.submit returns.
     */
    public synchronized boolean saveChanges() {
        if (!collectScheduleData()) {
            return false;
        }
        return task.submit();
    }

    /**
     * Returns the app type id given to the constructor.
     */
    protected int getRestoreTaskAppId() {
        return appTypeId;
    }

    public void setSourceDialog(JDialog dlg) {
        this.sourceDialog = dlg;
    }

}
