/*
 * Wraps an existing instance node as a browse node, reusing its icon and creating one
 * TTFsBrowseBackupSetNode child for each of its rows.
 */
package telnerex.ida.cloudConnector;

import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TTFsBrowseBackupSetNode;

public class SalesforceBrowseInstanceNode extends BrowseAppTypeNode
{
	public SalesforceBrowseInstanceNode(CommNetTreeNode instanceNode)
	{
		super(instanceNode);
		setTreeIcon(instanceNode.getTreeIcon());
		populateChildren(instanceNode);
	}

    protected void populateChildren(CommNetTreeNode instanceNode)
	{
		// The source node is populated first so that getRowCount counts its loaded rows; the
		// children are then sorted, and isVirgin is cleared to mark this node as filled.
		instanceNode.populate();
        for (int i = 0; i < instanceNode.getRowCount(); i++)
        {
            CommNetTreeNode rowElementAt = (CommNetTreeNode) instanceNode.getLogicalChildAt(i);
            add(new TTFsBrowseBackupSetNode(rowElementAt));
        }
        
        sortChildren();
        isVirgin = false;
	}
}
