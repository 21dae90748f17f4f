/*
 * Builds a browse tree of PostgreSQL entities from BrowseItem results. handleItem turns each item
 * either into the delimitor of the current node or into a child PostgresBrowseSchemaNode. Whether
 * a child becomes a logical child or a visible tree child depends on the delimitor already
 * received, so a delimitor item must arrive before the entity items it governs. getFullPath,
 * getBrowseNodes and getSelectedChildren then walk these parent and child links to build paths and
 * collect the chosen nodes.
 */
package telnerex.ida.postgresql;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.BrowseItem;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class PostgresBrowseSchemaNode extends AbstractBrowseNode{
	/**
	 * Marker that handleItem tests with startsWith; a delimitor equal to this prefix plus "schm"
	 * makes isSchema true.
	 */
	public static final String PREFIX = "#?#?#";
	private String delimitor;
	private String SEPARATOR;
	private String DbEntity;
	
	public PostgresBrowseSchemaNode(IContext context, String dbEntity, String sep){
		super(context);
		this.DbEntity = dbEntity;
		this.SEPARATOR = sep;
		createColumns();
		properties.addElement(dbEntity);
	}
	
	private void createColumnsForSchema() {
		// Clears first because the constructor has already added the two default columns; without
		// it the node would show four.
		columnNames.removeAllElements();
		columnNames.add(StringBank.SELECTED.getI18n());
		columnNames.add(PostgresqlStringBank.Objects.getI18n());
	}
	
	private void createColumns(){
		columnNames.add(StringBank.SELECTED.getI18n());
		columnNames.add(PostgresqlStringBank.Schemas.getI18n());
	}

	protected void handleItem(BrowseItem item) {
		String name = item.getName();
		// items starting with the prefix carry the delimitor, not an entity
		if(name.startsWith(PREFIX)){
			setDelimitor(name);
		}
		else{
			PostgresBrowseSchemaNode curNode = new PostgresBrowseSchemaNode(getContext(), name, SEPARATOR);
			// Under a schema delimitor the child is only a logical child; otherwise it joins the
			// visible tree and its columns switch to Selected and Objects.
			if(isSchema())
				this.addLogicalChild(curNode);
			else{
				curNode.createColumnsForSchema();
				this.add(curNode);
			}	
		}
	}
	private boolean isSchema() {	
		// Case-insensitive, and false while no delimitor item has been handled.
		if(this.delimitor != null)
			return this.delimitor.equalsIgnoreCase(PREFIX+"schm");
		else
			return false;
	}
	@Override
	public String toString() {
		return DbEntity;
	}

	public String getDelimitor() {
		if(delimitor != null)
			return delimitor;
		else
			return UTF8String.emptyString;
	}
	public void setDelimitor(String del) {
		this.delimitor = del;
	}
	public String getFullPath(){
		TreeNode parentNode = this.getParent();
		// Recurses up while the parent is of this type, appending name and separator; with
		// separator "/" a root "db" gives "/db/" and its child "public" gives "/db/public/".
		if(parentNode != null && parentNode instanceof PostgresBrowseSchemaNode){
			return ((PostgresBrowseSchemaNode)parentNode).getFullPath()+this.toString()+this.SEPARATOR;
		}
		else
			return this.SEPARATOR+this.toString()+this.SEPARATOR;
	}

	public int[] getColumnSizeMap() {
		final int wFirst = 80;
		// One width per column made by createColumns: 80 for the selection column and 130 for the
		// name column.
		final int wLast = 130;
		int[] sizeMap = new int[]{wFirst, wLast};
		return sizeMap;
	}

	@Override
	public Vector getBrowseNodes(Vector result) {
		// A clicked node stands for its whole subtree; otherwise each child adds its own nodes, so
		// result accumulates depth-first.
		if(isClick){
			result.addElement(this);
		}
		else {
			CommNetBrowseTreeNode node = null;
			for(int i=0;i < getRowCount2 (); i++) {				
				node = (CommNetBrowseTreeNode) getLogicalChildAt2(i);
				result = node.getBrowseNodes ( result);
			}
		}
		return result;
	}

	@Override
	public Vector getSelectedChildren()
	{
		Vector v = new Vector();
		for(int i=0, entries=getLogicalChildCount(); i<entries; ++i)
		{
			CommNetBrowseTreeNode child = (CommNetBrowseTreeNode)getLogicalChildAt(i);

			// tri-state 1: collect the child's own selection, tri-state 2: take the child itself
			switch(child.getTriState())
			{
			case 1:
				Enumeration subChildren = child.getSelectedChildren().elements();
				while(subChildren.hasMoreElements())
					v.add(subChildren.nextElement());
				break;
			case 2:
				v.add(child);
				break;
			default:
				break;
			}
		}
		return v;
	}
}
