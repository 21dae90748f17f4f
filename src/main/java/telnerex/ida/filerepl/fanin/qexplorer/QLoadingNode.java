package telnerex.ida.filerepl.fanin.qexplorer;

import telnerex.cte.CteStringBank;

import java.util.List;

/**
 * <p>
 * A loading node.
 * <p>
 * Whenever a node is to be included in the query explorer tree, a loading node is first included as
 * a child.
 * <p>
 * If the node's table is shown to the user, then the table has a "Loading..." entry in the first
 * and only row.
 * <p>
 * Finally, the node calls "loadChildren()", which loads its children.
 * <p>
 * After "loadChildren()" completes, the loading node is removed, and the node's table is generated
 * as a combination of its children.
 */

class QLoadingNode extends QAbstractNode {

    private static final String LOADING = CteStringBank.LOADING_DOTS.getI18n();

    /**
     * Constructor.
     *
     * @param isTableOnlyNode
     * True if this node is only shown in the parent's table and not added to the tree.
     *
     * @param root
     * Reference to the root node of the tree.
     */
    public QLoadingNode(boolean isTableOnlyNode, QRootNode root) {
        // The loading node never allows children, and skipLoadingNode is true so it does not get a
        // loading node of its own.
        super(LOADING, false, isTableOnlyNode, true, root);
    }

    @Override
    protected void initTableDataContainer() {
        // Do nothing.
    }

    /**
     * Returns true to indicate that this node is a "Loading" node.
     * <p>
     * See super class for more details. In other words, another node is not loaded as long as it
     * has a child node for which this method returns true.
     * <p>
     * Only this class overrides this method.
     */
    @Override
    public boolean isLoadingNode() {
        return true;
    }

    @Override
    public TableRowEntry createTableRowEntry() {
        // There is one value only. In a wider table the remaining cells read as "" through
        // TableRowEntry.getCellValue.
        return createDefaultTableRowEntry(new Object[]{getUserObject()});
    }

    @Override
    protected List<QAbstractNode> loadChildrenFromServer() {
        return null;
    }
}
