package telnerex.ida.recdir;

import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.BackupTaskItem;

/**
 * Backend data object for Workflow task item.
 */
public class WfTaskItemBackendData {
    /**
     * Plain public fields with no validation; callers fill and read them directly.
     */
    public int operationId;
    public int scheduleId;
    public int instanceId;
    public ScheduleViewItem scheduleView;
    public BackupTaskItem backupTask;
}
