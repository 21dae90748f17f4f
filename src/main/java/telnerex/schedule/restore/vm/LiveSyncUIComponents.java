/*
 * Builds the Add, Remove and Refresh buttons that edit the set of virtual machines shown in a
 * replication destination table, plus a checkbox-tree dialog for picking VMs to add. All three
 * buttons share the caller's cache (keyed by VM display name), the StringSplitTreeModel sstm and
 * the table model jXmodel, and keep these in step with the task's VM browse paths. Add fetches
 * scheduled VM GUIDs and resolves a browse root on a background worker, then opens the dialog. The
 * dialog's OK adds VMs that are already browsed straight into the model and queues unbrowsed ones
 * on a BulkRequestHandler. Refresh empties the table and queues every cached VM again, and Remove
 * drops rows but will not remove the last cached VM.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.Row;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.status.LabelStatusBarItem;
import com.jidesoft.status.StatusBar;
import com.jidesoft.swing.CheckBoxTree;
import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.SearchableUtils;

import telnerex.client.clientbrowse.DirNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.ObserverParams;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.JSLabel;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.BasicJDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.msgs.App.GetVSAReplicationReq;
import telnerex.msgs.App.GetVSAReplicationResp;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.VSAReplicationInfo;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class LiveSyncUIComponents
{

	protected JComponent parentDialogComponent = null;
	private JPanel destinationPanel;
	private TreeTable jxTable;
	private DestinationPathModel jXmodel;
	private CVTask task;
	private CVJViewPort viewPort = null;
	private CommNetBrowseTreeNode root;
	/**
	 * Maps VM display name to its browse path node for every VM already in the destination table;
	 * entries are added and removed by the buttons here, and the dialog uses it to disable and
	 * uncheck VMs already present.
	 */
	private HashMap<String, VMBrowsePathNode> cache;
	private StringSplitTreeModel sstm;
	/**
	 * Looked up by VM display name during refresh so each path node can be pointed at the freshly
	 * found drive node.
	 */
	private HashMap<String, VMBrowsePathNode> browsePathNodeMap;
	private VSABrowseRestorePanelBase parent;
	JButton addVMsButton;
	JButton remVMsButton;
	JButton refreshVMsButton;

	/**
	 * Stores the caller's objects by reference, so changes made here to the maps, sstm and jXmodel
	 * are shared with the owning panel.
	 */
	public LiveSyncUIComponents(StringSplitTreeModel sstm,
			VSABrowseRestorePanelBase parent,JComponent parentDialogComponent, JPanel destinationPanel,
			TreeTable jxTable, DestinationPathModel jXmodel, CVTask task,
			CVJViewPort viewPort, CommNetBrowseTreeNode root, HashMap<String, VMBrowsePathNode> browsePathNodeMap, HashMap<String, VMBrowsePathNode> cache) {
		super();
		this.sstm = sstm;
		this.parent = parent;
		this.parentDialogComponent = parentDialogComponent;
		this.destinationPanel = destinationPanel;
		this.jxTable = jxTable;
		this.jXmodel = jXmodel;
		this.task = task;
		this.viewPort = viewPort;
		this.root = root;
		this.browsePathNodeMap =browsePathNodeMap;
		this.cache = cache;
	}

	/**
	 * Buttons are created and stored in fields here; the dialog's OK handler later uses
	 * remVMsButton, so this must run before any VM is added through the dialog.
	 */
	public JPanel getLiveSyncConfigPanel()
	{
		final JPanel editLiveSyncPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		addVMsButton = getAddButton();
		editLiveSyncPanel.add(addVMsButton);
		remVMsButton = getDelVMsButton();
		editLiveSyncPanel.add(remVMsButton);
		// Remove starts enabled only when the table holds more than one row; with a single row
		// there is nothing removable.
		remVMsButton.setEnabled(
				jXmodel != null && jXmodel.getOriginalRows() != null
				&& jXmodel.getOriginalRows().size() > 1);

		boolean addRefreshButton = false;
		// The refresh button is added only for a replication schedule whose task is being edited;
		// in every other case refreshVMsButton stays null.
		if (parent.isReplicationSchedule())
		{
			if ((task != null && task.isEditing()))
				addRefreshButton = true;
		}

		if (addRefreshButton)
		{
			refreshVMsButton = getRefreshVMsButton();
			editLiveSyncPanel.add(refreshVMsButton);
		}
		editLiveSyncPanel.setOpaque(false);
		return editLiveSyncPanel;
	}

	/**
	 * Modal-style picker that shows the browse root's parent as a checkbox tree, with a status bar
	 * counting selected VMs and a footer showing the total count and OK and Cancel.
	 */
	protected class BackupVMsBrowseDialog extends BasicJDialog
	{

		final JPanel buttonPanel = new JPanel(new BorderLayout());
		final LabelStatusBarItem noOfVMsSelected = new LabelStatusBarItem();
		final LabelStatusBarItem msgStatus = new LabelStatusBarItem();
		final JSLabel totalVMs = new JSLabel();
		StatusBar statusBar = new StatusBar();
		JButton okButton;
		JButton cancelButton;
		CommNetBrowseTreeNode root;
		CheckBoxTree cbTree;
		JPanel innerPanel;
		/**
		 * Replaced by the constructor argument, so the dialog and the outer component share the
		 * same cache map.
		 */
		HashMap<String, VMBrowsePathNode> cache = new HashMap<String, VMBrowsePathNode>();
		/**
		 * GUIDs of VMs that already have a replication subtask; the renderer gives these a
		 * different icon.
		 */
		HashSet<String> scheduledVMsGUIDs = new HashSet<String>();
		/**
		 * The dialog's own viewport; inside the dialog's handlers the name viewPort refers to this
		 * field, not the outer one.
		 */
		protected CVJViewPort viewPort = new CVJViewPort(true);
		protected boolean islocked = false;
		protected int pathsToAdd;

		public BackupVMsBrowseDialog(CommNetBrowseTreeNode root,
				HashMap<String, VMBrowsePathNode> cache, HashSet<String> scheduledVMsGUIDs) {
			super(SwingUtilities.getWindowAncestor(parent));
			this.root = root;
			this.cache = cache;
			this.scheduledVMsGUIDs = scheduledVMsGUIDs;
			// initTree must run first because it creates innerPanel and cbTree, which the next
			// line and installSearchBar in initButtonPanel rely on.
			initTree();
			initButtonPanel();
			innerPanel.add(buttonPanel, BorderLayout.SOUTH);
			getContentPane().add(statusBar, BorderLayout.PAGE_END);
			getContentPane().add(innerPanel, BorderLayout.CENTER);
			getContentPane().setPreferredSize(new Dimension(520, 600));
			setLocationRelativeTo(parent);

		}

		/**
		 * Ctrl+F anywhere in the dialog opens a searchable bar above the buttons and focuses its
		 * field; closing it removes the bar again.
		 */
		protected void installSearchBar()
		{
			final SearchableBar _searchableBar = new SearchableBar(
					SearchableUtils.installSearchable(cbTree));
			_searchableBar.setInstaller(new SearchableBar.Installer()
			{
				public void openSearchBar(SearchableBar searchableBar)
				{
					JComponent jButtonPanel = buttonPanel;
					jButtonPanel.add(searchableBar, BorderLayout.PAGE_START);
					// Invalidate and revalidate make the panel lay out again so the bar appears or
					// disappears at once.
					jButtonPanel.invalidate();
					jButtonPanel.revalidate();
				}

				public void closeSearchBar(SearchableBar searchableBar)
				{
					JComponent jButtonPanel = buttonPanel;
					jButtonPanel.remove(searchableBar);
					jButtonPanel.invalidate();
					jButtonPanel.revalidate();
				}
			});

			((JComponent) getContentPane()).registerKeyboardAction(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					_searchableBar.getInstaller().openSearchBar(_searchableBar);
					_searchableBar.focusSearchField();
				}
			}, KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK),
					JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		}

		protected void initButtonPanel() {
			buttonPanel.add(totalVMs, BorderLayout.WEST);
			JPanel subPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
			subPanel.add(okButton = new JButton(BasicJDialog.OK));
			subPanel.add(cancelButton = new JButton(BasicJDialog.CANCEL));
			buttonPanel.add(subPanel, BorderLayout.EAST);
			buttonPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
			// The total is the root's child count at build time; the browse observer updates it
			// once a pending load finishes.
			totalVMs.setText(RestoreStringBank.Total_VMS.getI18n() + root.getChildCount());
			noOfVMsSelected.setText(RestoreStringBank.Selected_VMs.getI18n() + 0);
			statusBar.add(noOfVMsSelected, "flexible");
			statusBar.add(msgStatus, "flexible");
			okButton.addActionListener(new ActionListener() {
				// Puts an already-browsed VM into sstm and then looks up its tree node by display
				// name. The node is added to jXmodel only when sstm's root list and the table's
				// original rows are distinct list objects, compared by identity; when they are the
				// same list it is not added again here.
				protected void addNonVirginNode(ImageFSBrowseDriveNode node) {
					parent.addTomodel(node, sstm,false);
					TreeNode tempNode = sstm.getNodeFromCache(node.getDisplayName());
					if(tempNode!=null)
					{
						if( sstm.getRootNodes() != jXmodel.getOriginalRows())
						jXmodel.addRow(tempNode);
					}
				}

				// With nothing checked, an error is shown and the dialog stays open. Otherwise
				// each chosen VM already in the cache is skipped, each browsed VM is added
				// directly, and each unbrowsed VM is queued for a bulk browse.
				public void actionPerformed(ActionEvent e) {
					BulkRequestHandler handler = new BulkRequestHandler(sstm, parent,parentDialogComponent,destinationPanel,
							jxTable, jXmodel, task, viewPort, root, cache);
					msgStatus.setText(RestoreStringBank.Loading_Disks_Details.getI18n());
					TreePath[] paths = cbTree.getCheckBoxTreeSelectionModel().getSelectionPaths();
					if (paths == null || paths.length == 0) {
						telnerex.cte.component.Utilities.showErrorMessage(BackupVMsBrowseDialog.this,
								StringBank.Please_Select_Data.getI18n(), true);
						return;
					} else {
						Utilities.setBusyCursor(BackupVMsBrowseDialog.this);
						// A single checked path ending at the root or its parent means the whole
						// tree is checked, so every child of the root is processed rather than the
						// one selected path.
						if (paths.length == 1
								&& (paths[0].getLastPathComponent() == root || paths[0]
										.getLastPathComponent() == root.getParent())) {
							List<CommNetTreeNode> children = (List<CommNetTreeNode>) (List) root.getChildrens();
							for (CommNetTreeNode node : children) {
								if (node instanceof ImageFSBrowseDriveNode) {
									if (cache
											.containsKey(((ImageFSBrowseDriveNode) node).getDisplayName())) {
										continue;
									}
									if (!((ImageFSBrowseDriveNode) node).isVirgin()) {
										addNonVirginNode(((ImageFSBrowseDriveNode) node));
									} else {
										handler
												.addVMNodeToBrowseQueue((ImageFSBrowseDriveNode) node);
									}
								}
							}
						} else if (paths.length >= 1)
							for (TreePath data : paths) {
								if (data.getLastPathComponent() instanceof ImageFSBrowseDriveNode) {
									if (cache.containsKey(((ImageFSBrowseDriveNode) data
											.getLastPathComponent()).getDisplayName())) {
										continue;
									}
									if (!((ImageFSBrowseDriveNode) data.getLastPathComponent())
											.isVirgin()) {
										addNonVirginNode(((ImageFSBrowseDriveNode) data
												.getLastPathComponent()));
									} else {
										handler
												.addVMNodeToBrowseQueue((ImageFSBrowseDriveNode) data
														.getLastPathComponent());
									}
								}
							}
						// Makes the table show the rows added directly by addNonVirginNode before
						// any queued browse finishes.
						jXmodel.fireTableDataChanged();

						// When VMs were queued, the browse is started and the Remove button's
						// state is recomputed only once the handler notifies the cleanup observer
						// with itself, because rows arrive later; with nothing queued it is
						// recomputed at once.
						if (handler.isRequestPending()) {
							handler.processBrowseAllPaths();
							handler.addToAfterLoadCleanupQueue(new Observer() {
								public void update(Observable arg0, Object arg1) {
									if (arg1 instanceof BulkRequestHandler)
									{
										remVMsButton.setEnabled(
												jXmodel != null && jXmodel.getOriginalRows() != null
												&& jXmodel.getOriginalRows().size() > 1);

									}
								}
							});
						}
						else
						{
							remVMsButton.setEnabled(
									jXmodel != null && jXmodel.getOriginalRows() != null
									&& jXmodel.getOriginalRows().size() > 1);

						}
						Utilities.resetBusyCursor(BackupVMsBrowseDialog.this);
						// The dialog closes whether or not queued browses are still running; their
						// results land in the outer table.
						BackupVMsBrowseDialog.this.dispose();
						msgStatus.setText("");
					}
				}
			});

			cancelButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					BackupVMsBrowseDialog.this.dispose();
				}

			});

			installSearchBar();
		}

		/**
		 * The tree is rooted at the root's parent, so the root appears as a checkable node under
		 * it and the VMs sit one level lower.
		 */
		protected void initTree() {
			DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer() {
				public Component getTreeCellRendererComponent(JTree tree,
						Object value, boolean sel, boolean expanded, boolean leaf,
						int row, boolean hasFocus) {
					JLabel label = (JLabel)super.getTreeCellRendererComponent(tree,
							value, sel, expanded, leaf, row, hasFocus);
					if (value instanceof ImageFSBrowseDriveNode) {
						// Scheduled VMs are matched by the drive node's user object against the
						// GUID set; VMs already in the cache are drawn disabled.
						if (scheduledVMsGUIDs != null
								&& scheduledVMsGUIDs
								.contains(((ImageFSBrowseDriveNode) value).getUserObject())) {
							label.setIcon(ImageManager.getInstance().getIcon("vmScheduledIcon"));
						} else {
							label.setIcon(ImageManager.getInstance().getIcon("virtualMachineIcon"));
						}
						label.setEnabled(!cache
								.containsKey(((ImageFSBrowseDriveNode) value).getDisplayName()));

					}
					return label;
				}
			};
			cbTree = new CheckBoxTree(root.getParent());
			cbTree.setCellRenderer(renderer);
			cbTree.setSelectPartialOnToggling(false);
			cbTree.getCheckBoxTreeSelectionModel().addTreeSelectionListener(
					new TreeSelectionListener() {

						// Keeps cached VMs from being checked. When the only selection is the top
						// node, the label shows all of the root's children and the cached VMs'
						// paths are unchecked; each is built as top node, root, browse node.
						// Example: a root with 5 VMs, 2 cached, shows 5 and then unchecks the 2.
						// Otherwise the label shows the number of checked paths, and a newly
						// checked cached VM is unchecked at once.
						public void valueChanged(TreeSelectionEvent e) {
							if (cbTree.getCheckBoxTreeSelectionModel().getSelectionCount() == 1
									&& e.getPath().getLastPathComponent() == root.getParent()) {
								noOfVMsSelected.setText(RestoreStringBank.Selected_VMs.getI18n()
										+ root.getChildCount());
								int i = 0;
								TreePath[] paths = new TreePath[cache.size()];
								for (VMBrowsePathNode node : cache.values()) {
									paths[i++] = new TreePath(new Object[] { root.getParent(),
											root, node.getBrowseNode() });
								}
								cbTree.getCheckBoxTreeSelectionModel().removeSelectionPaths(paths);
							} else {
								noOfVMsSelected
										.setText(RestoreStringBank.Selected_VMs.getI18n()
												+ cbTree.getCheckBoxTreeSelectionModel()
														.getSelectionCount());
								if (e.getPath().getLastPathComponent() instanceof ImageFSBrowseDriveNode
										&& cache
												.containsKey(((ImageFSBrowseDriveNode) e.getPath()
														.getLastPathComponent()).getDisplayName())) {
									cbTree.getCheckBoxTreeSelectionModel().removeSelectionPath(
											e.getPath());
								}
							}
						}
					});
			JScrollPane scrollPane = new JScrollPane(viewPort);
			scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			scrollPane
					.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			innerPanel = new JPanel(new BorderLayout());
			innerPanel.setBorder(BorderFactory.createEtchedBorder());
			innerPanel.add(new JPanel(), BorderLayout.NORTH);
			innerPanel.add(scrollPane, BorderLayout.CENTER);
			// The tree is shown at once when the root has finished loading and is not waiting on
			// an index restore, or when the tree's root is not a CommNetTreeRootNode and so cannot
			// be observed. A non-empty display error is then shown in place of the tree.
			if ((!root.isLoading()
					&& !root.isVirgin()
					&& (!(root instanceof AbstractBrowseNode) || ((AbstractBrowseNode) root).skipIndexrestore || !((AbstractBrowseNode) root)
							.isRestoreIndex()))
					|| !(root.getRoot() instanceof CommNetTreeRootNode)) {
				if (root instanceof AbstractBrowseNode
						&& ((AbstractBrowseNode) root).getDisplayError() != null
						&& !((AbstractBrowseNode) root).getDisplayError().isEmpty()) {
					setDisplayString((AbstractBrowseNode) root);
				} else {
					scrollPane.setViewportView(cbTree);
				}
			} else {
				// wait for the browse to finish before showing the tree
				setDisplayString(root);
				((CommNetTreeRootNode) root.getRoot()).addObserver(new BrowseObserver(new CallBack() {
					public void call(CommNetTreeNode node) {
						// Reloading from the root makes the tree pick up children that arrived
						// during the browse before it is shown.
						TreeModel model = cbTree.getModel();
						if (model instanceof DefaultTreeModel) {
							((DefaultTreeModel) model).reload(root);
						}
						scrollPane.setViewportView(cbTree);
						totalVMs.setText(RestoreStringBank.Total_VMS.getI18n()
								+ root.getChildCount());
						msgStatus.setText("");
					}
				}));
			}
		}

		/**
		 * Appends every root node of the given model as a table row; a null model does nothing,
		 * and a model with a null root list still fires a table refresh.
		 */
		protected void addRootNodesToJXModel(StringSplitTreeModel lsstm) {
			if (lsstm == null)
				return;
			if (lsstm.getRootNodes() != null) {
				List<TreeNode> arl = lsstm.getRootNodes();
				for (TreeNode nodes : arl) {
					jXmodel.addRow(nodes);
				}
			}
			jXmodel.fireTableDataChanged();
		}

		/**
		 * Reacts to browse progress on the tree root. The argument must be an ObserverParams, and
		 * its updateRow code picks the action. Codes -4 and -30 only refresh the display text, -7
		 * repaints the tree on the event thread, and -40, -15, -10 and -50 are ignored. Any other
		 * code runs the callback for browse nodes and then refreshes the text.
		 */
		protected class BrowseObserver implements Observer {
			CallBack func;

			public BrowseObserver(CallBack func) {
				this.func = func;
			}

			@Override
			public void update(Observable o, Object arg) {
				ObserverParams params = (ObserverParams) arg;
				CommNetTreeNode treeNode = params.treeNode;
				int updateRow = params.updateRow;
				if (updateRow == -4) {
					setDisplayString(treeNode);
					return;
				}
				if (updateRow == -40) {
					return;
				}
				if (updateRow == -7) {
					SwingUtilities.invokeLater(new Runnable() {

						@Override
						public void run() {
							if (cbTree != null)
								cbTree.repaint();

						}

					});

					return;
				}
				if (updateRow == -30) {
					setDisplayString(treeNode);
					return;
				}
				if (updateRow == -15) {
					return;
				}
				if (updateRow == -10) {
					return;
				}
				if(updateRow == -50)
					return;

				if (treeNode instanceof AbstractBrowseNode && func != null) {
					func.call(treeNode);
				}
				setDisplayString(treeNode);
			}
		}

		/**
		 * Picks the viewport message in priority order. An index restore in progress shows a wait
		 * message, and a display error on a browse node or DirNode shows that error. Rows present,
		 * no columns, or a finished load clear the message, and anything else shows a loading
		 * message. Error and wait texts are also copied to the status bar, prefixed with the node.
		 */
		protected void setDisplayString(CommNetTreeNode treeNode) {
			if (treeNode == null || viewPort == null) {
				return;
			}
			if (treeNode instanceof AbstractBrowseNode
					&& !((AbstractBrowseNode) treeNode).skipIndexrestore
					&& ((AbstractBrowseNode) treeNode).isRestoreIndex()) {
				viewPort.setDisplayParams(
						true,
						TreenodeStringBank.Please_wait_while_index_is_being_restored666
								.getI18n());
				msgStatus.setText(treeNode + " : " + viewPort.getDisplayString());
			} else if (treeNode instanceof AbstractBrowseNode
					&& ((AbstractBrowseNode) treeNode).getDisplayError() != null) {
				viewPort.setDisplayParams(true, ((AbstractBrowseNode) treeNode).getDisplayError());
				msgStatus.setText(treeNode + " : " + viewPort.getDisplayString());
			} else if ((Object) treeNode instanceof DirNode
					&& ((DirNode) (Object) treeNode).getDisplayError() != null) {
				viewPort.setDisplayParams(true, ((DirNode) (Object) treeNode).getDisplayError());
				msgStatus.setText(treeNode + " : " + viewPort.getDisplayString());
			} else if (treeNode.getRowCount() != 0) {
				viewPort.setNoItemDisplay(false);
			} else if (treeNode.getColumnCount() == 0) {
				viewPort.setNoItemDisplay(false);
			} else if (!treeNode.isLoading() && !treeNode.isVirgin()) {
				if (!treeNode.isVirgin()) {
					viewPort.setNoItemDisplay(false);

				} else if (!treeNode.isLoading() && !treeNode.isVirgin()
						&& treeNode.getTotalChildCount() == 0) {
					viewPort.setDisplayParams(true, StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
				} else {
					viewPort.setNoItemDisplay(false);
				}
			} else {
				viewPort.setDisplayParams(true, StringBank.LOADING_DATA_DOTS.getI18n());
			}

		}
	}

	/**
	 * The hover listener draws a black border only while the pointer is over the otherwise
	 * borderless button.
	 */
	protected JButton getRefreshVMsButton() {
		final JButton addButton = new JButton(StringBank.Refresh_Disks.getI18n(),
				ImageManager.getInstance().getIcon("refresh"));
		addButton.setPreferredSize(new Dimension(90, 25));
		addButton.setBorder(null);
		addButton.setOpaque(false);
		addButton.setContentAreaFilled(false);
		addButton.setToolTipText(StringBank.Refresh_Disks.getI18n());
		addButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseExited(MouseEvent e) {
				addButton.setBorder(null);
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				addButton.setBorder(BorderFactory.createLineBorder(Color.BLACK));
			}
		});

		addButton.addActionListener(new ActionListener()
		{
			// Builds a map from VM GUID, taken as the drive node's user object string, to drive
			// node. When the root is null or unbrowsed the map goes to
			// populateReplicationRootNode; otherwise it is filled from the root's children. Each
			// path node whose GUID is found is rebound to the current drive node, reset to
			// unbrowsed if it held children, and queued.
			protected void populateVMs(ArrayList<VMBrowsePathNode> vmpathnodes)
			{
				HashMap<String, ImageFSBrowseDriveNode> vmnodes = new HashMap<>();
				BulkRequestHandler handler = new BulkRequestHandler(true, sstm, parent,parentDialogComponent,destinationPanel,jxTable, jXmodel, task, viewPort, root, cache);

				if(root == null || root.isVirgin()){
					Utilities.setBusyCursor(BaseFrame.instance());
					Utilities.setBusyCursor(parent);
					handler.populateReplicationRootNode(vmnodes);
				}
				else{
					Vector<CommNetTreeNode> tree = root == null ? new Vector<CommNetTreeNode>() : root.getChildVector();
					for(CommNetTreeNode node:tree){
						if(node instanceof ImageFSBrowseDriveNode)
							vmnodes.put(((ImageFSBrowseDriveNode)node).getUserObject().toString(), (ImageFSBrowseDriveNode)node);
					}
				}
				for (VMBrowsePathNode vmpathnode : vmpathnodes)
				{
					if(vmnodes.get(vmpathnode.getVMGuid()) !=null)
						{
						if(browsePathNodeMap.get(vmnodes.get(vmpathnode.getVMGuid()).getDisplayName()) != null)
							browsePathNodeMap.get(vmnodes.get(vmpathnode.getVMGuid()).getDisplayName()).setBrowseNode(vmnodes.get(vmpathnode.getVMGuid()));
						if(!vmnodes.get(vmpathnode.getVMGuid()).isVirgin())
						{
							// Clearing children and marking the node unbrowsed makes the bulk
							// browse fetch its disks again instead of reusing stale ones.
							vmnodes.get(vmpathnode.getVMGuid()).removeAll();
							vmnodes.get(vmpathnode.getVMGuid()).setVirgin(true);
						}
						Utilities.setBusyCursor(BaseFrame.instance());
						Utilities.setBusyCursor(parent);
						if (viewPort != null) {
							viewPort.setDisplayString(RestoreStringBank.Loading_Details.getI18n());
							viewPort.repaint();
						}

						handler.addVMNodeToBrowseQueue(vmnodes.get(vmpathnode.getVMGuid()));
					}
					
				}
				vmnodes.clear();
				// The task's stored browse paths are cleared and the browse started only when at
				// least one VM was queued; if no GUID matched, the task keeps its paths.
				if(handler != null && handler.isRequestPending())
				{
					task.getVmbrowsePaths().clear();
					handler.processBrowseAllPaths();
				}

			}

			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Clicks are ignored while the table is still loading so two reloads cannot
				// overlap.
				if (jXmodel != null && jXmodel.isLoading())
					return;
				final ArrayList<VMBrowsePathNode> vmpathnodes = new ArrayList<>();
				// The cache values are copied before the loop below removes those VMs from the
				// cache; without this snapshot populateVMs would receive an empty list. Example:
				// cache {A, B} gives a list of both, then the cache empties.
				vmpathnodes.addAll(cache.values());
				if (jXmodel != null)
				{
					final List<Row> vms = jXmodel.getOriginalRows();
					if (vms != null)
					{
						for (Row r : vms)
						{
							if (r instanceof TreeNode)
								cache.remove(((TreeNode) r).getDisplayName());
						}
					}
					// Emptying the rows and sstm before the reload leaves only the loading message
					// in view.
					jXmodel.setOriginalRows(new ArrayList<Row>());
					sstm.clearModel();
					jXmodel.fireTableDataChanged();
					if (viewPort != null) {
						viewPort.setDisplayString(RestoreStringBank.Loading_Details.getI18n());
						viewPort.repaint();
					}

					if (jxTable != null) {
						jxTable.repaint();
					}

				}
				// populateVMs runs after the current event finishes, so the emptied table and
				// loading text can be painted first.
				SwingUtilities.invokeLater(new Runnable()
				{

					@Override
					public void run()
					{
						populateVMs(vmpathnodes);

					}
				});
			}
		});
		return addButton;
	}

	protected JButton getAddButton() {

		final JButton addButton = new JButton(StringBank.Add_VMs.getI18n(), ImageManager
				.getInstance().getIcon("virtualMachineIcon"));
		addButton.setPreferredSize(new Dimension(75, 25));
		addButton.setBorder(null);
		addButton.setOpaque(false);
		addButton.setContentAreaFilled(false);
		addButton.setToolTipText(StringBank.Add_VMs.getI18n());
		addButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseExited(MouseEvent e) {
				addButton.setBorder(null);
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				addButton.setBorder(BorderFactory.createLineBorder(Color.BLACK));
			}
		});
		addButton.addActionListener(new ActionListener() {

			// Kept on the listener, so the scheduled GUIDs are fetched from the server only on the
			// first click and reused afterwards; a failed request leaves the set empty and it is
			// not fetched again.
			HashSet<String> scheduledVMsGUIDs;

			@Override
			public void actionPerformed(ActionEvent ae) {
				if(jXmodel!=null && jXmodel.isLoading()){
					return;
				}

				// The server request and root lookup run in the worker's background method, with
				// the busy cursor reset in finally whatever the outcome.
				SwingWorkerEx<Object,Object> worker = new SwingWorkerEx<Object,Object>(){

					@Override
					protected Object doInBackground() throws Exception{
						try {
							Utilities.setBusyCursor(parent);
							if(scheduledVMsGUIDs == null) {
								scheduledVMsGUIDs = new HashSet<String>();

								GetVSAReplicationReq vsaReq = new GetVSAReplicationReq();
								VSAReplicationInfo vrInfo = vsaReq.getSiteInfo();
								GenericEntity ename = LiveSyncUIComponents.this.task.getAppGroupContext().getEntity();
								// The request entity copies the client, application, backup set,
								// instance and subclient ids of the task's app group entity.
								SubClientEntity entity = new SubClientEntity();
								entity.setClientId(ename.getClientId());
								entity.setApplicationId(ename.getApplicationId());
								entity.setBackupsetId(ename.getBackupsetId());
								entity.setInstanceId(ename.getInstanceId());
								entity.setSubclientId(ename.getSubclientId());
								vrInfo.setEntity(entity);//set entity object
								vsaReq.setPropertyLevel(ListPropertyLevels.BasicProperties);
								try {

									GetVSAReplicationResp vsaResp = (GetVSAReplicationResp)XMLServerObject.getInstance(CommCellAware.ASSIGNED).requestSPFromServer(vsaReq);

									for(VSAReplicationInfo info : (List<VSAReplicationInfo>) (List) vsaResp.getSiteInfo()) {

										// Only replication entries whose subtask has a non-empty
										// name add their source GUID to the scheduled set.
										if(info.getSubTask().getSubtaskName() != null && !info.getSubTask().getSubtaskName().isEmpty()) {
											scheduledVMsGUIDs.add(info.getSourceGuid());
										}

									}

								}catch(Exception e) {

								}
							}
							if(task == null) {
		
								return new Object();
							}
							// The browse root comes from the task's user object, then the parent
							// panel's root. If it is still null or unbrowsed,
							// populateReplicationRootNode runs and the parent's root is read
							// again, and with no root at all no dialog opens.
							CommNetBrowseTreeNode root = null;				
							if(task.getUserObject() instanceof CommNetBrowseTreeNode)
								root = (CommNetBrowseTreeNode)task.getUserObject();
							if(root == null && parent.root != null)
								root = parent.root;
							if(root == null || root.isVirgin()){
								BulkRequestHandler handler = new BulkRequestHandler(true, sstm, parent,parentDialogComponent,destinationPanel,jxTable, jXmodel, task, viewPort, root, cache);
								handler.populateReplicationRootNode(null);
								root = LiveSyncUIComponents.this.parent.root;
							}
							if(root == null){
			
								return new Object();
							}
							JDialog dialog = new BackupVMsBrowseDialog(root, cache, scheduledVMsGUIDs);
							dialog.setTitle(StringBank.Select_VMs_For_Replication.getI18n());
							dialog.pack();
							dialog.setLocationRelativeTo(parent);
							dialog.toFront();
							dialog.setVisible(true);
						}finally {
							Utilities.resetBusyCursor(parent);
						}
						return new Object();
					}
				};
				worker.execute();
			}
		});
		return addButton;
	}

	/**
	 * Removes selected VMs from the table, the cache, sstm and the task's browse paths. A
	 * confirmation is asked only when more than one VM is cached.
	 */
	protected JButton getDelVMsButton() {
		final JButton delVMsButton = new JButton(StringBank.Remove_Vms.getI18n(), ImageManager
				.getInstance().getIcon("Close"));
		delVMsButton.setPreferredSize(new Dimension(85, 25));
		delVMsButton.setBorder(null);
		delVMsButton.setOpaque(false);
		delVMsButton.setContentAreaFilled(false);
		delVMsButton.setToolTipText(StringBank.Remove_Vms.getI18n());
		delVMsButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseExited(MouseEvent e) {
				delVMsButton.setBorder(null);
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				delVMsButton.setBorder(BorderFactory.createLineBorder(Color.BLACK));
			}
		});
		delVMsButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent ae) {
				if (jXmodel != null && jXmodel.isLoading())
					return;
				if (jxTable == null)
					return;
				int[] rows = jxTable.getSelectedRows();
				if (rows == null || rows.length == 0) {
					telnerex.cte.component.Utilities.showErrorMessage(parent, StringBank.Please_Select_VM
							.getI18n());
					return;
				}
				if (cache.size() > 1) {
					int option = telnerex.cte.component.Utilities.showYesNoMessage(parent,
							StringBank.Remove_VM_Confirmation.getI18n(), StringBank.CONFIRM.getI18n());
					if (option != JOptionPane.YES_OPTION) {
						return;
					}
				}
				HashSet<Row> vmsToRemove = new HashSet<Row>();
				for (int row : rows) {
					Object userData = jxTable.getValueAt(row, 0);
					if (userData instanceof TreeNode) {
						// Selecting a disk row, at a nonzero level, removes its parent VM; the
						// HashSet keeps a VM listed once when it and its disk are both selected.
						if (((TreeNode) userData).getLevela() != 0) {
							userData = ((TreeNode) userData).getParent();
						}
						// Reaching the last cached VM shows a message and stops the loop, so later
						// selected rows are skipped. Example: cache {A, B} with both selected
						// removes A, then finds B is the only one left and keeps it.
						if (cache.size() == 1
								&& cache.containsKey(((TreeNode) userData).getDisplayName())) {
							telnerex.cte.component.Utilities
									.showErrorMessage(parent, MessageFormat.format(
											StringBank.LiveSync_Schedule_Empty_Msg.getI18n(), userData
													.toString()));
							break;
						} else {
							TreeNode node = (TreeNode) userData;
							vmsToRemove.add(node);
							cache.remove(node.getDisplayName());
							if (sstm != null) {
								// Child rows are deleted from sstm at level 1 before the VM itself
								// at level 0.
								if (node.getChildrenCount() > 0) {
									for (TreeNode child : node.getChildren()) {
										if(child != null)
											sstm.deleteNodeFromCache(1, child);
									}
								}
								sstm.deleteNodeFromCache(0, node);
							}
							String guid = node.getVmGuid();
							// Matching paths are collected first and removed afterwards, because
							// removing during the for-each over the same list would throw
							// ConcurrentModificationException.
							List<VMBrowsePathNode> removeObj = new ArrayList<VMBrowsePathNode>();
							for (VMBrowsePathNode vn : task.getVmbrowsePaths()) {
								if (vn.getVMGuid().equals(guid)) {
									removeObj.add(vn);

								}
							}
							task.getVmbrowsePaths().removeAll(removeObj);
						}
					}
				}
				final List<Row> vms = jXmodel.getOriginalRows();
				for (Row vm : vmsToRemove)
					vms.remove(vm);
				jXmodel.setOriginalRows(vms);
				// Rows are taken out of the original list after the loop, and the button stays
				// enabled only while more than one row remains.
				delVMsButton.setEnabled(vms.size() > 1);
				jXmodel.refresh();
			}
		});
		return delVMsButton;
	}

}
