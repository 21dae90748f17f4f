package telnerex.oldschedule.backup;

import telnerex.ida.common.backup.BackupTypeOptionPanel;
import telnerex.net.IdNameItem;

/**
 * The backup types of the agents of application types 33, 34, 42 and 43; the factory narrows the
 * available options further for a non-default Exchange server of type 2.
 */
public class XpBackupTypeOptionPanel extends BackupTypeOptionPanel
{
    public XpBackupTypeOptionPanel(int option, IdNameItem client, IdNameItem app, IdNameItem instance,
            IdNameItem backupSet, IdNameItem subClient, IdNameItem server, boolean useSnapShot)
    {
        super(option, client, app, instance, backupSet, subClient, server, useSnapShot, null);
    }
}
