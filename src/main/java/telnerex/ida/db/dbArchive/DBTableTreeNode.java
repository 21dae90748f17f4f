/*
 * Wraps one ArTable as a Swing tree node for a database archive tree. The constructor classifies
 * the table as driving, parent or child by storing an ordinal from DbArchNodeType, and also stores
 * a selection flag. The node's label, from both toString and getText, is the table name.
 */
package telnerex.ida.db.dbArchive;

import telnerex.msgs.App.ArTable;
import telnerex.net.GUIMessageConstants;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class DBTableTreeNode extends DefaultMutableTreeNode {
	
	private ArTable table;
	protected boolean	selected;
	protected int nodeType;

	public DBTableTreeNode(ArTable table) {
		this (table, false);
	}

	public DBTableTreeNode(ArTable table, boolean selected) {
		super();
		setTable(table);
		// The type is computed only here, so a later setTable leaves it unchanged; only
		// setNodeType changes it.
		nodeType = getNodeType(table);
		setSelected(selected);
	}
	
	public void setNodeType(int nodeType){
		this.nodeType = nodeType;
	}
	
	public int getNodeType(){
		return this.nodeType;
	}
	
	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getText(){
		return this.toString();
	}
	
	// A missing table is treated as the driving table; unknown kinds yield -999.
	public static int getNodeType(ArTable table){
		int nodeType = -999;
		if (table == null)
			return GUIMessageConstants.DbArchNodeType.DRIVE_TABLE_NODE.ordinal();

        // Checks run in this order, so a table flagged both driving and parent is classified as
        // driving.
        if (table.getDriving()) 
        	nodeType = GUIMessageConstants.DbArchNodeType.DRIVE_TABLE_NODE.ordinal();
        
        else if (table.getIsParent())
			nodeType = GUIMessageConstants.DbArchNodeType.PARENT_TABLE_NODE.ordinal();

        else if (table.getIsChild())
			nodeType = GUIMessageConstants.DbArchNodeType.CHILD_TABLE_NODE.ordinal();

        return nodeType;
	}
	
	public boolean isDrivingTableNode(){
		return getNodeType() == GUIMessageConstants.DbArchNodeType.DRIVE_TABLE_NODE.ordinal();
	}

	public ArTable getTable() {
		// Creates an empty ArTable on first access, so this never returns null and the null check
		// in getTableName always passes.
		if(table == null)
			table = new ArTable();

		return table;
	}

	public void setTable(ArTable table) {
		this.table = table;
	}

	public String getTableName() {
		return ( getTable() != null) ? getTable().getName() : "";
	}

	@SuppressWarnings("unchecked")
	public List<Object> getAllChildren() { 
		List<Object> childList=new ArrayList<Object>();
		// Children that are not DBTableTreeNode are skipped, so the list can be shorter than
		// getChildCount.
		for(int i=0;i < this.getChildCount(); i++) {
			TreeNode node = this.getChildAt(i);
			
			if(node instanceof DBTableTreeNode)
				childList.add( ((DBTableTreeNode) node) );
		}

		return childList;
	}
	
	@SuppressWarnings("unchecked")
	public void add(MutableTreeNode newChild) {
		// The cast rejects any other node type with a ClassCastException before it is attached.
		super.add( (DBTableTreeNode) newChild);
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public void remove(MutableTreeNode childToRemove) {
		super.remove(childToRemove);
	}

	@Override
	public String toString() {
		String strToShow = getTableName();
		return strToShow;
	}
}
