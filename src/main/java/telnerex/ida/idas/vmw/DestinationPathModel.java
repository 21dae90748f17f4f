/*
 * Tree-table model over StringSplitTreeModel.TreeNode roots, where the first column shows the node
 * itself and later columns hold values stored per node in a map. The tree structure comes straight
 * from each node's child list. Cell values live in this model rather than in the nodes, so a cell
 * is null until setValueAt has stored a value for it.
 */
package telnerex.ida.idas.vmw;

import com.jidesoft.grid.TreeTableModel;

import telnerex.components.StringBank;

import java.util.HashMap;
import java.util.List;

public class DestinationPathModel extends TreeTableModel {

    // values of the columns after the tree column, keyed by node
    private HashMap<Object, Object[]> dataMaps = new HashMap<Object, Object[]>();
    /**
     * Default headers for the non-tree columns; the second constructor replaces them, and
     * getColumnCount and getColumnName follow whichever array is set.
     */
    private String[] columns = new String[]{
        StringBank.Resource_Pools.getI18n(),
        StringBank.SUBCLIENT_NAME.getI18n()
    };

    public DestinationPathModel(List<StringSplitTreeModel.TreeNode> treeRoots) {
        super(treeRoots);
    }

    public DestinationPathModel(List<StringSplitTreeModel.TreeNode> treeRoots, String[] columns) {
        super(treeRoots);
        this.columns = columns;
    }

    /**
     * Level 0 is the tree column. Level n reads slot n - 1 of the node's array, so levels 1 and 2
     * use slots 0 and 1, and a node with nothing stored gives null.
     */
    public Object getValueAt(Object object, int level) {
    	if (level == 0){
    		return object ;
    }
        Object[] o = dataMaps.get(object);
        return o != null ? o[level - 1] : null;
    }

    /**
     * The value comes first and the node second. A node's array is created on first use with two
     * slots, so setting level 2 on a new node leaves slot 0 null.
     */
    public void setValueAt(Object object, Object object1, int level) {
        if (level == 0) {
            return;
        }

        Object[] pair = dataMaps.get(object1);
        if (pair == null) {
            pair = new Object[2];
            dataMaps.put(object1, pair);
        }
        pair[level - 1] = object;
    }

    @Override
    public int getColumnCount() {
        return columns.length;
    }

    @Override
    public boolean isCellEditable(int row, int level) {
    	// Only the tree column is read-only, matching setValueAt, which ignores level 0.
    	return (level != 0);    
    }

    @Override
    public String getColumnName(int col) {
    	return columns[col];    
    }

    public int getChildCount(Object object) {
        return ((StringSplitTreeModel.TreeNode) object).getChildrenCount();
    }

    public Object getChild(Object object, int index) {
        return ((StringSplitTreeModel.TreeNode) object).getChildren().get(index);
    }

    public boolean isLeaf(Object object) {
        return (((StringSplitTreeModel.TreeNode) object).getChildren().size() == 0);
    }

    private String getDisplayString(StringSplitTreeModel.TreeNode object) {        
        return object.toString();
    }
}
