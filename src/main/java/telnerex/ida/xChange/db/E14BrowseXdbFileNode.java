/*
 * Browse-tree leaf for one entry under a drive node when the agent version qualifies (see
 * W2KBrowseXdbDriveNode). It shows its name and a size string formatted from the item's id.
 * Selection reaches the restore through addSourcePaths, which adds this node's own source path
 * whenever its tri-state is non-zero. Its popup menu dispatches to the inherited restore actions.
 */
package telnerex.ida.xChange.db;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.LongIdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class E14BrowseXdbFileNode extends CommNetBrowseTreeNode
{
	private IContext context;
	private LongIdNameItem nodeName;

	public E14BrowseXdbFileNode( IContext ctx, LongIdNameItem nodeName )
	{
		super( ctx,nodeName.getName() );
		// setTreeView runs after super, so the user object becomes the second backslash-separated
		// token of the name; the second constructor never calls setTreeView.
		this.setTreeView( nodeName );
		this.nodeName = nodeName;
		this.context = ctx;
		
		properties.addElement( this.toString() );
		// The item's id is what gets formatted as this node's size column value.
		properties.addElement( Utilities.getUnitDisplayString(nodeName.getId(), 1) );

		XdbMiningNodeUtils xmnu = new XdbMiningNodeUtils();
		for (String columnName : xmnu.getColumnNamesForNode(XdbMiningBrowseNodeType.DATABASENODE))
		{
		  columnNames.add(columnName);
		}
	}

	public E14BrowseXdbFileNode(IContext ctx, CommNetTreeNode topNode, 
				    LongIdNameItem nodeName) 
	{
	  super(ctx, nodeName.getName());
	  this.nodeName = nodeName;
	  this.context = ctx;
	  
	  properties.addElement(this.toString());
	  properties.addElement(Utilities.getUnitDisplayString
				(nodeName.getId(), 1));

	  XdbMiningNodeUtils xmnu = new XdbMiningNodeUtils();
	  for (String columnName : xmnu.getColumnNamesForNode(XdbMiningBrowseNodeType.DATABASENODE))
	    {
	      columnNames.add(columnName);
	    }
	}

	public LongIdNameItem getNodeName(){return nodeName;}

    public void setTreeView( LongIdNameItem inName )
	{
		Logger.instance().println( new Object[] { "E14FileNode string = " + inName } );
		String name = inName.getName();
		// For a name like X\Y\Z the first token X is skipped and Y becomes the user object; a name
		// with fewer than two tokens makes nextToken throw NoSuchElementException.
		StringTokenizer stk = new StringTokenizer( name, "\\" );
		// skip the storage group token
		stk.nextToken();
		String mbdb = stk.nextToken();
		setUserObject( mbdb );
		isVirgin = false;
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
		
		TreeNode treeNode = getRoot();
		
		// Under a root that reports an EZ operation no popup menu is offered, signalled by
		// returning null.
		if(treeNode instanceof CommNetTreeNode && 
		   ((CommNetTreeNode) treeNode).isEZOperation())
			return null;
		else {
			if(Utilities.isXchangeGrannularRecoveryEnabled()) {
				String tempPopupStrings[] = {StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
							     StringBank.RESTORE_ALL_SELECTED.getI18n()};
				return tempPopupStrings;
			} else {
				String tempPopupStrings[] = {StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
							     StringBank.RESTORE_ALL_SELECTED.getI18n()};
				return tempPopupStrings;
			}
		}

	}

	public void	addSourcePaths( Vector vec )
	{// no children always add if selected!
		// Any non-zero tri-state counts as selected, and this node has no children to consult.
		if( getTriState() != 0 )
			vec.addElement( getSourcePath() );
	}
}
