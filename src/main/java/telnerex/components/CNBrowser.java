package telnerex.components;

import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureListener;
import telnerex.features.FeatureFactory;
import telnerex.features.summary.SummaryFeature;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.Browseable;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The CommCell browser of the navigation pane: the tree of the CommCell's entities, rooted at the
 * master CommServe's browser root node. Selecting a node makes it the current node and shows its
 * summary (SummaryFeature.createFeature) through the FeatureFactory, in the summary window already
 * open or, when asked, in a new one. A right click on a node shows the node's menu.
 */
public class CNBrowser extends JPanel implements TreeSelectionListener, TreeWillExpandListener
{
    private static CNBrowser browser;

    private final DefaultTreeModel model;
    private final JTree tree;
    private Browseable currentNode;
    // set while the tree selection is changed by the program, so valueChanged shows nothing
    private boolean adjusting;

    public static synchronized CNBrowser instance()
    {
        if (browser == null)
            browser = new CNBrowser();
        return browser;
    }

    private CNBrowser()
    {
        super(new BorderLayout());
        model = new DefaultTreeModel(CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()), true);
        tree = new JTree(model);
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        tree.setShowsRootHandles(true);
        tree.addTreeSelectionListener(this);
        tree.addTreeWillExpandListener(this);
        tree.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                showPopup(e);
            }

            public void mouseReleased(MouseEvent e)
            {
                showPopup(e);
            }
        });
        add(new JScrollPane(tree), BorderLayout.CENTER);
    }

    /** A popup trigger on a node selects it and shows the node's menu. */
    private void showPopup(MouseEvent e)
    {
        TreePath path = e.isPopupTrigger() ? tree.getPathForLocation(e.getX(), e.getY()) : null;
        if (path == null || !(path.getLastPathComponent() instanceof CommNetTreeNode))
            return;
        tree.setSelectionPath(path);
        ((CommNetTreeNode) path.getLastPathComponent()).showPopupMenu(e);
    }

    /** The node whose summary was shown last (null before the first). */
    public Browseable getCurrentNode()
    {
        return currentNode;
    }

    /**
     * Makes node the current node: selects it in the tree and shows its summary, in a new window
     * when newWindow is set. A node that is already current is shown again only when force is set.
     */
    public void nodeChanged(Browseable node, boolean force, boolean newWindow)
    {
        if (node == null || (node == currentNode && !force && !newWindow))
            return;
        selectInTree(node.getBrowsePath());
        showNode(node, newWindow, null);
    }

    /** Shows the last node of path (the nodes from the root down), as nodeChanged does. */
    public void expandPath(Object[] path, boolean force)
    {
        expandPath(path, force, false);
    }

    public void expandPath(Object[] path, boolean force, boolean newWindow)
    {
        if (path == null || path.length == 0)
            return;
        nodeChanged((Browseable) path[path.length - 1], force, newWindow);
    }

    /** Selects the last node of path in the tree without showing anything (its view is already shown). */
    public void expandPathTreeOnly(Object[] path)
    {
        if (path == null || path.length == 0)
            return;
        selectInTree(path);
        currentNode = (Browseable) path[path.length - 1];
    }

    /** Opens node: its parents are expanded, it is selected and its summary is shown. */
    public void expandNode(Browseable node)
    {
        expandNode(node, null);
    }

    /** As expandNode(node); listener, if any, is told of the events of the summary shown. */
    public void expandNode(Browseable node, FeatureListener listener)
    {
        if (node == null)
            return;
        selectInTree(node.getBrowsePath());
        showNode(node, false, listener);
    }

    /** Opens the summary of node in a new window. */
    public void showNewSummaryWindow(Browseable node)
    {
        showNode(node, true, null);
    }

    /** The nodes below root have changed (e.g. a CommCell was added or replaced): the tree is rebuilt below it. */
    public void updateTreeModel(CommNetTreeNode root)
    {
        model.nodeStructureChanged(root);
    }

    /**
     * A node's data has changed: its label is redrawn, and when its children were reloaded
     * (one of JExplorer's reload notifications, or the end of a load) its subtree is rebuilt,
     * staying expanded; a node
     * that its open parent does not show yet rebuilds the parent's subtree.
     */
    public void updateData(CommNetTreeNode node, int updateRow)
    {
        if (node == null || !isInTree(node))
            return;
        if (updateRow == JExplorer.NOTIFY_FIRE_TABLE_DATA_CHANGED || updateRow == JExplorer.NOTIFY_TABLE_DATA_RELOAD
                || updateRow == JExplorer.NOTIFY_RELOAD_CHILDREN_REQUESTED || updateRow == JExplorer.NOTIFY_STATUS_FLAG_CHANGED) {
            TreePath path = new TreePath(node.getPath());
            boolean expanded = tree.isExpanded(path);
            model.nodeStructureChanged(node);
            if (expanded)
                tree.expandPath(path);
        } else if (node.getParent() instanceof DefaultMutableTreeNode
                && tree.isExpanded(new TreePath(((DefaultMutableTreeNode) node.getParent()).getPath()))
                && tree.getRowForPath(new TreePath(node.getPath())) < 0) {
            // The node was added below an open parent off the event thread and the tree has not
            // shown it yet: the parent's subtree is rebuilt, staying open.
            TreePath parentPath = new TreePath(((DefaultMutableTreeNode) node.getParent()).getPath());
            model.nodeStructureChanged(node.getParent());
            tree.expandPath(parentPath);
        } else {
            model.nodeChanged(node);
        }
    }

    /** Loads the current node's children again. */
    public void refresh()
    {
        if (currentNode == null)
            return;
        currentNode.repopulate();
        CommNetTreeNode node = currentNode.getCommnetTreeNode();
        if (node != null && isInTree(node))
            model.nodeStructureChanged(node);
    }

    /** Clears the tree selection (another view became active), so that a click on any node shows it again. */
    public void resetSelection()
    {
        adjusting = true;
        try {
            tree.clearSelection();
        } finally {
            adjusting = false;
        }
    }

    public void focusOnTree()
    {
        tree.requestFocusInWindow();
    }

    /** The console closes or reconnects: the next instance() builds a new browser. */
    public void exit()
    {
        tree.removeTreeSelectionListener(this);
        tree.removeTreeWillExpandListener(this);
        currentNode = null;
        synchronized (CNBrowser.class) {
            if (browser == this)
                browser = null;
        }
    }

    public void valueChanged(TreeSelectionEvent e)
    {
        if (adjusting || !e.isAddedPath())
            return;
        Object node = e.getPath().getLastPathComponent();
        if (node instanceof Browseable && node != currentNode)
            showNode((Browseable) node, false, null);
    }

    /** Starts loading the children of a node before it opens. */
    public void treeWillExpand(TreeExpansionEvent event)
    {
        Object node = event.getPath().getLastPathComponent();
        if (node instanceof CommNetTreeNode)
            ((CommNetTreeNode) node).expand();
    }

    public void treeWillCollapse(TreeExpansionEvent event)
    {
    }

    private void showNode(Browseable node, boolean newWindow, FeatureListener listener)
    {
        if (node == null)
            return;
        currentNode = node;
        node.selected();
        CommNetTreeNode treeNode = node.getCommnetTreeNode();
        Feature feature = SummaryFeature.createFeature(treeNode != null ? treeNode : (CommNetTreeNode) node);
        if (feature == null)
            return;
        if (listener != null)
            feature.addFeatureListener(listener);
        FeatureFactory.getFactory().showFeature(feature, newWindow);
    }

    private boolean isInTree(TreeNode node)
    {
        TreeNode root = (TreeNode) model.getRoot();
        for (TreeNode n = node; n != null; n = n.getParent()) {
            if (n == root)
                return true;
        }
        return false;
    }

    private void selectInTree(Object[] path)
    {
        if (path == null || path.length == 0 || !(path[path.length - 1] instanceof DefaultMutableTreeNode)
                || !isInTree((TreeNode) path[path.length - 1]))
            return;
        TreePath treePath = new TreePath(((DefaultMutableTreeNode) path[path.length - 1]).getPath());
        adjusting = true;
        try {
            if (treePath.getParentPath() != null)
                tree.expandPath(treePath.getParentPath());
            tree.setSelectionPath(treePath);
            tree.scrollPathToVisible(treePath);
        } finally {
            adjusting = false;
        }
    }
}
