package telnerex.cte.component.explorer;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.StatusMessage;
import telnerex.cte.component.table.CVGroupableStyledTableModel;
import telnerex.cte.component.tree.DynamicTree;
import telnerex.cte.component.tree.TreeUtils;
import telnerex.cte.util.ThreadPoolManager;

import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Simple mix of a tree and table that are tightly coupled and represent a file
 * explorer like interface. This class shows a browse tree on the left and a
 * table on the right rooted at some node in the browsable tree.
 */
public class JExplorer extends JSplitPane
    implements Observer, TreeSelectionListener, TreeWillExpandListener,
    ListSelectionListener
{
    /**
     * A value that indicates that a treeNode has been updated and hence the
     * table should refresh it's data from the updated node.
     */
    public static final int NOTIFY_FIRE_TABLE_DATA_CHANGED = -1;
    /**
     * A value that indicates that while updating the whole data the current
     * selection map should not be wiped out.
     */
    public static final int NOTIFY_UPDATE_TABLE_BUT_KEEP_MAP = -2;
    /**
     * A value that indicates that the selected node has been updated and
     * should be explored again.
     */
    public static final int NOTIFY_EXPLORE = -4;
    /**
     * A value that indicates that the tree and the table must be repainted.
     */
    public static final int NOTIFY_REPAINT = -7;
    /**
     * A value that indicates that the explorer table has to reload it's
     * data model.
     */
    public static final int NOTIFY_TABLE_DATA_RELOAD = -15;

    /**
     * A value that indicates that the column sizes of the table must be
     * recalculated.
     */
    public static final int NOTIFY_UPDATE_COL_SIZES = -10;

    /**
     * A value that indicates an update carrying extended information.
     */
    public static final int NOTIFY_EXTENDED_MODE_UPDATE = -20;

    /**
     * A value that indicates that the parent component must again read the
     * current status of the underlying component.
     */
    public static final int NOTIFY_STATUS_FLAG_CHANGED = -30;

	/**
	 * A value indicating that the notified node should be explored as the
	 * new selected node.
	 */
	public static final int NOTIFY_CHANGE_SELECTION = -40;

  /**
   * Root node of this explorer.
   */
  CommNetBrowseTreeNode rootNode;
  /**
   * Tree(left) part of this explorer.
   */
  DynamicTree tree;

  /**
   * Table(right) part of this explorer.
   */
  ExplorerTable table;

    /**
     * Creates an explorer showing the given node as root.
     */
    public JExplorer(CommNetBrowseTreeNode rootNode) {
        this.rootNode = rootNode;
        table = new ExplorerTable(this.rootNode);
        DefaultTreeModel treeModel = new DefaultTreeModel(this.rootNode, true);
        tree = new DynamicTree(treeModel);
        // Selecting the root before the listeners are added keeps valueChanged from running while
        // the table still has no model.
        tree.getTree().setSelectionPath(new TreePath(this.rootNode));
        tree.getTree().addTreeSelectionListener(this);
        tree.getTree().addTreeWillExpandListener(this);
        ((CommNetBrowseTreeRootNode)this.rootNode.getRoot()).addObserver(this);
        // A zero minimum size lets the divider move all the way to either side.
        Dimension dummyDim = new Dimension(0, 0);
        tree.setMinimumSize(dummyDim);
        table.setMinimumSize(dummyDim);
        setLeftComponent(tree);
        setRightComponent(table);
		final ListSelectionModel tableSelectionModel =
			table.getTable().getSelectionModel();
        tableSelectionModel.addListSelectionListener(this);
        table.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
        table.getTable().setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
        setBorder(BorderFactory.createEmptyBorder(1,1,1,1));
        // Selection has to come after the tree and table exist, since setSelectedNode reads the
        // tree selection and resets the table.
        setSelectedNode(this.rootNode);
        table.setModel(this.rootNode);

        // To clear table selection when root/default node of tree get focussed
        tree.getTree().addFocusListener(new FocusListener () {
            public void focusGained (FocusEvent fe) {
				tableSelectionModel.clearSelection ();
				setSelectedNodeOnTree ();
            }
            public void focusLost (FocusEvent fe) {
            }
        });
    }

	public void setSelectionMode(int mode) {
		table.setSelectionMode(mode);
	}

  public JExplorer () {
  }

    /**
     * Listeners are removed before the components are detached and the fields are set to null, so
     * no event arrives while the fields are null; the table preference is saved before the table
     * is cleared.
     */
    public void clearup () {
	table.getTable().getSelectionModel().
				removeListSelectionListener(this);
	tree.getTree().removeTreeWillExpandListener(this);
	tree.getTree().removeTreeSelectionListener(this);
	super.removeAll();
	super.setLeftComponent(null);
	super.setRightComponent(null);
	table.saveTablePreference();
	table.clearup ();
	tree.clearup();
	tree = null;
	table = null;
	rootNode = null;
    }

  public void setRootNode(CommNetBrowseTreeNode rd) {
      ((CommNetBrowseTreeNode)this.rootNode.getRoot()).nodeCleanup();
      ThreadPoolManager.gc();

	this.rootNode = rd;
	table = new ExplorerTable(this.rootNode);
	DefaultTreeModel treeModel = new DefaultTreeModel(this.rootNode, true);
	tree = new DynamicTree(treeModel);
        // The new root is selected before listeners are attached, so this initial selection raises
        // no selection callback.
        tree.getTree().setSelectionPath(new TreePath(this.rootNode));
	tree.getTree().addTreeSelectionListener(this);
	tree.getTree().addTreeWillExpandListener(this);
	((CommNetBrowseTreeRootNode)this.rootNode.getRoot()).addObserver(this);
	Dimension dummyDim = new Dimension(0, 0);
	tree.setMinimumSize(dummyDim);
	table.setMinimumSize(dummyDim);
	setLeftComponent(tree);
	setRightComponent(table);
	table.getTable().getSelectionModel();
	table.getTable().getSelectionModel ().addListSelectionListener(this);
  }

  public ExplorerTable getTable() {
    return table;
  }

  public DynamicTree getTree() {
    return tree;
  }
  /**
   * Detaches this explorer from the root observer; after this it no longer receives updates.
   */
  public void exit()
  {
     ((CommNetBrowseTreeRootNode)rootNode.
                                 getRoot()).deleteObserver(this);
  }

  public CommNetBrowseTreeNode getTreeSelectedNode() {
    return (CommNetBrowseTreeNode)this.tree.getSelectedNode();
  }

    public void update(Observable observable, Object arg) {
		final CommNetBrowseTreeNode treeSelectedNode = getTreeSelectedNode();
	final BrowserObserverParams params = (BrowserObserverParams) arg;
	final CommNetBrowseTreeNode treeNode =
	    (CommNetBrowseTreeNode)params.treeNode;
	final int updateRow = params.updateRow;
    // NOTIFY_EXPLORE is ignored unless it concerns the node that is currently selected.
    if (updateRow == NOTIFY_EXPLORE && treeNode == getSelectedNode()) {
		explore (getSelectedNode());
		setDisplayString (treeSelectedNode);
		return;
    } else if (updateRow == NOTIFY_CHANGE_SELECTION)
    {
	explore (treeNode);
    } else if (updateRow == NOTIFY_REPAINT)
    {
      tree.getTree().repaint();
      table.getTable().repaint();
      return;
    } else if (updateRow == NOTIFY_STATUS_FLAG_CHANGED)
    {
      setDisplayString (treeSelectedNode);
      return;
    }
    else if (updateRow == NOTIFY_TABLE_DATA_RELOAD &&
                     treeNode == getSelectedNode())
    {
      table.tableChanged(new TableModelEvent(table.getTable().getModel()));
    }
    else if(NOTIFY_UPDATE_COL_SIZES == updateRow)
    { 
      table.recalculateColSizes();
    }
			// Any update for the node the tree has selected is passed to the table model with the
			// row number, so negative codes that fall through here also reach the table as that
			// row value.
			if (treeNode == treeSelectedNode)
			{
	    		final CVGroupableStyledTableModel tm =
					CVGroupableStyledTableModel.class.cast(table.getTable().getModel());
	  			tm.tableChanged(new TableModelEvent(tm, updateRow));
	  			table.getTable().repaint();
			}

      ((DefaultTreeModel)this.tree.getTree().getModel()).reload(treeNode);
      setDisplayString (treeSelectedNode);
    }

    private void setDisplayString (CommNetBrowseTreeNode selNode) {
    }
    public void outRepaint()
    {
        this.tree.getTree().repaint();
        this.table.getTable().repaint();
        setDisplayString (getSelectedNode());
    }

	public void valueChanged (ListSelectionEvent le) {
		whenTableRowSelected ();
	}
	private void whenTableRowSelected() {
	}

	void explore (CommNetBrowseTreeNode node) {
		expandNode (node);
	}

  public void valueChanged(TreeSelectionEvent e) {
    // The JTree can get multiple selection events for cell selection, but
    // we only care about the last.
    if (!e.isAddedPath())
    {
        // nothing selected any longer
        return;
    }

	final JTree tree = (JTree) e.getSource();

	// Both the tree path and the selected node must be present before the table is switched to the
	// new selection.
	if (null != tree.getSelectionPath() && null != getSelectedNode())
		{
			setSelectedNodeOnTree ();
			return;
		}

	}

  public void treeWillCollapse(TreeExpansionEvent treeExpansionEvent) {
  }

	/**
	 * prev and next are the same node here, so the observer flag is turned off and then on again
	 * for it; the order of those two calls matters.
	 */
	public void setSelectedNodeOnTree () {
  	table.getTable().getSelectionModel().clearSelection();
		final CommNetBrowseTreeNode prev = getSelectedNode();
		final CommNetBrowseTreeNode next = getSelectedNode();
		prev.addObserver(false);
		table.setModel(next);
		fireTableModelChangedEvent ();
		if (next.isHorizontalScrollRequired ()) {
				table.getTable().setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
		} else {
				table.getTable().setAutoResizeMode (
					JTable.AUTO_RESIZE_ALL_COLUMNS);
		}
		next.addObserver(true);
		next.selected();
		setDisplayString (next);
    int childCount = next.getChildCount();
    int logicalChildCount = next.getLogicalChildCount();
    // The physical child count is preferred; the logical count is shown only when no child nodes
    // are loaded, and the message is cleared when both are zero.
    if(childCount > 0)
    {
      StatusMessage.setStatusMessage(MessageFormat.format(
        CteStringBank.telnerex_qnet_components_JExplorer_key3.getI18n(), 
        new Integer(childCount)));
    }
    else if(logicalChildCount > 0)
    {
      StatusMessage.setStatusMessage(MessageFormat.format(
        CteStringBank.telnerex_qnet_components_JExplorer_key3.getI18n(),
        new Integer(logicalChildCount)));
    }
    else
    {
      StatusMessage.resetStatusMessage();
    }
  }

	protected void fireTableModelChangedEvent () {
	}
 /** Expands the node that is about to be expanded and reloads it in the
 * tree model.
 * @param tee  TreeExpansionEvent
 */
  public void  treeWillExpand(TreeExpansionEvent tee)
  {
    CommNetBrowseTreeNode treeNode = (CommNetBrowseTreeNode)
                ((TreePath)tee.getPath()).getLastPathComponent();
    // The node loads its children before the model reload, so the tree shows them when the
    // expansion completes.
    treeNode.expand ();
     ((DefaultTreeModel)this.tree.getTree().getModel()).reload(treeNode);
  }
    public CommNetBrowseTreeNode getSelectedNode () {
    	return (CommNetBrowseTreeNode)tree.getSelectedNode();
    }

	/**
	 * Observation moves from the previous selection to the new node before the table is rebound to
	 * it.
	 */
	public void setSelectedNode (CommNetBrowseTreeNode next) {
		final CommNetBrowseTreeNode prev = getSelectedNode ();
		prev.addObserver (false);
		next.addObserver (true);
		table.setModel (next);
		fireTableModelChangedEvent ();
		if (next.isHorizontalScrollRequired ()) {
				table.getTable().setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
		} else {
				table.getTable().setAutoResizeMode (
					JTable.AUTO_RESIZE_ALL_COLUMNS);
		}
		// clear selection of that table	
    	table.getTable().getSelectionModel().clearSelection();
		// The path is trimmed to start at the explorer root and then matched against the tree
		// model's root to find the matching path there.
		TreeNode[] nodes = getPathToRootOnly(next);
		TreePath tPath =  new TreePath(nodes);
		DefaultMutableTreeNode rdr =
				(DefaultMutableTreeNode)getTree().getTree().getModel().getRoot();
		TreePath t = TreeUtils.getPathFromRoot(rdr,tPath);
		tree.getTree().setSelectionPath(t);
		Object debugRoot = null;
	}
	/**
	 * Returns the path of the given node starting at the root node of this
	 * explorer.
	 * @param rd - CommNetBrowseTreeNode
	 * @return the path from the explorer root down to the node
	 */
	public TreeNode[] getPathToRootOnly(CommNetBrowseTreeNode rd) {
		TreeNode[] nodes = rd.getPath();
		int newRoot=0;
		int size = nodes.length;
		int counter = 0;  
		// Walks from the absolute root until the explorer root is reached; the node must lie under
		// rootNode, or the index runs past the end of the array.
		while(nodes[counter]!= rootNode  )
		{
			newRoot++;
			counter++;
		}  
		// For a full path of 6 nodes with rootNode at index 2, the result holds the 4 nodes from
		// rootNode down to the given node.
		TreeNode[] validTreeNode = new TreeNode[size - newRoot];
		for (int i = newRoot; i < size; i++)
		{
			int structIndex = i - newRoot;
			validTreeNode[structIndex] = nodes[i]; 
		}
		return validTreeNode;
	}
	public void expandNode (CommNetBrowseTreeNode d) {
		// Exploring the node that is already selected does nothing.
		if (d == getSelectedNode ()) {
						return;
		}
		// The parent is expanded so the node is visible before it is selected; d must have a
		// parent that lies under rootNode.
		final TreeNode[] nodes = getPathToRootOnly (
					(CommNetBrowseTreeNode)d.getParent ());
		TreePath tPath = new TreePath (nodes);
		DefaultMutableTreeNode rdr =
					(DefaultMutableTreeNode)getTree().getTree().
					getModel().getRoot ();
		TreePath t = TreeUtils.getPathFromRoot (rdr,tPath);
		getTree().getTree().expandPath (t);
		Object debugRoot = null;
		setSelectedNode (d);
		d.selected();
    }

	public Refreshable getRefreshable() {
		final CommNetBrowseTreeNode selectedNode = getSelectedNode ();
		if (selectedNode instanceof Refreshable) {
			return (Refreshable) selectedNode;
		}
		return null;
	}

  /** Refresh the child nodes of the current selected node. The structure needs
   * to be maintained. */
  public synchronized void refresh()
  {
        Refreshable selectedRefreshable = getRefreshable ();
		String path = null;
		CommNetBrowseTreeNode parent = null;

        if (selectedRefreshable instanceof CommNetBrowseTreeNode) {
        	parent = (CommNetBrowseTreeNode)((CommNetBrowseTreeNode)selectedRefreshable).getParent ();
			path = ((CommNetBrowseTreeNode)selectedRefreshable).toString();
		}
		boolean isExpanded = false;

		// Expansion state is read before the refresh because refresh may replace the child nodes,
		// and the old TreePath would no longer match the new children; the node is found again by
		// its string form afterwards.
		if (parent != null && path != null) {
			for (int i=0; i<parent.getChildCount();i++) {
				if (parent.getChildAt(i).toString().equals(path)) {
					TreePath tPath = new TreePath(
		  ((CommNetBrowseTreeNode)parent.getChildAt(i)).getPath());
					isExpanded = getTree().getTree().isExpanded(tPath);
					break;
				}
			}
		}

		// Only a selected node implementing Refreshable is refreshed; with any other selection the
		// call does nothing.
		if (null != selectedRefreshable) {
			selectedRefreshable.refresh (null);
		}
		if (parent != null && path != null) {
			for (int i=0; i<parent.getChildCount();i++) {
				if (parent.getChildAt(i).toString().equals(path)) {
					TreePath tPath = new TreePath(
						((CommNetBrowseTreeNode)parent.getChildAt(i)).getPath());
					TreePath rootTPath = new TreePath(
						((CommNetBrowseTreeNode)getTree().getTree().getModel().
						getRoot()).getPath());
					// set the leftmost element in the path which is the type root.
					Object[] selectionPathArray = new Object[tPath.getPathCount() - rootTPath.getPathCount()+1 ];
					System.arraycopy(tPath.getPath(), rootTPath.getPathCount() -1,selectionPathArray,0 , selectionPathArray.length);
					tPath = new TreePath(selectionPathArray);
					getTree().getTree().setSelectionPath(tPath);
					if(isExpanded)
					{
							getTree().getTree().expandPath(tPath);
					}
					break;
				}
			}
		}
  }
}
