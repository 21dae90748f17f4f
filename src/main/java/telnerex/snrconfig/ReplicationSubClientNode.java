package telnerex.snrconfig;

import telnerex.components.StringBank;
import telnerex.net.IdNameItem;
import telnerex.treenode.SubClientNode;

/**
 * A replication (quick recovery) subclient in the tree. Its ids and names come from its
 * ReplicationSubClientData, so a node made from data alone (not yet under an application node)
 * answers them too.
 */
public class ReplicationSubClientNode extends SubClientNode
{
    /** The menu text of a backup of a replication subclient: it creates the QR volumes. */
    public static final String BACKUP = StringBank.QR_VOLUME_CREATION.getI18n();

    private ReplicationSubClientData subclientData;

    public ReplicationSubClientNode(ReplicationSubClientData data)
    {
        super(data.getContext(), data.toString(), data.getSubClientId());
        subclientData = data;
        data.setReplicationSubClientNode(this);
    }

    public ReplicationSubClientData getSubclientData()
    {
        return subclientData;
    }

    public int getClientId()
    {
        return subclientData.getClientId();
    }

    public String getClientName()
    {
        return subclientData.getClient().getName();
    }

    public int getAppId()
    {
        return subclientData.getAppType().getId();
    }

    public String getAppTypeName()
    {
        return subclientData.getAppType().getName();
    }

    public int getBackupSetId()
    {
        return subclientData.getBackupSetId();
    }

    public IdNameItem getClient()
    {
        return subclientData.getClient();
    }

    public String toString()
    {
        return subclientData.toString();
    }
}
