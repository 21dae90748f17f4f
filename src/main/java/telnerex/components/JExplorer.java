/*
 * Pairs a navigation tree with a table of the selected node's children, both built over one root
 * node whose top-level root is observed for change notifications. Selecting a tree node swaps the
 * table model, moves the node observer, loads the node's children and updates the view port's
 * message and the status bar. Table row selections are stored as unsorted row indexes, and
 * getSelectedNode resolves them to one child or to a MultiSelectActionNode. Observer notifications
 * arrive through update, which picks a reaction from the code or row number and then reloads the
 * changed node in the tree model. Expanding a tree node loads its children in a SwingWorker and
 * then fires a structure change.
 */
package telnerex.components;

import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.client.clientbrowse.DirNode;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.JTreeKeySearcher;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.component.table.ParagraphText;
import telnerex.cte.component.tree.TreeUtils;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.ida.db.tablebrowse.DatabaseTableBrowseTableNode;
import telnerex.ida.db2.DB2BrowseInstanceNode;
import telnerex.ida.idas.vmw.VSAppAwareBrowseAppTypeNode;
import telnerex.ida.oracle.OBrowseInstanceNode;
import telnerex.ida.sql.CVSQLSPGranularBrowseDatabaseNode;
import telnerex.ida.sql.CVSqlBrowseDatabaseNode;
import telnerex.ida.xChange.db.XdbMiningNode;
import telnerex.ida.xChange.db.XdbMiningRootNode;
import telnerex.internalFrame.CommInternalFrame;
import telnerex.mediamanagement.treenode.AssignedMediaNode;
import telnerex.mediamanagement.treenode.DeprecatedGroupNode;
import telnerex.mediamanagement.treenode.ExportViewNode;
import telnerex.mediamanagement.treenode.ExportedMediaNode;
import telnerex.mediamanagement.treenode.LDriveNode;
import telnerex.mediamanagement.treenode.LibraryResourceNode;
import telnerex.mediamanagement.treenode.MADrivePoolNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.MasterDrivePoolNode;
import telnerex.mediamanagement.treenode.MediaGroupNode;
import telnerex.mediamanagement.treenode.MediaInLibraryGroupNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.mediamanagement.treenode.MultiSelectActionNode;
import telnerex.mediamanagement.treenode.OrphanedMediaNode;
import telnerex.mediamanagement.treenode.SlotViewNode;
import telnerex.mediamanagement.treenode.SpareMediaGroupNode;
import telnerex.mediamanagement.vaulttracker.treenode.ActionsNode;
import telnerex.mediamanagement.vaulttracker.treenode.ContainersNode;
import telnerex.mediamanagement.vaulttracker.treenode.MediaActionNode;
import telnerex.oldschedule.SchedulePoliciesNode;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.ExplorerTable;
import telnerex.tree.CommTreeCellRenderer;
import telnerex.tree.DynamicTree;
import telnerex.treenode.Browseable;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
* Split pane explorer showing a tree of {@link CommNetTreeNode}s on the left and the children of the selected node
* in an {@link ExplorerTable} on the right.
* <p>
* Tree entries are accessed through the {@link Browseable} API; entries may also be {@link NodeAdapter} wrappers,
* which {@link Model} unwraps to their source node before forwarding child queries.
*/
public class JExplorer extends JSplitPane implements Observer, TreeSelectionListener, TreeWillExpandListener,
	ListSelectionListener, MouseListener
{

	// notification codes passed to the observers;
	// they take negative values to avoid conflicts with table row indexes
	public static final int NOTIFY_FIRE_TABLE_DATA_CHANGED = -1;
	public static final int NOTIFY_UPDATE_TABLE_BUT_KEEP_MAP = -2;
	public static final int NOTIFY_EXPLORE = -4;
	public static final int NOTIFY_REPAINT = -7;
	public static final int NOTIFY_TABLE_DATA_RELOAD = -15;
	public static final int NOTIFY_UPDATE_COL_SIZES = -10;
	public static final int NOTIFY_EXTENDED_MODE_UPDATE = -20;
	public static final int NOTIFY_STATUS_FLAG_CHANGED = -30;
	public static final int NOTIFY_CHANGE_SELECTION = -40;
	public static final int NOTIFY_RELOAD_CHILDREN_REQUESTED = -50;
	public static final int NOTIFY_GUM_REFRESH = -60;
	public static final int NOTIFY_DATA_LOADED = -90;

	/**
	 * Handled only when the notifying node equals getSelectedNode(), which is the single selected
	 * table row's child if one is selected, not necessarily the tree node.
	 */
	public static final int NOTIFY_NODE_SELECTION = -95;

	/**
	 * Taken from the table built in the constructor; setDisplayString writes every loading, empty,
	 * error and information message through it.
	 */
	protected CVJViewPort viewPort;
	CommNetTreeNode rootNode;
	DynamicTree tree;
	CommNetTreeNode selectedNode;
	ExplorerTable table;
	CommInternalFrame commInternalFrame = null;

	/**
	 * Unsorted (model) row indexes of the current table selection, filled by whenTableRowSelected;
	 * null means no row is selected, and getSelectedNode then returns the tree node itself.
	 */
	int[] selectedRowIndex = null;

	private JTreeKeySearcher keySearcher = null;
	/**
	 * True only while reloadData is running, so an update that arrives during a model reload does
	 * not start a nested reload.
	 */
	private boolean reloading;

	/**
	 * Tree model where children come from the Browseable browse view, while counts, indexes and
	 * leaf tests use the TreeNode API, with any NodeAdapter replaced by its source node.
	 */
	private static class Model extends DefaultTreeModel {
		public Model(TreeNode node) {
			// The true flag makes leaf tests use getAllowsChildren, so a node whose children are
			// not loaded yet can still show as expandable.
			super(node, true);
		}

		@Override
		public Object getChild(Object parent, int index) {
			// Casts with no NodeAdapter check, so every parent the tree asks about must implement
			// Browseable.
			return ((Browseable) parent).getBrowseChildAt(index);
		}

		@Override
		public int getChildCount(Object parent) {
			// Unwraps the adapter so the count matches the source node's real children rather than
			// the wrapper's.
			if(parent instanceof NodeAdapter) {
				return super.getChildCount(((NodeAdapter) parent).source);
			}
			return super.getChildCount(parent);
		}

		@Override
		public int getIndexOfChild(Object parent, Object child) {
			if(parent instanceof NodeAdapter)
				parent = ((NodeAdapter) parent).source;
			if(child instanceof NodeAdapter)
				child = ((NodeAdapter) child).source;
			return super.getIndexOfChild(parent, child);
		}

		@Override
		public boolean isLeaf(Object node) {
			if(node instanceof NodeAdapter) {
				return super.isLeaf(((NodeAdapter) node).source);
			}
			return super.isLeaf(node);
		}
		
		/**
		 * Fires a structure change at the node's browse path with null indexes and children,
		 * meaning the whole subtree below it is rebuilt; a null argument is ignored.
		 */
		public void reload(Browseable browseable) {
			if(browseable != null) {
				fireTreeStructureChanged(this, browseable.getBrowsePath(), null, null);
			}
		}
	}
	/** Constructor for an explorer with root */
	public JExplorer(final CommNetTreeNode rootNode) {
		// The browser root gets a back reference before the table is built from it.
		this.rootNode = rootNode;
		if(this.rootNode instanceof CommNetBrowserRootNode)
			((CommNetBrowserRootNode) this.rootNode).setExplorer(this);
		// The table is created before viewPort is read from it, so the order of these two lines
		// matters.
		table = new ExplorerTable(this.rootNode, this);
		viewPort = table.getCVJViewPort();

		Model model = new Model(this.rootNode);
		tree = new DynamicTree(model);

		// The initial selection is set before this explorer is added as selection listener, so it
		// does not run valueChanged during construction.
		tree.getTree().setSelectionPath(new TreePath(this.rootNode));
		tree.getTree().addTreeSelectionListener(this);
		tree.getTree().addTreeWillExpandListener(this);
		tree.getTree().addMouseListener(this);
		
		keySearcher= new JTreeKeySearcher(tree.getTree());
		

		// register listeners to refresh the top of the tree
		((CommNetTreeRootNode) this.rootNode.getRoot()).addObserver(this);

		// set default size
		Dimension size = new Dimension(0, 0);
		// Zero minimum sizes let the one-touch divider collapse either side completely.
		tree.setMinimumSize(size);
		table.setMinimumSize(size);
		setLeftComponent(tree);
		setRightComponent(table);
		setOneTouchExpandable(true);
		// Installed for Object columns, so every cell without a type-specific renderer goes
		// through DisabledCellRenderer.
		table.getTable().setDefaultRenderer(Object.class, new DisabledCellRenderer());
		table.setShowParagraphTextInTooltop(true);

		table.getTable().getSelectionModel().addListSelectionListener(this);
		table.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		table.getTable().setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		table.getTable().setIntercellSpacing(new Dimension(2, 0));
		this.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		tree.setExplorer(this);
		// The root starts as both the selected node and the table model; no row is selected yet.
		selectedNode = (CommNetTreeNode) this.rootNode;
		table.setModel(selectedNode);
		// Focus on the tree refreshes the menu state, which only logs when an internal frame is
		// set.
		tree.getTree().addFocusListener(new FocusListener()
		{
			public void focusGained(FocusEvent e)
			{

				setMenuState();
			}

			public void focusLost(FocusEvent e)
			{
			}
		});
	}

	/** Constructor for an explorer with root and internal frame */
	public JExplorer(final CommNetTreeNode rootNode, final CommInternalFrame iFrame) {
		this(rootNode);
		// Assigned after this(rootNode) returns, so focus events during construction still see a
		// null frame.
		commInternalFrame = iFrame;
	}

	public void setSelectionMode(int mode) {
		table.setSelectionMode(mode);
	}

	/** Constructor for an explorer without a root */
	public JExplorer() {
	}

	/**
	 * Detaches the listeners, removes both components and nulls the fields; the explorer cannot be
	 * used again afterwards.
	 */
	public void clearup() {
		table.getTable().getSelectionModel().removeListSelectionListener(this);
		tree.getTree().removeTreeWillExpandListener(this);
		tree.getTree().removeTreeSelectionListener(this);
		super.removeAll();
		super.setLeftComponent(null);
		super.setRightComponent(null);
		table.clearup();
		tree.clearup();
		tree = null;
		table = null;
		selectedNode = null;
		rootNode = null;
		commInternalFrame = null;
		selectedRowIndex = null;
	}

	/**
	 * Cleans up the current top root before switching, so this.rootNode must not be null here,
	 * which rules out calling it on an explorer built with the no-argument constructor.
	 */
	public void setRootNode(final CommNetTreeNode rootNode) {

		((CommNetTreeNode) (this.rootNode.getRoot())).nodeCleanup();
		ThreadPoolManager.gc();
		this.rootNode = rootNode;
		if(this.rootNode instanceof CommNetBrowserRootNode) {
			((CommNetBrowserRootNode) this.rootNode).setExplorer(this);
		}
		table = new ExplorerTable(this.rootNode, this);
		// Uses a plain DefaultTreeModel, so trees built here skip the Model class and its
		// NodeAdapter handling; treeWillExpand checks the model type for this reason.
		DefaultTreeModel model = new DefaultTreeModel(this.rootNode, true);
		tree = new DynamicTree(model);
		tree.setExplorer(this);
		tree.getTree().setSelectionPath(new TreePath(this.rootNode));
		tree.getTree().addTreeSelectionListener(this);
		tree.getTree().addTreeWillExpandListener(this);
		tree.getTree().addMouseListener(this);

		// register listeners to refresh the top of the tree
		((CommNetTreeRootNode) this.rootNode.getRoot()).addObserver(this);
		selectedNode = this.rootNode;
		Dimension size = new Dimension(0, 0);
		tree.setMinimumSize(size);
		table.setMinimumSize(size);

		setLeftComponent(tree);
		setRightComponent(table);

		this.setOneTouchExpandable(true);
		table.getTable().getSelectionModel().addListSelectionListener(this);
	}

	public ExplorerTable getTable()
	{
		return table;
	}

	public DynamicTree getTree()
	{
		return tree;
	}

	// call this method to prepare for exit
	public void exit() {
		// remove observer from root node
		((CommNetTreeRootNode) rootNode.getRoot()).deleteObserver(this);
	}

	/**
	 * Returns the node chosen on the tree, ignoring any table row selection, unlike
	 * getSelectedNode.
	 */
	public CommNetTreeNode getTreeSelectedNode() {
		return selectedNode;
	}

	/**
	 * Handles the notifications sent to the observers; updateParam is an {@link ObserverParams} holding the changed
	 * node and the notification code or table row
	 */
	public void update(Observable observed, Object updateParam) {
		selectedNode.getParent();

		// The cast assumes every notification carries an ObserverParams; updateRow holds either a
		// negative NOTIFY code or a table row index.
		ObserverParams observerParams = (ObserverParams) updateParam;

		CommNetTreeNode changedNode = observerParams.treeNode;
		int updateParams = observerParams.updateRow;

		// Dispatches on the code; the branches for node selection, explore, repaint, status flag
		// and reload-children requests return early, while the others fall through to the table
		// and tree refresh below.
		if(updateParams == NOTIFY_NODE_SELECTION && changedNode == getSelectedNode()) {
			// select this node on the tree
			if(tree != null && tree.getTree() != null) {
				TreePath selectedPath = new TreePath(changedNode);
				tree.getTree().setSelectionPath(selectedPath);
				tree.getTree().scrollPathToVisible(selectedPath);
			}
			return;
		} else if(updateParams == NOTIFY_EXPLORE && changedNode == getSelectedNode()) {
			explore(getSelectedNode());
			setDisplayString(selectedNode);
			return;
		} else if(updateParams == NOTIFY_CHANGE_SELECTION) {
			// Goes to expandNode, which returns at once if changedNode is already the selected
			// tree node.
			explore(changedNode);
		} else if(updateParams == NOTIFY_REPAINT) {
			// Repaint is deferred to the event dispatch thread and re-checks for null because
			// clearup may have run by then.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if(tree != null && tree.getTree() != null)
						tree.getTree().repaint();
					if(table != null && table.getTable() != null)
						table.getTable().repaint();
				}
			});
			return;
		} else if(updateParams == NOTIFY_STATUS_FLAG_CHANGED) {
			setDisplayString(selectedNode);
			return;
		} else if(updateParams == NOTIFY_TABLE_DATA_RELOAD && changedNode == getSelectedNode()) {
			// A TableModelEvent with only a source tells listeners that all rows may have changed.
			table.tableChanged(new TableModelEvent(table.getTable().getModel()));
		} else if(updateParams == NOTIFY_UPDATE_COL_SIZES) {
			if(table instanceof ExplorerTable) {
				table.recalculateColSizes();
			}
		} else if(updateParams == NOTIFY_RELOAD_CHILDREN_REQUESTED) {

			return;
		}
		// Reached for row numbers and for the fall-through codes; the row number itself becomes
		// the event row, so a value of 3 refreshes table row 3.
		if(changedNode == selectedNode && table != null) {
			table.tableChanged(new TableModelEvent(table.getTable().getModel(), updateParams));
			table.getTable().repaint();
		}

		// Browse nodes are locked while the tree model reloads them, so this waits for any other
		// code holding that node's monitor.
		if(!reloading) {
			if(changedNode instanceof AbstractBrowseNode) {
				// lock the changed node
				synchronized (changedNode) {
					// update the changed node in the tree
					reloadData(changedNode);
				}
			} else {
				// update the changed node in the tree
				reloadData(changedNode);
			}
		}

		setDisplayString(selectedNode);

	}

	/**
	 * Always calls DefaultTreeModel.reload, which fires a structure change for changedNode and
	 * works with both Model and the plain model from setRootNode.
	 */
	private void reloadData(CommNetTreeNode changedNode) {
		reloading = true;

		((DefaultTreeModel) (tree.getTree().getModel())).reload(changedNode);

		reloading = false;
	}

	/**
	 * Identifies a node by its source path.
	 */
	private String computeId(CommNetTreeNode node) {
		return node.getSourcePath();
	}

	/**
	 * Picks one message for the view port in priority order: a pending update message, an index
	 * restore, a special table node, stored errors or information, a non-empty table, and finally
	 * the loading or empty state.
	 */
	private void setDisplayString(CommNetTreeNode changedNode) {

		// A null node or a missing view port means there is nothing to show, for example after
		// clearup.
		if(changedNode == null || viewPort == null)
			return;

		// The update message is posted later on the event thread and ends the method, so no other
		// message competes with it on this call.
		if(changedNode instanceof AbstractBrowseNode && ((AbstractBrowseNode) changedNode).isUpdateMessage()) {
			SwingUtilities.invokeLater(() -> viewPort.setUpdateMessage(((AbstractBrowseNode) changedNode).getDisplayError()));
			return;
		} else if(changedNode instanceof AbstractBrowseNode) {
			viewPort.resetUpdateMessage();
		}

		// skipIndexrestore lets a restoring node fall through to the other checks instead of
		// showing the wait message.
		if(changedNode instanceof AbstractBrowseNode && !((AbstractBrowseNode) changedNode).skipIndexrestore
			&& ((AbstractBrowseNode) changedNode).isRestoreIndex()) {

			viewPort.setDisplayParams(true,TreenodeStringBank.Please_wait_while_index_is_being_restored666.getI18n());

		} else if(changedNode instanceof DatabaseTableBrowseTableNode && ((DatabaseTableBrowseTableNode) changedNode).isSpecialTableNode()) {

			viewPort.setDisplayParams(true, StringBank.THERE_ARE_NO_ITEMS_1.getI18n());

		} else if(changedNode instanceof AbstractBrowseNode && (((AbstractBrowseNode) changedNode).getDisplayError() != null
			|| ((AbstractBrowseNode) changedNode).getDisplayInfo() != null)) {
			if(((AbstractBrowseNode)changedNode).getDisplayError() != null) {
				viewPort.setErrorMessage(((AbstractBrowseNode)changedNode).getDisplayError());
			} else {
				viewPort.setInformationMessage(((AbstractBrowseNode)changedNode).getDisplayInfo());				
			}
		} else if(changedNode instanceof XdbMiningRootNode
			) {
			if (((XdbMiningRootNode)changedNode).getDisplayError() != null) {
				viewPort.setErrorMessage(((XdbMiningRootNode)changedNode).getDisplayError());
			} else if (((XdbMiningRootNode)changedNode).getDisplayInfo() != null) {
				viewPort.setInformationMessage(((XdbMiningRootNode)changedNode).getDisplayInfo());		
			}
		} else if(changedNode instanceof VSAppAwareBrowseAppTypeNode && changedNode.getDescription() != null && !changedNode.getDescription().trim().isEmpty()) {
			
			viewPort.setInformationMessage(changedNode.getDescription());
		} else if(changedNode instanceof DirNode && (((DirNode)changedNode).getDisplayError() != null ||
													((DirNode)changedNode).getDisplayInfo() != null)){
			if(((DirNode)changedNode).getDisplayError()!=null){
				viewPort.setErrorMessage(((DirNode)changedNode).getDisplayError());
			} else {
				viewPort.setInformationMessage(((DirNode)changedNode).getDisplayInfo());
			}	
		} else if(changedNode instanceof ClientRootNode && ((ClientRootNode)changedNode).getDisplayError() != null){
			viewPort.setErrorMessage(((ClientRootNode)changedNode).getDisplayError());
		}
		else if(changedNode.getRowCount() != 0) {
			viewPort.setNoItemDisplay(false);
		} else if(changedNode.getColumnCount() == 0) {
			viewPort.setNoItemDisplay(false);
		} else if(!changedNode.isLoading() && !changedNode.isVirgin()) {
			if(changedNode.isVirgin()) {
				if(changedNode instanceof AbstractBrowseNode)
					viewPort.setDisplayParams(true, ((AbstractBrowseNode) changedNode).getNoItemMsg());
				else
					viewPort.setDisplayParams(true, StringBank.THERE_ARE_NO_ITEMS_1.getI18n());

			} else {

				// A loaded node with no children shows the no-items text, except DB2 and Oracle
				// instance nodes, which get their browse hint, and SQL mount requests, which leave
				// the view port as it is.
				if(changedNode.getTotalChildCount() == 0) {
					boolean isMountRequest = (changedNode instanceof CVSqlBrowseDatabaseNode && ((CVSqlBrowseDatabaseNode) changedNode)
						.isMountRequest()
						|| (changedNode instanceof CVSQLSPGranularBrowseDatabaseNode && ((CVSQLSPGranularBrowseDatabaseNode) changedNode)
							.isMountRequest()));
					if(changedNode instanceof DB2BrowseInstanceNode || changedNode instanceof OBrowseInstanceNode) {

						viewPort.setDisplayParams(true, TreenodeStringBank.DB2_BROWSE_CONTENT_MSG.getI18n());
					} else if(!isMountRequest) {

						viewPort.setDisplayParams(true, StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
					}
				} else {
					viewPort.setNoItemDisplay(false);
				}
			}
		} else {

			// Reached when the node is still loading or has never loaded, so the user sees the
			// loading text until a later notification updates it.
			viewPort.setDisplayParams(true, StringBank.LOADING_DATA_DOTS.getI18n());
		}

	}

	/**
	 * Repaints both views and recomputes the message for the current tree node.
	 */
	public void outRepaint() {
		tree.getTree().repaint();
		table.getTable().repaint();
		setDisplayString(selectedNode);
	}

	public void valueChanged(ListSelectionEvent e) {
		whenTableRowSelected();
	}

	private void whenTableRowSelected() 
	{
		// Selected rows are view indexes; they are mapped below because sorting can reorder the
		// table.
		final int[] rows = table.getTable().getSelectedRows();
		
		final int rowCount = rows.length;
		
		// An empty selection returns early and keeps the previous selectedRowIndex.
		if (rowCount == 0)
		{
			return;
		}
	
		selectedRowIndex = new int[rowCount];

		for (int index = 0; index < rowCount; index++)
		{
			// Example: if sorting shows model row 3 first, selecting view row 0 stores 3 here.
			selectedRowIndex[index] = table.getUnsortedRow(rows[index]);
		}

		// With a different renderer the tree selection is cleared, so a row selection and a tree
		// selection are not both shown.
		if(!(tree.getTree().getCellRenderer() instanceof CommTreeCellRenderer))
		{
			tree.getTree().clearSelection();
		}

		setMenuState();
	}

	/**
	 * Delegates to expandNode, which expands the parent and selects the node.
	 */
	void explore(final CommNetTreeNode selectedNode) {
		expandNode(selectedNode);
	}

	public void valueChanged(TreeSelectionEvent e)
	{
		if ((e.getOldLeadSelectionPath() != null) && (!e.getOldLeadSelectionPath().equals(e.getNewLeadSelectionPath())))
		{
		}

		if (selectedNode != null)
		{
		}

		// Only selections that add a path are handled; removing one changes nothing.
		if (!e.isAddedPath())
		{
			return;
		}

		TreePath entryPath = ((JTree) e.getSource()).getSelectionPath();

		if (entryPath != null)
		{
			// Reselecting the current node keeps the table model and only clears a row selection,
			// so getSelectedNode falls back to the tree node.
			if ((CommNetTreeNode) entryPath.getLastPathComponent() == selectedNode)
			{
				if (selectedRowIndex != null)
				{
					table.getTable().getSelectionModel().clearSelection();
					selectedRowIndex = null;
				}
			}
			else
			{
				// The reload flag is set on the node being left, before selectedNode is switched.
				if (selectedNode instanceof XdbMiningNode && (((XdbMiningNode) selectedNode).isHasMoreData()))
				{
					((XdbMiningNode) selectedNode).setReload();
				}

				// Any message panel from the previous node is disabled before the new node's
				// message is computed.
				if(viewPort.getMessagePanel() != null) {
					viewPort.disableMessagePanel();
				}
				setSelectedNodeOnTree();
			}
			setMenuState();
		}
	}

	/**
	 * Holds the table's own selection mode, recorded on the first tree selection; -1 means not
	 * recorded yet.
	 */
	int listSelectionMode = -1;
	/**
	 * When true, setSelectedNodeOnTree skips selected(), so choosing a node does not trigger its
	 * loading.
	 */
	private boolean ignoreNodeLoad;

	/** Shows the tree on the left and the given component on the right */

	public void changeRightComponent(Component rightComp) {
		// The tree is set again along with the new right side, keeping the split layout after the
		// table is replaced.
		setLeftComponent(tree);
		setRightComponent(rightComp);
		setDividerSize(6);
	}

	public void setIgnoreNodeLoad(boolean ignoreNodeLoad) {
		this.ignoreNodeLoad = ignoreNodeLoad;
	}
	

	/** Sets the selected node, intended for use when the user has selected a new node
	 * on the tree */
	public void setSelectedNodeOnTree() {
		// Runs a fixed sequence: detach the old observer, swap the table model, attach the new
		// observer, load children, then update messages, the selection mode and the status bar.
		CommNetTreeNode newNode;

		// Stops notifications from the node being left; the new node is registered further down,
		// after the table is updated.
		selectedNode.addObserver(false);
		Browseable entry = (Browseable) tree.getSelectionPath().getLastPathComponent();
		// Any entry that is not a CommNetTreeNode is taken to be a NodeAdapter and its source is
		// used.
		newNode = entry instanceof CommNetTreeNode ? getCommnetTreeNode(entry) : ((NodeAdapter) entry).source;

		if(!RuntimeContext.instance().isEndUserEnabled()) {

		}

		if(table != null) {

			/* get the current list selection mode */
			ListSelectionModel lsm = table.getTable().getSelectionModel();
			// Recorded only once, so later multi-select nodes cannot overwrite the mode that is
			// restored for other nodes.
			if(listSelectionMode == -1) {
				listSelectionMode = lsm.getSelectionMode();
			}
			/* clear the current selection from the display */
			lsm.clearSelection();
			/* clear the explorer selection data */
			selectedRowIndex = null;
		}

		// The model and paragraph renderer are swapped only when the node really changed; the
		// event below fires either way.
		if(!newNode.equals(selectedNode)) {
			selectedNode = getCommnetTreeNode(entry);
			if(table != null) {
				table.setModel(selectedNode);

				if(selectedNode instanceof ParagraphText)
					table.setParagraphRenderer((ParagraphText) selectedNode);
				else
					table.setParagraphRenderer(null);

			}
		}

		if(table != null) {

			// Turning automatic resizing off lets wide nodes scroll horizontally instead of
			// squeezing their columns.
			fireTableModelChangedEvent();
			if(selectedNode.isHorizontalScrollRequired())
				table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			else
				table.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
		}
		// Registered after the model swap, so notifications from the new node always find the
		// table showing it.
		selectedNode.addObserver(true);

		// children are not loaded when node loading is ignored
		if(!ignoreNodeLoad) {
			// selected() is what starts loading the node's children unless loading is being
			// ignored.
			selectedNode.selected();
		}

		setDisplayString(selectedNode);

		if(table != null) {

			// These media-management containers allow multi-row selection outside end-user mode,
			// and getSelectedNode turns such a selection into a MultiSelectActionNode.
			if(!RuntimeContext.instance().isEndUserEnabled()
				&& (selectedNode instanceof MediaGroupNode || selectedNode instanceof ExportViewNode
					|| selectedNode instanceof ActionsNode || selectedNode instanceof OrphanedMediaNode
					|| selectedNode instanceof ContainersNode)) {

				table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			}
			else {
				/* and reset the selection mode to previous */
				if(listSelectionMode != -1) {

					table.setSelectionMode(listSelectionMode);
				}
			}
		}

		// The tree child count wins over the logical count; for example 0 tree children and 12
		// logical children shows 12 followed by the localized objects text.
		int totchild = selectedNode.getChildCount();
		int logicalChildCount = selectedNode.getLogicalChildCount();
		if(totchild > 0) {
			RuntimeContext.instance().getStatusBar().setStatusMessage(totchild + " " + StringBank.OBJECTS_1.getI18n() + "");
		}
		else if(logicalChildCount > 0) {
			RuntimeContext.instance().getStatusBar().setStatusMessage(logicalChildCount + " " + StringBank.OBJECTS_1.getI18n() + "");
		}
		else {
			RuntimeContext.instance().getStatusBar().resetStatusMessage();

		}
		selectedRowIndex = null;

		if(table != null) {

			table.getTable().getSelectionModel().clearSelection();
		}

		// Outside end-user mode, media nodes also re-fetch their children on every selection.
		if(!RuntimeContext.instance().isEndUserEnabled()) {

			refreshNode();
		}
	} // setSelectedNodeOnTree ends

	/**
	 * A non-CommNetTreeNode entry is cast to NodeAdapter, so any other type throws a
	 * ClassCastException.
	 */
	private CommNetTreeNode getCommnetTreeNode(Object entry) {
		CommNetTreeNode node;
		if(entry instanceof CommNetTreeNode) {
			node = (CommNetTreeNode) entry;
		}
		else {
			node = ((NodeAdapter) entry).source;
		}
		return node;
	}

	/**
	 * Re-fetches children for the media-management node types listed; other node types are left
	 * alone.
	 */
	private void refreshNode() {
		if(selectedNode instanceof LibraryResourceNode) {

			((LibraryResourceNode) selectedNode).refresh();
		}
		else if(selectedNode instanceof LDriveNode) {
			((LDriveNode) selectedNode).reloadChildren();
		}
		else if(selectedNode instanceof MasterDrivePoolNode) {
			((MasterDrivePoolNode) selectedNode).reloadChildren();
		}
		else if(selectedNode instanceof MADrivePoolNode) {
			((MADrivePoolNode) selectedNode).reloadChildren();
		}
		else if(selectedNode instanceof MediaGroupNode) {
			((MediaGroupNode) selectedNode).reloadChildren();
		}
		else if(selectedNode instanceof OrphanedMediaNode) {
			((OrphanedMediaNode) selectedNode).reloadChildren();
		}
		else if(selectedNode instanceof ExportViewNode) {
			((ExportViewNode) selectedNode).reloadChildren();
		}
		else if(selectedNode instanceof SlotViewNode) {
			// A slot view reloads only when it has already loaded once and is not loading now.
			if(!selectedNode.isLoading() && !selectedNode.isVirgin()) {

				((SlotViewNode) selectedNode).reloadChildren();
			}
		}
		else if(selectedNode instanceof MagneticLibraryNode) {

			// The summary is announced through the browser before the children reload.
			if(((MagneticLibraryNode) selectedNode).isRefreshSummay()) {
				CNBrowser.instance().nodeChanged(selectedNode, false, false);
			}
			((MagneticLibraryNode) selectedNode).reloadChildren();
		}
		else if(selectedNode instanceof ActionsNode) {
			((ActionsNode) selectedNode).reloadChildren();
		}
	}

	/**
	 * The tree has this explorer as a mouse listener, but all five handlers do nothing.
	 */
	public void mouseClicked(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	/**
	 * Greys out rows whose logical child is marked for deletion and shows each child's table
	 * tooltip.
	 */
	private class DisabledCellRenderer extends DefaultTableCellRenderer
	{

		public Component getTableCellRendererComponent(JTable srcTable, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			Component cellRendererComponent = super.getTableCellRendererComponent(srcTable, value, isSelected, hasFocus, row, column);

			try
			{
				// The view row is mapped to an unsorted index before the child is looked up, since
				// sorting changes the order of rows.
				if(selectedNode.getLogicalChildCount() > 0 && table != null && table.getUnsortedRow(row) >= 0) {
					if(selectedNode.getLogicalChildAt(table.getUnsortedRow(row)).isMarkedForDelete()) 
					{
						cellRendererComponent.setEnabled(false);
					}
					else
					cellRendererComponent.setEnabled(true);
						// The tooltip lookup runs for every row that has a logical child, whether
						// it is marked for deletion or not.
						String toolTipForTable = selectedNode.getLogicalChildAt(table.getUnsortedRow(row)).getToolTipForTable();
						if(toolTipForTable != null && toolTipForTable.length() > 0) {
							((DefaultTableCellRenderer) cellRendererComponent).setToolTipText(toolTipForTable);
						}
						else {
							// The tooltip is cleared because the same renderer component draws
							// every cell, and an old tooltip would otherwise stay on rows that
							// have none.
							DefaultTableCellRenderer defaultTableCellRenderer = (DefaultTableCellRenderer) cellRendererComponent;
							defaultTableCellRenderer.setToolTipText(null);	
						}
				}
				else
				{
					cellRendererComponent.setEnabled(true);
				}

			}
			catch (Exception e)
			{
				// Any lookup failure is printed, and the component is returned with whatever state
				// it already had.
				e.printStackTrace();
			}

			return cellRendererComponent;
		}
	}

	public void treeWillCollapse(TreeExpansionEvent event) 
	{
	}

	/**
	 * Expansion is done by a SwingWorker: construct expands the node and waits for it to load,
	 * then finished reloads the tree model at that node.
	 */
	public void treeWillExpand(TreeExpansionEvent event) 
	{
		final Browseable tempNode = (Browseable) event.getPath().getLastPathComponent();

		SwingWorker worker = new SwingWorker() {

		
			public Object construct() 
			{
				// The cast below requires every node being expanded to be a CommNetTreeNode as
				// well as a Browseable.
				tempNode.expand();

				CommNetTreeNode selectedNode = (CommNetTreeNode) tempNode;

				// wait up to 3000 * 100 ms for the children to load
				int ever = 3000;
				// An interrupted sleep does not decrement ever, so interruptions do not shorten
				// the 300-second limit.
				while (selectedNode.isLoading() && (ever != 0))
				{
					try
					{
						Thread.sleep(100);
						ever--;
					}
					catch (InterruptedException ie)
					{
						ie.printStackTrace();
					}
				}

				return null;
			}

			public void finished()
			{
				// Model reloads through the browse path; the plain model from setRootNode reloads
				// the node returned by getCommnetTreeNode.
				if ( tree.getTree().getModel() instanceof Model)
				{
					((Model) tree.getTree().getModel()).reload(tempNode);
				}
				else
				{
					((DefaultTreeModel) tree.getTree().getModel()).reload((CommNetTreeNode) (tempNode.getCommnetTreeNode()));

				}
			}
		};

		worker.start();
	}

	/**
	 * Returns the first selected unsorted row, or -1 when no row is selected.
	 */
	public int getSelectedTableRow()
	{
		if(selectedRowIndex != null) {
			return selectedRowIndex[0];
		}
		return -1;
	}


	/** @return always an empty string */
	public String getStringPath() {

		return UTF8String.emptyString;
	}

	/**
	 * Resolves the tree selection the same way setSelectedNodeOnTree does, without changing any
	 * state; it fails if nothing is selected on the tree.
	 */
	public CommNetTreeNode getNewSelectedNode() {
		CommNetTreeNode newNode;
		Browseable entry = (Browseable) tree.getSelectionPath().getLastPathComponent();
		if(entry instanceof CommNetTreeNode) {
			newNode = getCommnetTreeNode(entry);
		}
		else {
			newNode = ((NodeAdapter) entry).source;
		}

		return newNode;
	}
	
	/**
	 * Returns a MultiSelectActionNode when more than one row is selected, otherwise the single
	 * selected child, otherwise the tree node.
	 */
	public CommNetTreeNode getSelectedNode()
	{
		// A multi-node is built only when the tree node has children and at least two rows are
		// selected.
		if (selectedNode.getTotalChildCount() != 0 && table != null && table.getSelectedRowCount() > 1)
		{
			Vector selected = new Vector();

			int[] unsortedIndexes = table.getUnsortedSelectedRows();

			for (int currIndex = 0; currIndex < unsortedIndexes.length; currIndex++)
			{
				selected.addElement(selectedNode.getLogicalChildAt(unsortedIndexes[currIndex]));
			}

			// The popup strings depend on the container type; subclasses of MediaGroupNode
			// override the general media list, and unmatched types pass null.
			String popupStrings[] = null;
			if (selectedNode instanceof MediaGroupNode)
			{
				popupStrings = MediaNode.MULTI_SELECT_POPUP_STRINGS;
				if (selectedNode instanceof AssignedMediaNode)
				{
					popupStrings = MediaNode.MULTI_SELECT__ASSIGNED_GROUP_POPUP_STRINGS;
				}
				else if (selectedNode instanceof ExportedMediaNode)
				{
					popupStrings = MediaNode.MULTI_SELECT_EXPORTED_GROUP_STRINGS;
				}
				else if (selectedNode instanceof DeprecatedGroupNode)
				{
					popupStrings = MediaNode.MULTI_SELECT_EXPIRED_GROUP_STRINGS;
				}
				else if (selectedNode instanceof MediaInLibraryGroupNode)
				{
					popupStrings = MediaNode.MULTI_SELECT_MEDIA_IN_LIBRARY_STRINGS;
				}
				else if (selectedNode instanceof SpareMediaGroupNode)
				{
					popupStrings = MediaNode.MULTI_SELECT_SPARE_GROUP_POPUP_STRINGS;
				}

			}
			else if (selectedNode instanceof ExportViewNode)
			{
				popupStrings = ExportViewNode.MULTI_SELECT_POPUP_STRINGS;
			}
			else if (selectedNode instanceof SchedulePoliciesNode)
			{
				popupStrings = ((SchedulePoliciesNode) selectedNode).getMultiSelectPopupString();
			}
			else if (selectedNode instanceof ActionsNode)
			{
				popupStrings = ((ActionsNode) selectedNode).getMultiSelectPopupString(getSelectedNodesState(selected));
			}
			else if (selectedNode instanceof OrphanedMediaNode)
			{
				popupStrings = MediaNode.MULTI_SELECT__ORPHANED_NOTSPARE_POPUP_STRINGS;
			}
			else if (selectedNode instanceof ContainersNode)
			{
				popupStrings = ((ContainersNode) selectedNode).getMultiSelectPopupString();
			}

			return new MultiSelectActionNode(selectedNode.getContext(), selected, popupStrings);
		}

		// Single selection: rows outside 0 to getRowCount()-1 fall back to the tree node, so row 7
		// in a 5-row table returns selectedNode.
		if (selectedRowIndex == null)
		{
			return selectedNode;
		}

		int row = selectedRowIndex[0];

		if ((row < 0) || (row >= selectedNode.getRowCount()))
		{
			return selectedNode;
		}

		// Clients use the no-checks accessor, and both branches return the container when the
		// child is null.
		if (selectedNode instanceof ClientsNode)
		{
			CommNetTreeNode childAtWithNoChecks = ((ClientsNode) selectedNode).getLogicalChildAtWithNoChecks(row);
			return (childAtWithNoChecks == null ? selectedNode : childAtWithNoChecks);
		}
		else
		{
			return (selectedNode.getLogicalChildAt(row) == null ? selectedNode : selectedNode.getLogicalChildAt(row));
		}
	}


	// 1: only action nodes, 2: only history nodes, 3: both (or none)
	private int getSelectedNodesState(Vector selectedNodes)
	{
		// Each element is cast to MediaActionNode, so the vector must contain only action nodes.
		int totalNodes = selectedNodes.size();
		int activeNodes = 0;
		int historyNodes = 0;

		for (int count = 0; count < totalNodes; count++)
		{
			// A positive history id marks a history entry; example: ids 5 and 0 set both flags and
			// give state 3.
			if (((MediaActionNode) selectedNodes.get(count)).getMediaActionData().getHistoryId() > 0)
			{
				historyNodes = 1;
			}
			else
			{
				activeNodes = 1;
			}
		}

		// Starts at 3, so an empty vector sets neither flag and also returns 3.
		int selectedNodesState = 3;

		if ((historyNodes != 0) && (activeNodes != 0))
		{
			selectedNodesState = 3;
		}
		else if ((historyNodes != 0) && (activeNodes == 0))
		{
			selectedNodesState = 2;
		}
		else if ((activeNodes != 0) && (historyNodes == 0))
		{
			selectedNodesState = 1;
		}
		return selectedNodesState;
	}

	/**
	 * Selects a node from code instead of from a user click: the table is switched first, then the
	 * tree selection is moved to match.
	 */
	public void setSelectedNode(CommNetTreeNode node) {

		try {
			// The observer moves from the old node to the new one before the table model is
			// swapped.
			selectedNode.addObserver(false);
			selectedNode = node;
			selectedNode.addObserver(true);
			table.setModel(selectedNode);
			fireTableModelChangedEvent();
			if(selectedNode.isHorizontalScrollRequired())
				table.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			else
				table.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			
			table.getTable().getSelectionModel().clearSelection();
			selectedRowIndex = null;
			Logger.instance().println("Clear selection//////////////////////");

			// Returns null when rootNode is not an ancestor of node, and new TreePath then throws,
			// which the catch below prints.
			Object[] selectedPath = getPathToRootOnly(node);
			TreePath newPath = new TreePath(selectedPath);
			TreePath fullPath = TreeUtils.getPathFromRoot((DefaultMutableTreeNode) getTree().getTree().getModel().getRoot(), newPath);
			// This fires valueChanged, but selectedNode is already node, so that handler only
			// clears any row selection.
			getTree().getTree().setSelectionPath(fullPath);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}


	/**
	 * Uses getSelectedNode, so with several rows selected the popup comes from the
	 * MultiSelectActionNode.
	 */
	public void showPopupMenu(MouseEvent event) {
		getSelectedNode().showPopupMenu(event);
	}

	/** Performs the default action of the selected node */
	public void performDefaultAction() {
		getSelectedNode().performDefaultAction();
	}

	/** Logs the class of the selected node when the explorer is hosted in an internal frame */
	protected void setMenuState() {
		// Logs only when the explorer is hosted in an internal frame.
		if(commInternalFrame!=null){
		Logger.instance().println("getPoupStrings() of class"+ getSelectedNode().getClass());
		}
	}

	/**
	 * Cuts the node's full path so it starts at this explorer's rootNode; example: path [A, B,
	 * root, C, D] gives i=2 and returns [root, C, D].
	 */
	public TreeNode[] getPathToRootOnly(CommNetTreeNode aNode) {
		TreeNode[] tree = aNode.getPath();
		int len = tree.length;
		int i = 0;
		// Ancestors are compared by reference with rootNode.
		while(i < len && tree[i] != rootNode) {
			i++;
		}
		// When rootNode is not on the path, a message is printed and null is returned.
		if(!(i < len && tree[i] == rootNode)) {
			System.out.println("Root node " + rootNode.getUserObject() + " not found.");
			return null;
		}
		// The branch has len - i entries, from rootNode down to aNode inclusive.
		TreeNode[] branch = new TreeNode[len - i];
		for(int j = i; j < len; j++) {
			branch[j - i] = tree[j];
		}
		return branch;
	}

	/**
	 * Expands the node's parent on the tree, then selects the node and loads it.
	 */
	public void expandNode(CommNetTreeNode node) {
		// Returns early when the node is already selected, which avoids reloading it.
		if(node == selectedNode) {
			return;
		}

		// The node needs a parent below rootNode; for rootNode itself the parent path cannot be
		// built.
		CommNetTreeNode parentNode = (CommNetTreeNode) node.getParent();
		Object[] selectedPath = getPathToRootOnly(parentNode);
		TreePath newPath = new TreePath(selectedPath);
		TreePath fullPath = TreeUtils.getPathFromRoot((DefaultMutableTreeNode) getTree().getTree().getModel().getRoot(), newPath);
		getTree().getTree().expandPath(fullPath);

		// Moving the selection here also moves the observer and table model to the node.
		setSelectedNode(node);
		node.selected();
		setDisplayString(node);
	}

	/**
	 * object returned may be null in case selected node does not support refresh explicitly indicated by user
	 */
	public Refreshable getRefreshable() {
		// Resolved through getSelectedNode, so a selected table row's child is refreshed instead
		// of the tree node when one row is selected.
		CommNetTreeNode node = getSelectedNode();
		return node instanceof Refreshable ? (Refreshable) node : null;
	}

	/** refresh the selected node */
	public synchronized void refresh() {
		Refreshable refreshable = getRefreshable();

		CommNetTreeNode parent = null;
		String selectedNodeName = null;
		boolean isExpand = false;

		// Only tree nodes record the parent and display name needed to find the node again after
		// the refresh.
		if(refreshable instanceof CommNetTreeNode) {
			parent = (CommNetTreeNode) ((CommNetTreeNode) refreshable).getParent();
			selectedNodeName = ((CommNetTreeNode) refreshable).toString();
		}

		TreePath fullPath = null;

		// Children are matched by toString, so the search still finds the node even if the refresh
		// puts a different object in its place.
		if(parent != null && selectedNodeName != null) {
			for(int i = 0; i < parent.getChildCount(); i++) {
				if(parent.getChildAt(i).toString().equals(selectedNodeName)) {
					TreePath expandPath = new TreePath((((CommNetTreeNode) parent.getChildAt(i)).getPath()));
					isExpand = getTree().getTree().isExpanded(expandPath);
					break;
				}
			}
		}

		// the refreshed node is always expanded afterwards
		boolean expandNode = true;
		
		if(refreshable != null) {
			// The refresh runs between the two name searches.
			refreshable.refresh(null);		
		}

		try {
			if(parent != null && selectedNodeName != null) {
				for(int i = 0; i < parent.getChildCount(); i++) {
					if(parent.getChildAt(i).toString().equals(selectedNodeName)) {
						TreePath expandPath = new TreePath((((CommNetTreeNode) parent.getChildAt(i)).getPath()));
						TreePath rootPath = new TreePath((((CommNetTreeNode) getTree().getTree().getModel().getRoot()).getPath()));
						// Trims the path so it starts at the model root; example: path [X, R, A,
						// B] with root path [X, R] gives length 4-2+1=3 and copies [R, A, B] from
						// index 1.
						Object[] treePathForSelectedNode = new Object[expandPath.getPathCount() - rootPath.getPathCount() + 1];
						// take only from rootNode to my selectedNode
						System.arraycopy(expandPath.getPath(), rootPath.getPathCount() - 1, treePathForSelectedNode, 0, treePathForSelectedNode.length);
						fullPath = new TreePath(treePathForSelectedNode);
						getTree().getTree().setSelectionPath(fullPath);
						if(expandNode)
							getTree().getTree().expandPath(fullPath);
						// Stops after the first child whose name matches.
						return;
					}
				}

			}

		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Tells the table its rows changed; with no model numRows stays 0.
	 */
	protected void fireTableModelChangedEvent() {
		int numRows = 0;
		if(table.getModel() != null) {
			numRows = table.getModel().getRowCount();
		}

		// The event covers rows 0 through numRows in column 0.
		table.tableChanged(new TableModelEvent(table.getModel(), 0, numRows, 0));
	}

	public CommNetTreeNode getRootNode() {
		return rootNode;
	}

	/**
	 * Only the field is cleared; the methods that check table for null then skip their table
	 * steps.
	 */
	public void setTableNull() {
		this.table = null;

	}

}
