/*
 * Browse-tree node for an application type. It wraps each logical child of the node it was built
 * from in an NWFsBrowseBackupSetNode and sorts the results. It reports the entity captured at
 * construction.
 */
package telnerex.ida.netwareFS;

import telnerex.net.CvEntity;
import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

public class NWBrowseAppTypeNode extends BrowseAppTypeNode
{
    private CvEntity appIdItem;

    public NWBrowseAppTypeNode(CommNetTreeNode node)
    {
        super(node);
        appIdItem = node.getEntity();
    }

    protected void populateChildren(CommNetTreeNode node)
    {
        node.populate();
        // The source node is populated first so that its row count and logical children are
        // available for wrapping.
        for(int i = 0; i < node.getRowCount(); i++)
        {
            CommNetTreeNode commnettreenode = node.getLogicalChildAt(i);
            add(new NWFsBrowseBackupSetNode(commnettreenode));
        }

        sortChildren();
        // Cleared only after sorting, which marks the children as loaded.
        isVirgin = false;
    }

    public String getSeparator()
    {
        // "/" when the id is 86, a backslash otherwise.
        return getId() == 86 ? "/" : "\\";
    }

    public CvEntity getEntity()
    {
        // Falls back to the base entity when the source node had none.
        if(appIdItem == null)
            return super.getEntity();
        else
            return appIdItem;
    }
}
