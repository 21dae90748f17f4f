/*
 * Adapts DB2 data nodes for a DPF tree view. It hides the application level and fills the table
 * row for client, instance and backup set nodes. Every child adapter it creates is another
 * Db2DpfTreeNode, so the same rules apply at each depth. Sub-client children are the only ones
 * created with isNew false.
 */
package telnerex.ida.db2dpf;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.ida.db2.DB2ApplicationNode;
import telnerex.ida.db2.DB2BackupSetNode;
import telnerex.ida.db2.DB2InstanceNode;
import telnerex.ida.db2.DB2SubClientNode;
import telnerex.treenode.CommNetTreeAdapter;
import telnerex.treenode.CommNetTreeNode;

public class Db2DpfTreeNode extends CommNetTreeAdapter
{
    public Db2DpfTreeNode(CommNetTreeNode dataSource, boolean isNew)
    {
        super(dataSource, isNew);

    }

    public Db2DpfTreeNode(CommNetTreeNode dataSource)
    {
        super(dataSource);
    }

    /**
     * create properties for displaying in table
     */
    @Override
    protected void setProperties()
    {
        CommNetTreeNode dataSource = getSourceData();
        if (dataSource instanceof ClientNode)
        {
            // A client row gets its name followed by three N/A cells, and a single Instance column
            // header is appended.
            properties.addElement(dataSource.toString());
            properties.addElement(StringBank.N_SLASH_A.getI18n());
            properties.addElement(StringBank.N_SLASH_A.getI18n());
            properties.addElement(StringBank.N_SLASH_A.getI18n());
            columnNames.addElement(StringBank.INSTANCE.getI18n());
        } else if(dataSource instanceof DB2InstanceNode)
        {
            DB2InstanceNode node = (DB2InstanceNode)dataSource;
            properties.add(node.getName());
            // Instance and backup set rows show only the name but take all column headers from the
            // wrapped node; other node types fall back to the adapter's default properties.
            columnNames.addAll(node.getColumnNames());
        } else if(dataSource instanceof DB2BackupSetNode)
        {
            DB2BackupSetNode node = (DB2BackupSetNode)dataSource;
            properties.add(node.getName());
            columnNames.addAll(node.getColumnNames());
        } else
        {
            super.setProperties();
        }
    }

    @Override
    /**
     * make application node invisible since this is children
     * of the instance
     */
    protected boolean isLevelVisible(CommNetTreeNode dataSource)
    {
        if (dataSource instanceof DB2ApplicationNode)
        {
            return (false);
        }
        return super.isLevelVisible(dataSource);
    }

    /**
     * create instance of this class as this node children
     * rather than a plain adapter
     */
    protected CommNetTreeAdapter createAdapterChildNode(CommNetTreeNode dataSource)
    {
        // Sub-client nodes are wrapped with isNew false; every other data node is wrapped with
        // true.
        boolean isNew = !(dataSource instanceof DB2SubClientNode);
        return new Db2DpfTreeNode(dataSource, isNew);
    }
}
