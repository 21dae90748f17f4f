/*
 * Browse-tree node for the second path level under a drive node, built from a backslash-separated
 * name. When the name carries a third token, the node gains a W2KBrowseXdbFileNode child and later
 * gathers source paths from its children. Otherwise it is flagged e14Type and contributes its own
 * path. The store-node helpers at the end let a child file node read and change the selection of
 * its siblings during one-pass restore.
 */
package telnerex.ida.xChange.db;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.LongIdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class W2KBrowseXdbDirNode extends CommNetBrowseTreeNode
{
	private static String[] popupStrings = { StringBank.EXPLORE.getI18n(),"",
		StringBank.RESTORE_LOGS_1.getI18n(),
		StringBank.RESTORE_CURRENT_SELECTED.getI18n(), StringBank.RESTORE_ALL_SELECTED.getI18n() };
	private static String defaultString = StringBank.EXPLORE.getI18n();
	/**
	 * Set by setTreeView when the name has no third token; it switches addSourcePaths between
	 * adding this node's own path and recursing into the children.
	 */
	private boolean e14Type = false;

	public W2KBrowseXdbDirNode( IContext ctx, LongIdNameItem nodeName )
	{
		super( ctx,nodeName.getName() );
		setTreeView( nodeName );
		properties.addElement( this.toString() );
		columnNames.addElement( StringBank.NAME.getI18n() );
		columnNames.addElement( StringBank.SIZE.getI18n() );
	}

	// inferred: the logs of this storage group are restored as a restore of this node itself
	private void restoreLogAction()
	{
		restoreCurrent();
	}

	public void setTreeView( LongIdNameItem inName )
	{
		Object[] args = {"DirNode string = " + inName };
		Logger.instance().println( args);
		// For X\Y\Z, X is skipped, Y becomes the user object and Z is added as a file child with
		// the same id; for X\Y no child is added and e14Type is set. Each later call with a third
		// token adds another child, which is how a drive node merges several entries into one
		// directory node.
		StringTokenizer stk = new StringTokenizer( inName.getName(),  "\\"  );
		// skip the drive token
		stk.nextToken();
		setUserObject( stk.nextToken() );
		if( stk.hasMoreTokens() )
		{
			addLogicalChild( new W2KBrowseXdbFileNode( getContext(),new LongIdNameItem( inName.getId(), stk.nextToken() ) ) );
		}
		else
			e14Type = true;

		isVirgin = false;
	}

	public void menuAction( String str )
	{
		if( str.equals( StringBank.EXPLORE.getI18n() ) )
			exploreAction();
		if( str.equals( StringBank.RESTORE_ALL_SELECTED.getI18n() ) )
			restoreAll();
		if( str.equals( StringBank.RESTORE_CURRENT_SELECTED.getI18n() ) )
			restoreCurrent();
		if ( str.equals( StringBank.RESTORE_LOGS_1.getI18n() ))
        {
            restoreLogAction();
        }
	}


	public String[] getPopupStrings()
	{
		TreeNode treeNode = this.getRoot();
		if (treeNode instanceof CommNetTreeNode && ((CommNetTreeNode) treeNode).isEZOperation())
			return null;
		return popupStrings;
	}

	public String getDefaultString()
	{
		return defaultString;
	}

	public void	addSourcePaths( Vector vec )
	{
		if( e14Type )
		{// no children always add if selected!
			if( getTriState() != 0 )
				vec.addElement( getSourcePath() );
		}
		else
		{
			if( getTriState() != 0 )
			{
				// Only the children are asked; each applies its own tri-state check before adding
				// a path.
				for( int i = 0; i < getRowCount2(); i++ )
				{
					CommNetBrowseTreeNode node = (CommNetBrowseTreeNode)getLogicalChildAt2( i );
					node.addSourcePaths( vec );
				}
			}
		}
	}
	
	/**
	 * Children are cast to W2KBrowseXdbFileNode, so this relies on the node having been built with
	 * third name tokens; with no children it returns true.
	 */
	public boolean isNoStoreNodesSelected()
    {
        int nChildren = getLogicalChildCount();
        
        for (int i = 0; i < nChildren; ++i)
        {
            W2KBrowseXdbFileNode node = (W2KBrowseXdbFileNode) getLogicalChildAt(i);
            if (node.isStoreNodeSelected())
                return false;
        }
        
        // Means no store nodes selected.
        return true;
    }
    
    /**
     * With no children this also returns true, so an empty node counts as both none-selected and
     * all-selected.
     */
    public boolean areAllStoreNodesSelected()
    {
        int nChildren = getLogicalChildCount();
        
        for (int i = 0; i < nChildren; ++i)
        {
            W2KBrowseXdbFileNode node = (W2KBrowseXdbFileNode) getLogicalChildAt(i);
            if (node.isStoreNodeSelected() == false)
                return false;
        }
        
        // Means ALL store nodes selected.
        return true;
    }
    
    /**
     * Sets each child to tri-state 2 without touching this node's own state; the
     * W2KBrowseXdbFileNode caller notifies the tree afterwards.
     */
    public void selectAllStoreNodes()
    {
        int nChildren = getLogicalChildCount();
        
        for (int i = 0; i < nChildren; ++i)
        {
            W2KBrowseXdbFileNode node = (W2KBrowseXdbFileNode) getLogicalChildAt(i);
            node.showFullySelected();
        }
    }
}
