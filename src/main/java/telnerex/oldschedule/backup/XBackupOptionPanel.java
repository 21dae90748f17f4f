package telnerex.oldschedule.backup;

import telnerex.ida.common.backup.BackupTypeOptionPanel;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.TaskItem;

/**
 * The backup types of the Exchange agents (the common Full / Incremental / Differential / Synthetic
 * Full choice); the advanced dialog shows this panel's consistency check throttle.
 */
public class XBackupOptionPanel extends BackupTypeOptionPanel
{
    public XBackupOptionPanel(int option, IdNameItem client, IdNameItem app, IdNameItem instance, IdNameItem backupSet,
            IdNameItem subClient, boolean useSnapShot)
    {
        this(option, client, app, instance, backupSet, subClient, useSnapShot, null);
    }

    public XBackupOptionPanel(int option, IdNameItem client, IdNameItem app, IdNameItem instance, IdNameItem backupSet,
            IdNameItem subClient, boolean useSnapShot, TaskItem item)
    {
        super(option, client, app, instance, backupSet, subClient, new IdNameItem(0, ""), useSnapShot, item);
    }

    /**
     * The throttle of the consistency check (set through setThrottleValue by the advanced dialog).
     */
    public int getThrottleValue()
    {
        return throttleValue;
    }
}
