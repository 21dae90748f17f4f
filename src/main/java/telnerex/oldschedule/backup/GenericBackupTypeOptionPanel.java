package telnerex.oldschedule.backup;

import telnerex.ida.common.backup.BackupTypeOptionPanel;
import telnerex.net.IdNameItem;

/**
 * The backup types offered when the application type is not known (id 0): the common choices.
 */
public class GenericBackupTypeOptionPanel extends BackupTypeOptionPanel
{
    public GenericBackupTypeOptionPanel(int option, IdNameItem client, IdNameItem app, IdNameItem instance,
            IdNameItem backupSet, IdNameItem subClient, IdNameItem server, boolean useSnapShot)
    {
        super(option, client, app, instance, backupSet, subClient, server, useSnapShot, null);
    }
}
