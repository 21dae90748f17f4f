package telnerex.ida.xChange.db;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.LongIdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * Store node under a storage group; the check states used here are 0 for unselected and 2 for
 * fully selected.
 */
public class W2KBrowseXdbFileNode extends CommNetBrowseTreeNode
{
	private static String[] popupStrings = {
		StringBank.RESTORE_CURRENT_SELECTED.getI18n(), StringBank.RESTORE_ALL_SELECTED.getI18n() };

	public W2KBrowseXdbFileNode( IContext ctx, LongIdNameItem nodeName )
	{
		super( ctx,nodeName.getName() );
		properties.addElement( this.toString() );
		properties.addElement( Utilities.getUnitDisplayString( nodeName.getId(), 1 ) );
	}

	public void menuAction( String str )
	{
		if( str.equals( StringBank.RESTORE_ALL_SELECTED.getI18n() ) )
			restoreAll();
		if( str.equals( StringBank.RESTORE_CURRENT_SELECTED.getI18n() ) )
			restoreCurrent();
	}

	public String[] getPopupStrings()
	{
		TreeNode treeNode = this.getRoot();
		if (treeNode instanceof CommNetTreeNode && ((CommNetTreeNode) treeNode).isEZOperation())
			return null;
		return popupStrings;
	}

	public void	addSourcePaths( Vector vec )
	{
		if( getTriState() != 0 )
			vec.addElement( getSourcePath() );
	}
	
	private W2KBrowseXdbDirNode getStorageGroupNode()
	{
	    // The cast assumes the parent is always a directory node.
	    return (W2KBrowseXdbDirNode) getParent();
	}
	
	public void toggleRestoreCheck()
	{
	    // Execute the default behavior ( expected to toggle the check.)
	    super.toggleRestoreCheck();
	    
	    // With one-pass restore, selecting any store node of a storage group
	    // selects all of its store nodes. There are 3 cases possible.
	    if (isOnePassRestore() == false)
	        return;
	        
	    W2KBrowseXdbDirNode sgNode = getStorageGroupNode();
	    
	    // Case 1 :
	    // All store nodes are unselected.
	    // We should abort on this.
	    // This is because no store nodes are selected and StorageGroup restore
	    // will not happen.
	    if (sgNode.isNoStoreNodesSelected())
	        return;

	    //Case 2 :
	    //All store nodes are already selected, nothing to do.
	    if (sgNode.areAllStoreNodesSelected())
	        return;
	    
	    //Case 3 :
	    //Only some store nodes are selected, then select all the store nodes and
	    //notify from storage group only.
	    //
	    // Mimic clicking on storage group check box when triggered from store node.
	    sgNode.selectAllStoreNodes();
	    // Sends the notification once from this node after the whole group has been selected, so
	    // the parent recomputes its state only once.
	    super.notifyFromChild();
	    return;
	}
	
	public boolean isStoreNodeSelected()
	{
	    // A partial state does not count as selected; only the full value 2 does.
	    return (getTriState() == 2);
	}
	
	public void showFullySelected()
	{
	    setTriState((byte) 2);
	}
}
