package telnerex.cte.component.tree;

import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;
import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.TreeSearchable;

import telnerex.cte.component.ComponentComboEditor;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Tree of tri-state nodes (CommNetBrowseBaseNode): a click on a node's check icon, or Ctrl+Enter on
 * the selected node, toggles its selection, and every toggle is announced as a "stateChange"
 * property change whose new value is the node. Also the popup editor of a CVComponentComboBox.
 */
public class EntityTree extends CVTree implements ComponentComboEditor, TreeWillExpandListener
{
    /**
     * Told of every node whose selection the user toggles.
     */
    public interface INodeSelection
    {
        void fireNodeSelected(EntityTreeNode node);
    }

    /** Whether a node loads its children when it is expanded. */
    protected boolean populate = true;

    private ValueModel selectionValueModel;

    private INodeSelection nodeSelection;

    private SearchableBar searchBar;

    private JPanel searchBarPanel;

    public EntityTree()
    {
        this(new CommNetBrowseBaseNode(0, ""));
    }

    public EntityTree(TreeNode root)
    {
        this(root, true);
    }

    public EntityTree(TreeNode root, boolean populate)
    {
        this(root, populate, null);
    }

    public EntityTree(TreeNode root, boolean populate, ValueModel selectionValueModel)
    {
        this(root, populate, selectionValueModel, true);
    }

    /**
     * @param populate            nodes load their children when expanded
     * @param selectionValueModel receives the selection made in a combo box popup; a new holder
     *                            when null
     * @param selectable          clicks on the check icons (and Ctrl+Enter) toggle the nodes'
     *                            selection
     */
    public EntityTree(TreeNode root, boolean populate, ValueModel selectionValueModel, boolean selectable)
    {
        super(root);
        this.populate = populate;
        this.selectionValueModel = selectionValueModel != null ? selectionValueModel : new ValueHolder();
        if (root instanceof CommNetBrowseBaseNode)
            ((CommNetBrowseBaseNode) root).setTree(this);
        setCellRenderer(new CommTreeCellRenderer());
        setEditable(false);
        addTreeWillExpandListener(this);
        ToolTipManager.sharedInstance().registerComponent(this);
        if (selectable)
            addSelectionListeners();
    }

    private void addSelectionListeners()
    {
        addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                if (!isEnabled() || !isTriStateClick(e))
                    return;
                TreePath path = getPathForLocation(e.getX(), e.getY());
                if (path != null && path.getLastPathComponent() instanceof CommNetBrowseBaseNode)
                    toggleSelection((CommNetBrowseBaseNode) path.getLastPathComponent());
            }
        });
        addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                // Plain Enter is left to the combo box, which commits the selection with it.
                if (e.getKeyCode() != KeyEvent.VK_ENTER || !e.isControlDown() || getSelectionPath() == null)
                    return;
                Object node = getSelectionPath().getLastPathComponent();
                if (node instanceof CommNetBrowseBaseNode)
                    toggleSelection((CommNetBrowseBaseNode) node);
            }
        });
    }

    /**
     * True when the click fell on the check icon, taken as the square at the left of the row, as
     * wide as the row is high.
     */
    public boolean isTriStateClick(MouseEvent e)
    {
        TreePath path = getPathForLocation(e.getX(), e.getY());
        if (path == null)
            return false;
        Rectangle bounds = getPathBounds(path);
        if (bounds == null)
            return false;
        bounds.width = bounds.height;
        return bounds.contains(e.getPoint());
    }

    /**
     * Toggles the node's selection as a click on its check icon does. Disabled nodes are left as
     * they are.
     */
    protected void toggleSelection(CommNetBrowseBaseNode node)
    {
        if (node == null || !node.isEnabled())
            return;
        node.toggleSelection();
        if (nodeSelection != null && node instanceof EntityTreeNode)
            nodeSelection.fireNodeSelected((EntityTreeNode) node);
        repaint();
        firePropertyChange("stateChange", null, node);
    }

    /**
     * Toggles the node's selection, as the user's click does.
     */
    public void setSelection(CommNetBrowseBaseNode node)
    {
        toggleSelection(node);
    }

    public void setINodeSelection(INodeSelection nodeSelection)
    {
        this.nodeSelection = nodeSelection;
    }

    public void expandAll(boolean expand)
    {
        TreeUtils.expandAll(this, expand);
    }

    /**
     * Expands the root's children, so the second level is in view.
     */
    public void expandRootChilds()
    {
        TreeNode root = (TreeNode) getModel().getRoot();
        if (root == null)
            return;
        expandPath(new TreePath(root));
        for (int i = 0; i < root.getChildCount(); i++)
        {
            TreeNode child = root.getChildAt(i);
            if (child instanceof DefaultMutableTreeNode)
                expandPath(new TreePath(((DefaultMutableTreeNode) child).getPath()));
        }
    }

    /**
     * Expands, from node down, the nodes that are already loaded and hold a selection below them,
     * so every selected node is in view. Loading nothing, it leaves unvisited branches alone.
     */
    public void expandSelectedAndLoadedNodes(TreeNode node)
    {
        if (!(node instanceof CommNetBrowseBaseNode))
            return;
        CommNetBrowseBaseNode browseNode = (CommNetBrowseBaseNode) node;
        if (browseNode.isVirgin() || browseNode.getChildCount() == 0)
            return;
        boolean holdsSelection = false;
        for (int i = 0; i < browseNode.getChildCount(); i++)
        {
            TreeNode child = browseNode.getChildAt(i);
            if (child instanceof CommNetBrowseBaseNode && ((CommNetBrowseBaseNode) child).isChildSelected())
                holdsSelection = true;
            expandSelectedAndLoadedNodes(child);
        }
        if (holdsSelection)
            expandPath(new TreePath(browseNode.getPath()));
    }

    /**
     * Expands the nodes whose depth (the root's being 0) is from startLevel up to below level.
     */
    public void expandBasedOnLevel(int level, int startLevel)
    {
        Object root = getModel().getRoot();
        if (root != null)
            expandToLevel(new TreePath(root), 0, level, startLevel);
    }

    private void expandToLevel(TreePath path, int depth, int level, int startLevel)
    {
        if (depth >= level)
            return;
        Object node = path.getLastPathComponent();
        for (int i = 0; i < getModel().getChildCount(node); i++)
        {
            expandToLevel(path.pathByAddingChild(getModel().getChild(node, i)), depth + 1, level, startLevel);
        }
        if (depth >= startLevel)
            expandPath(path);
    }

    /**
     * A panel with a compact search bar over the texts of the tree's nodes; the same panel on every
     * call.
     */
    public JPanel getSearchBar()
    {
        if (searchBarPanel == null)
        {
            TreeSearchable searchable = TreeUtils.getDisplayNameTreeSearchable(this);
            searchable.setRecursive(true);
            searchable.setFromStart(false);
            searchBar = new SearchableBar(searchable);
            searchBar.setCompact(true);
            searchBarPanel = new JPanel(new BorderLayout());
            searchBarPanel.add(searchBar, BorderLayout.CENTER);
        }
        return searchBarPanel;
    }

    /**
     * Which buttons the search bar shows: SearchableBar.SHOW_* flags.
     */
    public void setSearchbarButtons(int buttons)
    {
        getSearchBar();
        searchBar.setVisibleButtons(buttons);
    }

    public JComponent getEditor()
    {
        return this;
    }

    public ValueModel getSelectionValueModel()
    {
        return selectionValueModel;
    }

    /**
     * The combo box takes no typed text while the tree itself is not editable (it never is unless
     * a caller makes it so).
     */
    public boolean isEditable()
    {
        return super.isEditable();
    }

    public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException
    {
        Object node = event.getPath().getLastPathComponent();
        if (!populate || !(node instanceof CommNetBrowseBaseNode))
            return;
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try
        {
            ((CommNetBrowseBaseNode) node).populate();
        }
        finally
        {
            setCursor(Cursor.getDefaultCursor());
        }
    }

    public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException
    {
    }
}
