package telnerex.net;

/**
 * The mining (offline content) application a subclient's data is mined by: the ids of its
 * client, app type, instance, backup set and subclient (read with
 * GUIMessageIterator.getMiningApplicationInfoItem).
 */
public class MiningApplicationInfoItem
{
    public int clientId;
    public int appTypeId;
    public int instanceId;
    public int backupSetId;
    public int subClientId;
}
