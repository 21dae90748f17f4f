/*
 * Represents one pluggable database under a multitenant instance, with a selected column and a
 * user column. Its children are user nodes flagged as belonging to a PDB, and its path is the
 * parent's path plus the parent's separator plus the PDB name. Collecting restore paths works as
 * on the instance node: full selection gives one wildcard path, partial selection defers to
 * selected children.
 */
package telnerex.ida.oracle.tablebrowse;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.BrowseItem;

import java.util.Vector;

public class OracleTableBrowsePDBNode extends AbstractBrowseNode
{
	String pdbName;
	public OracleTableBrowsePDBNode(IContext context, String nodeName)
	{
		super(context, nodeName,true);
		pdbName = nodeName;
		// Replaces the inherited columns with exactly the selected and user headers.
		columnNames.removeAllElements();
		columnNames.add(StringBank.SELECTED.getI18n());
		columnNames.add(StringBank.USER_1.getI18n());
		properties.add(nodeName);
		loadChildrenIfNotPresent = false;
	}
    /**
     * @see telnerex.cte.component.tree.BaseNode#getPopupStrings()
     */
	public String[] getPopupStrings()
    {        
        // An empty array, unlike null, still means no menu entries.
        return new String[]{};
    }
	public String getSourcePath()
	{
		CommNetBrowseTreeNode treeNode = (CommNetBrowseTreeNode) getParent();
		// Example: parent path "/ORCL" with separator "/" and name "PDB1" gives "/ORCL/PDB1".
		return treeNode.getSourcePath() + treeNode.getSeparator() + toString();
	}
	public String getSeparator()
	{
		return ((CommNetBrowseTreeNode) getParent()).getSeparator();
	}
	/**
     * @see telnerex.databrowse.AbstractBrowseNode#handleItem(telnerex.net.BrowseItem)
     */
	protected void handleItem(BrowseItem browseItem)
    {
    	add(new OracleTableBrowseUserNode(getContext(), browseItem.getName(), true));
    }
    
    protected static String getModifiedSourcePath(CommNetBrowseTreeNode node)
	{
		// selects everything below the node: the leading character of the
		// path is used as separator before the ** wildcard
		char treeSeparator = '/';
		if(!node.getSourcePath().trim().isEmpty())
			treeSeparator = node.getSourcePath().trim().charAt(0);
		return node.getSourcePath() + treeSeparator + "**";
	}

    public void addSourcePaths(Vector fullPaths)
	{
		final int model = getTriState();
		if (model == 2)
			fullPaths.add(getModifiedSourcePath(this));
		else
		{
			// select parts
			for (int i = 0; i < getChildCount(); i++)
			{
				CommNetBrowseTreeNode child = (CommNetBrowseTreeNode) getChildAt(i);
				// if child selected then add its paths
				if (child.getTriState() != 0)

					child.addSourcePaths(fullPaths);
			}
		}
	}	
}
