package telnerex.components;

import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;

/**
 * What a backup set control request (net.MsgControlBackupSet) names: the backup set by client,
 * app type, instance and backup set, the operation to run on it, whether a replication set is
 * deleted by force, and the observer told of the reply.
 */
public class BackupSetControlData
{
    public IdNameItem clientId;
    public IdNameItem appTypeId;
    public IdNameItem instanceId;
    public IdNameItem backupSetId;
    public int operation;
    public boolean isForcefullyDeleteRepSet;
    public ObserverEx caller;
}
