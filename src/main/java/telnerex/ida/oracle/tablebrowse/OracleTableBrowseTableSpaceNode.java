/*
 * Leaf node for one tablespace of a table, showing only its name as a property and no column
 * headers. Its path extends the table's path with the inherited separator and its name, and it
 * ignores browse items.
 */
package telnerex.ida.oracle.tablebrowse;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.BrowseItem;

public class OracleTableBrowseTableSpaceNode extends AbstractBrowseNode
{
	public OracleTableBrowseTableSpaceNode(IContext context, String nodeName)
	{
		super(context, nodeName,false);
		columnNames.removeAllElements();
		properties.removeAllElements();
		properties.add(nodeName);
	}

	public OracleTableBrowseTableSpaceNode(IContext context, String nodeName,boolean bMarkedRestricted)
	{
		super(context, nodeName,false);
		columnNames.removeAllElements();
		properties.removeAllElements();
		properties.add(nodeName);
		// Same as the first constructor except that the restricted flag is set from the argument.
		setIsRestricted(bMarkedRestricted);
	}
	public String getSourcePath()
	{
		CommNetBrowseTreeNode treeNode = (CommNetBrowseTreeNode) getParent();
		// Example: table path "/ORCL/SCOTT/EMP" with separator "/" and name "USERS" gives
		// "/ORCL/SCOTT/EMP/USERS".
		return treeNode.getSourcePath() + getSeparator() + toString();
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
    }
}
