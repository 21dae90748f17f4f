/*
 * Browse node for one MongoDB shard or config server, built from a browse item's shard metadata,
 * with row values that line up with the column headers of MongoDBInstanceBrowseNode.
 */
package telnerex.ida.distributed;

import telnerex.components.SortedDateTime;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.ida.IdaStringBank;
import telnerex.ida.unixfs.UnixBrowseFileNode;
import telnerex.msgs.IdxMetadata.MongoDBShardInfo;
import telnerex.net.BrowseItem;

public class MongoDBShardBrowseNode extends UnixBrowseFileNode
{
    /**
     * Shard metadata from the browse item, kept for callers of getSharedInfo.
     */
    private MongoDBShardInfo sharedInfo;
    public static final String FILE = "File";

    public MongoDBShardBrowseNode(IContext context, BrowseItem browse)
    {
        super(context, browse.getDisplayName(), browse.getSize(), FILE, browse.getModificationTime(), browse.getBackupTime());
        sharedInfo = browse.getBrowseMetaData().getMongoDBShardInfo();
        int total = columnNames.size();
        // The inherited properties are replaced in column order: display name twice, secondary
        // client, host and port (for example host h1 and port 27017 give h1 : 27017), config
        // server or shard type, oplog sync time cast to int, and size.
        properties.removeAllElements();
        properties.addElement(browse.getDisplayName());
        properties.addElement(browse.getDisplayName());
        properties.addElement(DistributedClientUtils.getClientEntityForId(context, sharedInfo.getSecondaryClientId()));
        properties.addElement(sharedInfo.getSecondaryMongoHost() + " : " + sharedInfo.getSecondaryPort());
        properties.addElement(sharedInfo.getIsConfigServer() ? IdaStringBank.Config_Server.getI18n() : IdaStringBank.Shard.getI18n());
        properties.addElement(new SortedDateTime((int) sharedInfo.getOplogSyncTime()));
        properties.addElement(new Capacity(browse.getSize()));
    }

    public MongoDBShardInfo getSharedInfo()
    {
        return sharedInfo;
    }
}
