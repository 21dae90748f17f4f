/*
 * A tree-table model over TreeNode roots: child counts, children and leaf status come straight
 * from each node's child list, and the caller supplies the column names and count. It also keeps a
 * set of row indices that callers record and query to carry a selection across edits, plus a
 * loading flag that callers set and read.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.TreeTableModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class DestinationPathModel extends TreeTableModel {

	private HashMap<Object, Object[]> dataMaps;
	private int columnCount = 0;
	private String[] columns;
	private boolean isLoading;
	private HashSet<Integer> selectedRows = new HashSet<Integer>();
	
	/**
	 * @description
	 * @param roots
	 */
	public DestinationPathModel(List<TreeNode> roots) {
		// This form sets no columns, so the column count is 0 and getColumnName has no array to
		// read.
		super(roots);
		dataMaps = new HashMap<Object, Object[]>();
	}
	
	/**
	 * getColumnName indexes columnName directly, so a colSize larger than that array gives
	 * out-of-range errors for the extra columns.
	 */
	public DestinationPathModel(List<TreeNode> roots, String[] columnName,int colSize) {
		super(roots);
		dataMaps = new HashMap<Object, Object[]>();
		columns = columnName;
		columnCount = colSize;
	}
	
	//number of tree columns
	public int getColumnCount() {
		return columnCount;
	}

	//first column is not editable, the others are
	public boolean isCellEditable(int row, int col) {
		// Every column except the first is editable, whatever the row.
		if (col == 0) {
			return false;
		}
		if (col == 0) {
			return false;
		} else {
			return true;
		}
	}
	
	public String getColumnName(int column) {
		return columns[column];        
	}

	public int getChildCount(Object parent) {

		return ((TreeNode) parent).getChildrenCount();
	}

	public Object getChild(Object parent, int index) {
		
		return ((TreeNode) parent).getChildren().get(index);
	}

	public boolean isLeaf(Object node) {
		
		// A node with an empty child list is a leaf, so a node shows as expandable only once it
		// has at least one child.
		return ((TreeNode)node).getChildren().size() == 0;
	}
	
	public String getDisplayString(TreeNode dataStore){
		return dataStore.toString();
	}
	public void setLoading(boolean isLoad) {
		isLoading = isLoad;
	}
	
	public boolean isLoading() {
		return isLoading;
	}
	
	public void retainSelection(int[] rows) {
		// Row indices build up across calls until clearRetainSelection; a repeated row is stored
		// once.
		if (rows == null) {
			return;
		}
		
		for (int row : rows) {
			selectedRows.add(row);
		}	
	}
	
	public void clearRetainSelection() {
		selectedRows.clear();
	}
	
	public boolean isRowSlected(int row) {
		return selectedRows.contains(row);
	}
	
	public int getRetainRowSelectionCount() {
		return selectedRows.size();
	}
	
	public HashSet<Integer> retainSelectionRows() {
		// Returns the live set, so changes the caller makes show up in later queries.
		return selectedRows;
	}
}
