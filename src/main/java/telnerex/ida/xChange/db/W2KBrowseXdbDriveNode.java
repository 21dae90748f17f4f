/*
 * Top browse level for one first path token, merging every entry that shares it. setTreeView
 * either forwards an entry to an existing W2KBrowseXdbDirNode whose name equals the second token,
 * or adds a new child. idaVersion decides whether that new child is an E14BrowseXdbFileNode or a
 * W2KBrowseXdbDirNode. Source-path collection passes straight through to the children, while
 * getSourcePath reports this node's own display string.
 */
package telnerex.ida.xChange.db;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class W2KBrowseXdbDriveNode extends CommNetBrowseTreeNode
{
	private static String[] popupStrings = { StringBank.EXPLORE.getI18n(),"",
		StringBank.RESTORE_CURRENT_SELECTED.getI18n(), StringBank.RESTORE_ALL_SELECTED.getI18n() };
	private static String defaultString = StringBank.EXPLORE.getI18n();
    private IdNameItem idaVersion;

	public W2KBrowseXdbDriveNode(IContext ctx, LongIdNameItem nodeName, IdNameItem idaVersion)
	{
		super( ctx,nodeName.getName() );
        
        // Assigned before setTreeView and the column setup because both consult
        // isE14VersionOrDAGVersion.
        this.idaVersion = idaVersion;

		setTreeView( nodeName );
		properties.addElement( this.toString() );
        columnNames.addElement( StringBank.NAME.getI18n() );
        
        // A size column is added only for the E14/DAG layout, whose E14BrowseXdbFileNode children
        // carry a size property.
        if (isE14VersionOrDAGVersion())
            columnNames.addElement( StringBank.SIZE.getI18n() );
	}

	public void setTreeView( LongIdNameItem inName )
	{
		Logger.instance().println( new Object[] { "DriveNode string = " + inName } );
		StringTokenizer stk = new StringTokenizer( inName.getName(), "\\" );
		setUserObject( stk.nextToken() );
		String dirName = stk.nextToken();
		boolean found = false;
		// A matching child that is not a W2KBrowseXdbDirNode is not reused, so in that case a new
		// child is added.
		for( int i = 0; i < getRowCount(); i++ )
		{
			if( getLogicalChildAt( i ).toString().equals( dirName ) && getLogicalChildAt( i ) instanceof W2KBrowseXdbDirNode )
			{
				W2KBrowseXdbDirNode node = (W2KBrowseXdbDirNode) getLogicalChildAt( i );
				node.setTreeView( inName );
				found = true;
				break;
			}
		}
		if( !found )
      {
          if (isE14VersionOrDAGVersion())
            addLogicalChild(new E14BrowseXdbFileNode(getContext(), inName));
          else
            add(new W2KBrowseXdbDirNode(getContext(), inName));              
		}

		isVirgin = false;
	}

	public String getDefaultString()
	{
		return defaultString;
	}

	public void menuAction( String str )
	{
		if( str.equals( StringBank.EXPLORE.getI18n() ) )
			exploreAction();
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
    
    public String getSourcePath() 
		{
        return toString();
    }

	public void	addSourcePaths( Vector vec )
	{
		// Nothing is collected unless this node's tri-state is non-zero; the children then decide
		// by their own state.
		if( getTriState() != 0 )
		{
			for( int i = 0; i < getRowCount2(); i++ )
			{
				CommNetBrowseTreeNode node = (CommNetBrowseTreeNode) getLogicalChildAt2( i );
				node.addSourcePaths( vec );
			}
		}
	}
    
    
    private boolean isE14VersionOrDAGVersion()
    {
        boolean isE14orDAG = false;
        
        if (idaVersion == null)
            return false;
        
        // A version id of 14 or higher, or exactly 1000, qualifies: 12 gives false, while 14 and
        // 1000 give true; a null version gives false above.
        if (idaVersion.getId() >= 14 || idaVersion.getId() == 1000)
            isE14orDAG = true;
        
        
        return isE14orDAG;
    }
}
