package telnerex.ida.filerepl.fanin.qexplorer;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.image.ImageManager;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * <p>
 * A node in the QExplorer Tree.
 * <p>
 * All the nodes shown in the QExplorer tree must extend from this class.
 * <p>
 * Nodes must provide their own implementation of the following abstract methods:
 * <ul>
 * <li>loadChildrenFromServer()
 * <li>initTableDataContainer()
 * <li>createTableRowEntry()
 * </ul>
 */

public abstract class QAbstractNode extends DefaultMutableTreeNode implements CommCellAware {

    // Ivars
    private static final String REFRESH = StringBank.REFRESH.getI18n();

    protected TableDataContainer tableDataContainer;
    private boolean isTableOnlyNode;
    private Icon icon = ImageManager.getInstance().getIcon("commCellIcon");
    protected QRootNode qRootNode;

    private IContext context;

    public IContext getContext() {
        return context;
    }

    public void setContext(IContext context) {
        this.context = context;
    }

    /**
     * Constructor.
     *
     * @param userObject
     * The data associated with this node. Should be a String object.
     *
     * @param allowsChildren
     * True if node allowed to have children; false otherwize
     *
     * @param root
     * Reference to the root node of the tree.
     */
    public QAbstractNode(Object userObject, boolean allowsChildren, QRootNode root) {
        this(userObject, allowsChildren, false, root);
    }

    /**
     * Constructor.
     *
     * @param userObject
     * The data associated with this node. Should be a String object.
     *
     * @param allowsChildren
     * True if node allowed to have children; false otherwize
     *
     * @param isTableOnlyNode
     * True if node should not be added to tree, otherwize only added to list of nodes displayed in
     * the context of a parent node.
     *
     * @param root
     * Reference to the root node of the tree.
     */
    public QAbstractNode(Object userObject, boolean allowsChildren, boolean isTableOnlyNode, QRootNode root) {
        this(userObject, allowsChildren, isTableOnlyNode, false, root);
    }

    /** tricky constructor added, to not add a loading node as part of the construction */

    /**
     * Constructor.
     *
     * @param userObject
     * The data associated with this node. Should be a String object.
     *
     * @param allowsChildren
     * True if node allowed to have children; false otherwize
     *
     * @param isTableOnlyNode
     * True if node should not be added to tree, otherwize only added to list of nodes displayed in
     * the context of a parent node.
     *
     * @param skipLoadingNode
     * False if a loading node should be added when the node is created.
     *
     * @param root
     * Reference to the root node of the tree.
     */
    public QAbstractNode(Object userObject, boolean allowsChildren, boolean isTableOnlyNode,
            boolean skipLoadingNode, QRootNode root) {
        // initTableDataContainer runs from this constructor, before any subclass field
        // initializers. An override can't rely on subclass fields. It must assign
        // tableDataContainer here unless the node is table-only or skips the loading node, because
        // addLoadingNode below writes a row into it.
        super(userObject, allowsChildren);
        if (root != null) {
            context = root.getContext();
        }
        this.qRootNode = root;

        initTableDataContainer();
        // Only tree nodes get a loading placeholder. The field isTableOnlyNode is assigned after
        // this, so it is still false while initTableDataContainer and addLoadingNode run.
        if (!isTableOnlyNode && !skipLoadingNode) {
            addLoadingNode(allowsChildren);
        }
        this.isTableOnlyNode = isTableOnlyNode;
    }

    /**
     * Adds a loading node under this node.
     */
    private void addLoadingNode(boolean allowsChildren) {
        // If this node disallows children, the loading node is made table-only. It then shows only
        // as a table row, since DefaultMutableTreeNode.add rejects children on such a node.
        QLoadingNode node = new QLoadingNode(!allowsChildren, getRoot());
        addNode(node);
    }

    /**
     * Removes children nodes, including the loading node.
     */
    public void removeChildren() {
        // This drops only tree children. Table-only children were never added to the child list,
        // so clearing the rows is what removes them.
        super.removeAllChildren();
        tableDataContainer.removeAllRows();
    }

    /**
     * Loads the children of this node.
     * <p>
     * If this node is already loaded, then it's children are reloaded. All of its current children
     * are removed.
     * <p>
     * Children are loaded by calling {@link #loadChildrenFromServer()}, which must be implemented
     * by sub-classes.
     */
    public final void loadChildren() {
        // If node is already loaded, so first remove current children and show loading status
        // while we load the children again.
        if (isLoaded()) {
            // Swapping in a loading node here makes isLoaded false until the new children replace
            // it.
            removeChildrenAndshowLoadingStatus();
        }

        // Changes the cursor to "busy" status.
        showBusyCursor();

        // Loads children from the server. This is implemented by subclasses, and could be slow...
        List<QAbstractNode> children = loadChildrenFromServer();

        // Changes the cursor to the default status.
        showDefaultCursor();

        // Removes the children.
        // This has to be done after loading the children from the server above to make sure the
        // user has something to see while waiting for the children to be loaded.
        removeChildren();

        // Add new children.
        if (children != null && children.size() > 0) {
            // Each child gets both a tree entry, unless it is table-only, and a table row.
            for (QAbstractNode child : children) {
                addNode(child);
            }
        }
    }

    /**
     * Removes all the children nodes, and adds a loading/processing node.
     * <p>
     * This method can be called both on load and reload when the load process can take a long time.
     */
    public void removeChildrenAndshowLoadingStatus() {
        removeChildren();
        // The loading node's placement follows the same rule as in the constructor.
        addLoadingNode(getAllowsChildren());
    }

    /**
     * Returns the children of this node, which are generally loaded from the server.
     * <p>
     * This method is implemented by sub-classes as per the requirement.
     *
     * @return
     * children of this node.
     */
    protected abstract List<QAbstractNode> loadChildrenFromServer();

    /**
     * Returns whether this node is loaded.
     * <p>
     * Sub-classes may override this method if required.
     *
     * @return
     * true if loaded; false otherwize.
     */
    public boolean isLoaded() {
        return !containsLoadingNode();
    }

    /**
     * Returns whether this node has a loading node as its child.
     */
    private boolean containsLoadingNode() {
        // A node with zero children counts as loaded. Only a single loading child, or a single
        // loading row for a childless node, marks it as unloaded.
        boolean loading = false;
        if (getAllowsChildren()) {
            if (getChildCount() == 1) {
                QAbstractNode child = (QAbstractNode) getChildAt(0);
                loading = child.isLoadingNode();
            }
        } else {
            loading = getTableDataContainer().containsLoadingNode();
        }
        return loading;
    }

    /**
     * Returns false. Only loading node implements the "isLoadingNode" method, and returns true.
     * <p>
     * In other words, if a child node returns true for "isLoadingNode", then this node is not
     * considered to be loaded.
     * <p>
     * Note: Only sub-class QLoadingNode can override this method and return true.
     */
    public boolean isLoadingNode() {
        return false;
    }

    /**
     * Creates the table data container for this node.
     * <p>
     * This method is implemented by sub-classes to create a table data container.
     */
    protected abstract void initTableDataContainer();

    /**
     * Returns the table data container for this node. The table data container contains all of the
     * data included in a dynamically generated table.
     * <p>
     *
     * @return
     * the table data container for this node.
     */
    public TableDataContainer getTableDataContainer() {
        return tableDataContainer;
    }

    @Override
    public QAbstractNode getChildAt(int index) {
        // Every child must be a QAbstractNode, or this cast fails.
        return (QAbstractNode) super.getChildAt(index);
    }

    /**
     * Creates a {@link TableRowEntry} instance that holds how this node data should be displayed as
     * a table row.
     * <p>
     * This method is implemented by sub-classes as per the requirement
     */
    public abstract TableRowEntry createTableRowEntry();

    /**
     * Adds the given node as a child of this node, and adds a table row entry.
     *
     * @param node
     * the node to add.
     */
    public void addNode(QAbstractNode node) {
        // Table-only nodes still get a row. The tree step decides only whether they become tree
        // children.
        addNodeToTree(node);
        addNodeToTable(node);
    }

    /**
     * Creates a table row entry for the given node, and adds it as a row to this node's table.
     *
     * @param node
     * the node to add a row entry for.
     */
    private void addNodeToTable(QAbstractNode node) {
        TableRowEntry entry = node.createTableRowEntry();
        tableDataContainer.addRow(entry);
    }

    /**
     * Adds the given node to the tree as a child of this node.
     *
     * @param node
     * the node to add a row entry for.
     */
    private void addNodeToTree(QAbstractNode node) {
        if (!node.isTableOnlyNode()) {
            // DefaultMutableTreeNode.add also detaches the node from any previous parent.
            super.add(node);
        } else {
            // The parent link is set without listing the node as a child. getParent, and so
            // QExplorer.selectTreeNode, can still find the owning tree node.
            node.setParent(this);
        }
    }

    /**
     * Returns whether this node is to be included in the tree as a child node or not.
     *
     * @return
     * true if this node should not be added to the tree.
     */
    public boolean isTableOnlyNode() {
        return isTableOnlyNode;
    }

    /**
     * Creates a default table entry, where column 0 contains the user object (name) of the node.
     *
     * @param objectsInRow
     * the default objects to be part of the row.
     *
     * @return
     * the default row.
     */
    protected TableRowEntry createDefaultTableRowEntry(Object[] objectsInRow) {
        // The values are copied into a growable list, so later changes to objectsInRow do not
        // reach the row.
        ArrayList<Object> values = new ArrayList<Object>(Arrays.asList(objectsInRow));
        TableRowEntry entry = new TableRowEntry(values, this);
        return entry;
    }

    /**
     * Returns a menu to be displayed when the user right-clicks on a table for this node's tab.
     *
     * @return
     * a popup menu for this node.
     */
    public JPopupMenu getPopupMenu() {
        JPopupMenu menu = new JPopupMenu();
        // Table-only nodes get an empty menu because they cannot be reloaded on their own.
        if (!isTableOnlyNode()) {
            menu.add(new RefreshAction(this));
        }
        return menu;
    }

    /**
     * Returns the default action for a table tab for this node.
     * <p>
     * By default, when the user double-clicks on a node in a tree, its children are loaded and displayed in
     * the node's table tab. However, this action can be overridden by clients.
     *
     * @return
     * the default action for this node
     */
    public Action getDefaultAction() {
        return new ExpandAction(this);
    }

    /**
     * Action used to display a node's table.
     */
    public static class ExpandAction extends AbstractAction {

        private QAbstractNode node;

        /**
         * Constructor.
         *
         * @param node
         * the node that the action should be executed upon.
         */
        public ExpandAction(QAbstractNode node) {
            this.node = node;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Double-click on a table-only row does nothing. For other rows it selects the tree
            // node, and the tree selection listener then loads and shows its table.
            if (!node.isTableOnlyNode()) {
                expandNode();
            }
        }

        /**
         * Expands the node whose table defined this action.
         */
        private void expandNode() {
            node.getRoot().informTableRowDoubleClicked(node);
        }
    }

    /**
     * Action used to refresh a node's table.
     */
    public static class RefreshAction extends AbstractAction {

        private QAbstractNode node;

        /**
         * Constructor
         *
         * @param node
         * the node that the action should be executed upon.
         */
        public RefreshAction(QAbstractNode node) {
            super(REFRESH);
            this.node = node;
        }

        @Override
        public void actionPerformed(ActionEvent e) {

            // A table-only node has no tree entry to select or reload.
            if (node.isTableOnlyNode()) {
                return;
            }

            // Select the tree node.
            node.selectTreeNode();

            // Remove any existing children and show loading status.
            node.removeChildrenAndshowLoadingStatus();

            SwingWorker worker = new SwingWorker() {

                @Override
                public Object construct() {
                    node.reloadNode();
                    return null;
                }

                @Override
                public void finished() {
                    node.selectTreeNode();
                    // Selecting an already selected path fires no selection event, so the tree
                    // model and table are refreshed explicitly.
                    node.refreshTableAndTreeModel();
                }
            };

            worker.start();
        }
    }

    @Override
    public QAbstractNode getParent() {
        return (QAbstractNode) super.getParent();
    }

    /**
     * Reloads this node and its children.
     */
    public void reloadNode() {
        // Refresh children
        loadChildren();
    }

    /**
     * Selects this tree node in the explorer.
     */
    public void selectTreeNode() {
        getRoot().selectTreeNode(this);
    }

    /**
     * Changes the cursor to "busy" status.
     */
    public void showBusyCursor() {
        getRoot().showBusyCursor();
    }

    /**
     * Changes the cursor to the default status.
     */
    public void showDefaultCursor() {
        getRoot().showDefaultCursor();
    }

    /**
     * Refreshes both the tree and the table.
     */
    public void refreshTableAndTreeModel() {
        getRoot().refreshTableAndTreeModel(this);
    }

    @Override
    public QRootNode getRoot() {
        // This returns the stored root rather than walking parents. It is null for a node built
        // with a null root, unless that node is a QRootNode.
        return qRootNode;
    }

    /**
     * All nodes start with the same shared icon unless setTreeCellIcon replaces it.
     */
    public Icon getTreeCellIcon() {
        return icon;
    }

    public void setTreeCellIcon(Icon icon) {
        this.icon = icon;
    };
}
