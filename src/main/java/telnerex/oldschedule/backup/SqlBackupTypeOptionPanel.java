package telnerex.oldschedule.backup;

import telnerex.ida.common.backup.BackupTypeOptionPanel;
import telnerex.net.IdNameItem;

/**
 * The backup types of the older SQL Server agents (application types 16 and 70); the choices are
 * the common ones, with no subclient type given.
 */
public class SqlBackupTypeOptionPanel extends BackupTypeOptionPanel
{
    public SqlBackupTypeOptionPanel(int option, IdNameItem client, IdNameItem app, IdNameItem instance,
            IdNameItem backupSet, IdNameItem subClient, boolean useSnapShot)
    {
        super(option, client, app, instance, backupSet, subClient, new IdNameItem(0, ""), useSnapShot, null);
    }
}
