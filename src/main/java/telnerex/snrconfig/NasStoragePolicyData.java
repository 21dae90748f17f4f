package telnerex.snrconfig;

import telnerex.net.IdNameItem;

/**
 * The backup set whose storage policy a NAS replication subclient uses.
 */
public class NasStoragePolicyData
{
    private IdNameItem backupSet = new IdNameItem(0, "");

    public IdNameItem getBackupSet()
    {
        return backupSet;
    }

    public void setBackupSet(IdNameItem backupSet)
    {
        this.backupSet = backupSet;
    }
}
