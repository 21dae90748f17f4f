/*
 * Adapts the common tree node wrapper for RAC databases. The application level is hidden from the
 * tree, clients show their name with three N/A cells under an Instance heading, and instance nodes
 * show their name with the column names that the node provides. Child nodes are wrapped again in
 * this class, so these rules apply at every level.
 */
package telnerex.ida.oraclerac;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.treenode.CommNetTreeAdapter;
import telnerex.treenode.CommNetTreeNode;

public class RACTreeNode extends CommNetTreeAdapter
{

    public RACTreeNode(CommNetTreeNode commnettreenode, boolean flag)
    {
        super(commnettreenode, flag);
    }

    public RACTreeNode(CommNetTreeNode commnettreenode)
    {
        super(commnettreenode);
    }

    protected void setProperties()
    {
        CommNetTreeNode commnettreenode = getSourceData();
        // A client row has its name and three N/A placeholders but adds only one column name.
        if(commnettreenode instanceof ClientNode)
        {
            properties.addElement(commnettreenode.toString());
            properties.addElement(StringBank.N_SLASH_A.getI18n());
            properties.addElement(StringBank.N_SLASH_A.getI18n());
            properties.addElement(StringBank.N_SLASH_A.getI18n());

            columnNames.addElement(StringBank.INSTANCE.getI18n());
        } else
        if(commnettreenode instanceof OInstanceNode)
        {
            OInstanceNode oinstancenode = (OInstanceNode)commnettreenode;
            properties.add(oinstancenode.getName());
            columnNames.addAll(oinstancenode.getColumnNames());
        } else
        {
            super.setProperties();
        }
    }

    /**
     * Skipping OApplicationNode levels shows their children directly under the parent.
     */
    protected boolean isLevelVisible(CommNetTreeNode commnettreenode)
    {
        if(commnettreenode instanceof OApplicationNode)
            return false;
        else
            return super.isLevelVisible(commnettreenode);
    }

    protected CommNetTreeAdapter createAdapterChildNode(CommNetTreeNode commnettreenode)
    {
        boolean flag = true;
        // The flag passed on to the superclass is false only for sub-client nodes.
        if(commnettreenode instanceof OSubClientNode)
            flag = false;
        return new RACTreeNode(commnettreenode, flag);
    }
}
