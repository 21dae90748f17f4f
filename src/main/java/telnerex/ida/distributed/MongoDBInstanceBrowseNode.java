/*
 * Tree node for a MongoDB instance in a browse view: it swaps the inherited column headers for
 * seven shard-oriented ones, turns each browse item into a MongoDBShardBrowseNode child, and
 * gathers selections from those children by their tri-state.
 */
package telnerex.ida.distributed;

import telnerex.components.StringBank;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.IdaStringBank;
import telnerex.ida.unixfs.UnixFsBrowseBackupSetNode;
import telnerex.net.BrowseItem;
import telnerex.treenode.CommNetTreeNode;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Browse node for a MongoDB instance; its children are shard browse nodes
 *
 */
public class MongoDBInstanceBrowseNode extends UnixFsBrowseBackupSetNode
{

    public MongoDBInstanceBrowseNode(CommNetTreeNode cbr)
    {
        super(cbr);

        // The inherited headers are cleared first; the order added here must match the property
        // order each MongoDBShardBrowseNode fills.
        columnNames.clear();
        columnNames.addElement(StringBank.STATUS.getI18n());
        columnNames.addElement(IdaStringBank.MongoDB_Repset_Name.getI18n());
        columnNames.addElement(StringBank.CLIENT.getI18n());
        columnNames.addElement(IdaStringBank.Backup_Host_Port.getI18n());
        columnNames.addElement(StringBank.TYPE.getI18n());
        columnNames.addElement(IdaStringBank.Oplog_Sync_Time.getI18n());
        columnNames.addElement(StringBank.SIZE.getI18n());

    }

    @Override
    public int[] getColumnSizeMap()
    {
        // With the browse chart on, null is returned in place of fixed widths.
        if (isEnableBrowseChart())
        {
            return null;
        }
        else
        {
            int[] sizes =
            {
                20, 0, 130, 100, 70, 180
            };
            return sizes;
        }
    }

    @Override
    protected void handleItem(BrowseItem item)
    {
        // Each browse item becomes one shard node built with this node's context.
        addLogicalChild(new MongoDBShardBrowseNode(getContext(), item));
    }

    /**
     * A fully selected shard is returned as itself, a partially selected one contributes its own
     * selected children, and other states add nothing. Example: shard A fully selected and shard B
     * with two selected entries gives A followed by those two entries.
     */
    @Override
    /**
     * This methods returns set of children based on treestate
     */
    public Vector getSelectedChildren()
    {
        Vector retVec = new Vector();
        CommNetBrowseTreeNode node = null;
        for (int i = 0, size = getLogicalChildCount(); i < size; i++)
        {
            node = (CommNetBrowseTreeNode) getLogicalChildAt(i);
            switch (node.getTriState())
            {
                case 1: // partially selected
                    Enumeration childEnum = node.getSelectedChildren().elements();
                    while (childEnum.hasMoreElements())
                    {
                        retVec.add(childEnum.nextElement());
                    }
                    break;
                case 2: // fully selected
                    retVec.add(node);
                    break;
                default:
                    break;
            }

        }
        return retVec;
    }

}
