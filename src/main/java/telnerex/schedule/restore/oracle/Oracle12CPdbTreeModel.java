/*
 * Adapts lists of Oracle12CPdbTreeNode to a JIDE TreeTableModel: child counts, children and leaf
 * status are read from each node's children list, and column names come from the array given at
 * construction.
 */
package telnerex.schedule.restore.oracle;

import com.jidesoft.grid.TreeTableModel;

import java.util.List;

public class Oracle12CPdbTreeModel extends TreeTableModel {

	private int columnCount = 0;
	private String[] columns = null;

	/**
	 * columns needs at least colcount names, since getColumnName indexes it directly.
	 */
	public Oracle12CPdbTreeModel(List<Oracle12CPdbTreeNode> rootNodes, String[] columns, int colcount){
		super(rootNodes);		
		this.columns = columns;
		columnCount = colcount;
	}

	public int getColumnCount() {
		return columnCount;
	}
	
	/**
	 * Column 0 is read-only; every other column reports as editable.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        if (columnIndex == 0)
        {
            return false;
        }
        return true;
    }
    
	public String getColumnName(int column){
		return this.columns[column];
	}
	
	public int getChildCount(Object node) {
		return ((Oracle12CPdbTreeNode)node).getChildrenCount();		
	}
	
	public Object getChild(Object node, int i) {
		return ((Oracle12CPdbTreeNode)node).getChildren().get(i);		
	}
	
	/**
	 * A tablespace holding only its DUMMY placeholder has one child, so it is not a leaf.
	 */
	public boolean isLeaf(Object node) {
		return ((Oracle12CPdbTreeNode)node).getChildren().size() == 0;
	}
	
	private String getDisplayString(Oracle12CPdbTreeNode node) {
		return node.toString();
	}
}
