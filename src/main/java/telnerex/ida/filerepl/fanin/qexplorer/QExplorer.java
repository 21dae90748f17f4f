package telnerex.ida.filerepl.fanin.qexplorer;

import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * <p>
 * An explorer in the Query Explorer.
 * <p>
 * The explorer contains a tree and a table. In addition, it listens for events.
 * <p>
 * To create an instance of this class, a reference to the root node of the tree has to be passed.
 */

public class QExplorer extends JPanel implements ShowPopupInterface {

    // Ivars
    private QRootNode root;

    // Swing Components
    private DefaultTreeModel treeModel;
    private JTree tree;
    private NTable table;
    private MyTableModel tableModel;

    /**
     * Constructor.
     *
     * @param root
     * Reference to the root node of the tree.
     */
    public QExplorer(QRootNode root) {
        super(new BorderLayout(5, 5));
        this.root = root;
        // The root must know this explorer before anything calls back through it, for example the
        // cursor, selection or refresh calls.
        this.root.setExplorer(this);
        JSplitPane splitPane = createSplitPane();
        add(splitPane, BorderLayout.CENTER);
    }

    private JSplitPane createSplitPane() {

        // Create both tree and table models.
        initTreeAndTable();

        // Add both tree and table to a split pane
        JSplitPane pane = layoutComponents();
        return pane;

    }

    private JSplitPane layoutComponents() {
        JScrollPane treeScrollPane = new JScrollPane(tree);
        Dimension minimumSize = new Dimension(150, 120);
        treeScrollPane.setMinimumSize(minimumSize);
        Dimension preferredSize = new Dimension(200, 400);
        treeScrollPane.setPreferredSize(preferredSize);
        // With continuous layout off, the panes are resized only when the divider is released.
        boolean continuousLayout = false;
        JSplitPane pane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, continuousLayout, treeScrollPane, table);
        return pane;
    }

    private void initTreeAndTable() {

        // Tree model
        treeModel = new DefaultTreeModel(root);

        // Tree
        tree = new JTree(treeModel);
        // With single selection, the last component of an event path is the one selected node.
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        // Collapse all
        tree.collapseRow(0);
        tree.addTreeExpansionListener(new MyTreeExpansionListener());
        tree.addTreeSelectionListener(new MyTreeSelectionListener());
        tree.addMouseListener(new TreePopupTrigger());
        tree.setCellRenderer(new MyTreeCellRenderer());
        Utilities.resetRowHeight(tree);

        // Table Model
        tableModel = new MyTableModel();
        // The root's container is shown until a tree node is selected. A QRootNode subclass must
        // have created it by now.
        TableDataContainer imageDM = root.getTableDataContainer();
        tableModel.setDataContainer(imageDM);

        // Table
        table = new NTable(tableModel);

        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // The table calls back through ShowPopupInterface for row selection, double-click and
        // right-click.
        table.setShowPopupInterface(this);
        tree.expandRow(0);
    }

    /**
     * A listener that listens for the event of a new selection in the tree.
     */
    private class MyTreeSelectionListener implements TreeSelectionListener {

        /**
         * Invoked when the target of the listener has changed its selection.
         */
        @Override
        public void valueChanged(final TreeSelectionEvent e) {

            // The table is switched on the event thread before loading starts. An unloaded node
            // therefore shows its single loading row while the worker runs.
            changeTableModelBasedOnSelectedNode(e);

            // Loads the selected node asynchronously.
            SwingWorker worker = new SwingWorker() {

                QAbstractNode selectedNode;

                @Override
                public Object construct() {
                    selectedNode = (QAbstractNode) e.getPath().getLastPathComponent();
                    // If the node is not loaded, waits until the node is loaded then sets the
                    // data in the table.
                    if (!selectedNode.isLoaded()) {
                        // Already loaded nodes are not fetched again. Only RefreshAction reloads
                        // them.
                        selectedNode.loadChildren();
                    }
                    return null;
                }

                @Override
                public void finished() {
                    tableModel.setDataContainer(selectedNode.getTableDataContainer());
                    // Different nodes may have different column sets, so a structure change is
                    // fired here and not only a data change.
                    tableModel.fireTableStructureChanged();
                }
            };

            worker.start();
        }

        /**
         * Changes the table model from this node's children based on the selected tree node.
         */
        private void changeTableModelBasedOnSelectedNode(TreeSelectionEvent e) {
            QAbstractNode node = (QAbstractNode) e.getPath().getLastPathComponent();
            TableDataContainer imageDM = node.getTableDataContainer();
            tableModel.setDataContainer(imageDM);
            table.fireTableDataChanged();
        }
    }

    /**
     * On a tree expansion, sets the table model from this node's children.
     */
    private class MyTreeExpansionListener implements TreeExpansionListener {

        @Override
        public void treeCollapsed(TreeExpansionEvent e) {
        }

        @Override
        public void treeExpanded(final TreeExpansionEvent event) {

            // Loads the expanded node asynchronously.
            SwingWorker worker = new SwingWorker() {

                QAbstractNode expandedNode;

                @Override
                public Object construct() {
                    expandedNode = (QAbstractNode) event.getPath().getLastPathComponent();
                    // If the node is not loaded, waits until the node is loaded then sets the
                    // data in the table.
                    if (!expandedNode.isLoaded()) {
                        expandedNode.loadChildren();
                    }
                    return null;
                }

                @Override
                public void finished() {
                    // The tree is rebuilt from this node so that the new children replace the
                    // loading node. The table also switches to the expanded node, even if another
                    // node is selected.
                    treeModel.reload(expandedNode);
                    tableModel.setDataContainer(expandedNode.getTableDataContainer());
                    table.fireTableDataChanged();
                }
            };
            worker.start();
        }
    }

    /**
     * Mouse adapter to determine whether to show a popup menu of right-clicking of the mouse.
     */
    private class TreePopupTrigger extends MouseAdapter {

        @Override
        public void mouseReleased(MouseEvent e) {
            // The popup trigger flag is platform dependent on release, so a right-button release
            // is accepted as well.
            if (e.isPopupTrigger() || e.getButton() == MouseEvent.BUTTON3) {
                int x = e.getX();
                int y = e.getY();
                TreePath path = tree.getPathForLocation(x, y);
                // Popup menu not shown when there is no row at the clicked location.
                if (path == null) {
                    return;
                }
                // Make this path to the tree node as selected and visible in the pane.
                tree.setSelectionPath(path);
                tree.scrollPathToVisible(path);
                // Show the popup menu of the clicked node.
                QAbstractNode node = getLastNode(path);
                JPopupMenu menu = node.getPopupMenu();
                menu.show(tree, x, y);
            }
        }
    }

    /**
     * Returns the last node in the TreePath.
     */
    private QAbstractNode getLastNode(TreePath path) {
        return (QAbstractNode) path.getLastPathComponent();
    }

    /**
     * Forwards the event to process the table double clicking.
     *
     * @param node
     * QAbstractNode associated with the table.
     */
    public void informTableRowDoubleClicked(QAbstractNode node) {
        selectTreeNode(node);
    }

    private class MyTableModel extends AbstractTableModel {

        private TableDataContainer dataContainer;

        /**
         * Constructor.
         */
        public MyTableModel() {
            // An empty zero-column container keeps the model usable before any node is shown.
            dataContainer = new TableDataContainer(new String[0]);
        }

        @Override
        public Class<?> getColumnClass(int columnIndex) {
            return getDataContainer().getColumnClass(columnIndex);
        }

        @Override
        public String getColumnName(int columnIndex) {
            return getDataContainer().getColumnName(columnIndex);
        }

        @Override
        public int getColumnCount() {
            return getDataContainer().getColumnCount();
        }

        @Override
        public int getRowCount() {
            return getDataContainer().getRowCount();
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            return getDataContainer().getValueAt(rowIndex, columnIndex);
        }

        /**
         * This does not fire table events. Callers must fire them afterwards.
         */
        public void setDataContainer(TableDataContainer dataContainer) {
            this.dataContainer = dataContainer;
        }

        private TableDataContainer getDataContainer() {
            return dataContainer;
        }
    }

    /**
     * Selects the first selected row of the table.
     */
    @Override
    public void tableRowSelect() {
        int selection[] = table.getUnsortedSelectedRows();
        int row;
        if (selection == null || selection.length == 0) {
            return;
        }
        row = selection[0];
        table.setSelectedRow(row);
    }

    /**
     * Called when the table supports a default action upon mouse left-button double-click.
     */
    @Override
    public void defaultPopupAction() {
        // The anchor index is used directly as the container row index. A value of -1 means
        // nothing is anchored.
        if (table.getSelectionModel().getAnchorSelectionIndex() > -1) {
            QAbstractNode node = tableModel.getDataContainer()
                    .getNodeAt(table.getSelectionModel().getAnchorSelectionIndex());
            if (node != null) {
                Action action = node.getDefaultAction();
                // A null event is passed. ExpandAction does not read it.
                action.actionPerformed(null);
            }
        }
    }

    /**
     * Called when the table supports a popup menu upon mouse right-button release.
     */
    @Override
    public void popupAction(MouseEvent e) {
        if (table.getSelectionModel().getAnchorSelectionIndex() > -1) {
            QAbstractNode node = tableModel.getDataContainer()
                    .getNodeAt(table.getSelectionModel().getAnchorSelectionIndex());
            if (node != null) {
                JPopupMenu menu = node.getPopupMenu();
                menu.show(e.getComponent(), e.getX(), e.getY());
            }
        }
    }

    private class MyTreeCellRenderer extends DefaultTreeCellRenderer {

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                boolean expanded, boolean leaf, int row, boolean hasFocus) {
            Component comp = super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);

            if (value instanceof QAbstractNode) {
                QAbstractNode n = (QAbstractNode) value;
                Icon treeCellIcon = n.getTreeCellIcon();
                if (treeCellIcon != null) {
                    // setIcon replaces the icon that super chose for this cell. The open, closed
                    // and leaf icons are overwritten on the shared renderer too.
                    setIcon(treeCellIcon);
                    setClosedIcon(treeCellIcon);
                    setOpenIcon(treeCellIcon);
                    setLeafIcon(treeCellIcon);
                }
            }

            return comp;
        }
    }

    /**
     * Refreshes both the tree and the table.
     *
     * @param node
     * the node of interest to be updated.
     */
    public void refreshTableAndTreeModel(QAbstractNode node) {
        treeModel.reload(node);
        table.fireTableDataChanged();
    }

    /**
     * Selects the given tree node in the tree.
     *
     * @param node
     * the node of interest to be selected.
     */
    public void selectTreeNode(QAbstractNode node) {
        QAbstractNode node2Select = node;
        // Table-only nodes are not in the tree, so their parent, set by addNodeToTree, is selected
        // instead.
        if (node.isTableOnlyNode()) {
            node2Select = node.getParent();
        }
        TreePath treePath = new TreePath(treeModel.getPathToRoot(node2Select));
        tree.setSelectionPath(treePath);
    }

    /**
     * Changes the cursor to "busy" status.
     */
    public void showBusyCursor() {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    /**
     * Changes the cursor to the default status.
     */
    public void showDefaultCursor() {
        setCursor(Cursor.getDefaultCursor());
    }

}
