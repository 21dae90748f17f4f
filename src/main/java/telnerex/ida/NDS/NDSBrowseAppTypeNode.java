/*
 * Browse-tree node for an NDS application type; it builds its children by wrapping each logical
 * child of its parent node in an NDSFsBrowseBackupSetNode and then sorting them.
 */
package telnerex.ida.NDS;

import telnerex.net.CvEntity;
import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

public class NDSBrowseAppTypeNode extends BrowseAppTypeNode 
{
    private CvEntity appIdItem;

	public NDSBrowseAppTypeNode(CommNetTreeNode parent)
    {
		super(parent);

        // Kept so that getEntity returns the parent's entity, falling back to the base entity when
        // it is null.
        appIdItem = parent.getEntity();
	}

	protected void populateChildren(CommNetTreeNode parent)
	{
        parent.populate();

        for ( int i = 0; i < parent.getRowCount(); i++ )
        {
            CommNetTreeNode logicalChild = parent.getLogicalChildAt(i);

            NDSFsBrowseBackupSetNode backupSetNode = new NDSFsBrowseBackupSetNode(logicalChild);

			add(backupSetNode);
        }
		sortChildren();
        isVirgin = false;
    }

    public CvEntity getEntity()
    {
        if(appIdItem == null)
            return super.getEntity();
        else
            return appIdItem;
    }
}
