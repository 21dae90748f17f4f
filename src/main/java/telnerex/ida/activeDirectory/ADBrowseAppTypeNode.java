/*
 * Browse tree node that populates the parent and wraps each of its logical children in an
 * ADFsBrowseBackupSetNode, then sorts them. It reports the parent's entity captured at
 * construction, and falls back to the superclass entity when that was null.
 */
package telnerex.ida.activeDirectory;

import telnerex.net.CvEntity;
import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

public class ADBrowseAppTypeNode extends BrowseAppTypeNode
{
	private CvEntity appIdItem;
	
	public ADBrowseAppTypeNode(CommNetTreeNode parent)
	{
		super(parent);
		appIdItem = (CvEntity)(parent.getEntity());
	}
		
	protected void populateChildren(CommNetTreeNode parent)
    {
        parent.populate();
        for (int i = 0; i < parent.getRowCount(); i++)
        {
            CommNetTreeNode child = (CommNetTreeNode) parent.getLogicalChildAt(i);
            add(new ADFsBrowseBackupSetNode(child));
        }
        sortChildren();
        // Clearing isVirgin marks the children as loaded.
        isVirgin = false;
    }

	@Override
	public CvEntity getEntity()
	{
		if(appIdItem == null)
			return super.getEntity();
		
		return appIdItem;
	}
}
