/*
 * Shows a tree of data files under a root node as tri-state checkboxes (full, half or empty) for
 * one subclient name, and edits which files belong to that subclient. init builds the JTree with
 * the custom renderer and editor. The editor toggles a node's subclient membership, and
 * editingStopped then asks the root to resync the tree's look along the last edited path. The root
 * calls refresh when nodes load or change, and tablespace nodes are populated only when they are
 * about to expand. getContentList reads the selection back from the root for the current
 * subclient.
 */
package telnerex.ida.oracle;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.dialog.OracleBaseRstDialog;
import telnerex.ida.db2.DB2BackupSetRootNode;
import telnerex.ida.db2.DB2PartitionNode;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class OConfigPanel extends JPanel implements TreeWillExpandListener,
		CellEditorListener, Refreshable, CommCellAware {

	private IContext context;

	public IContext getContext() {
		return context;
	}

	/**
	 * Name of the subclient whose membership the tree shows and edits. switchPanel sets it at the
	 * end of init. While it is null, data files render as plain text and refresh ignores updates.
	 */
	String subClient = null;
	protected JTree tree = null;
	JPanel editPanel = null;
	protected OInstanceRootNode root = null;
	JScrollPane jsp = new JScrollPane();
	/**
	 * Set when refresh receives null, and reported through isError.
	 */
	private boolean error = false;
	/**
	 * When true, every data file and partition renders as fully selected, and getContentList
	 * returns an empty vector instead of the root's list.
	 */
	boolean showEntire = false;
	/**
	 * True when the subclient equals OracleBaseRstDialog.getRestoreSub(). It turns on tri-state
	 * drawing of the root, blocks showEntire changes, and skips the bold or plain font choice for
	 * unselected files.
	 */
	private boolean isRestoreTree = false;
	private int oraclePlugDb = 0;

	protected OConfigPanel(IContext context) {
		super();
		this.context = context;
	}

	public OConfigPanel(IContext context, IdNameItem client, IdNameItem instance,
			IdNameItem bnf, String subClient, Vector enableItems,
			boolean showEntire, int oraclePlugDb) {
		this(context);
		this.oraclePlugDb = oraclePlugDb;
		// Any value above zero builds an Oracle12cPDBRootNode, and zero or below builds an
		// OInstanceRootNode. Both are used through the OInstanceRootNode type of the root field.
		if (this.oraclePlugDb > 0) {
			root = new Oracle12cPDBRootNode(getContext(), client, instance, bnf,
					subClient);
		} else {
			root = new OInstanceRootNode(getContext(), client, instance, bnf,
					subClient);
		}

		init(subClient, enableItems, showEntire);
	}

	public void switchTo12cView(IdNameItem client, IdNameItem instance,
			IdNameItem bnf, String subClient, Vector enableItems,
			boolean showEntire) {
		// Rebuilds the whole panel around a fresh Oracle12cPDBRootNode by running init again,
		// which first clears every child component.
		root = new Oracle12cPDBRootNode(getContext(), client, instance, bnf, subClient);
		init(subClient, enableItems, showEntire);
	}

	public void init(String subClient, Vector enableItems, boolean showEntire) {
		// Clearing first lets init run again on the same panel. The root must already be set,
		// because everything below reads it.
		this.removeAll();
		this.setLayout(new BorderLayout());

		if (subClient != null && subClient.equals(OracleBaseRstDialog.getRestoreSub()))
			isRestoreTree = true;

		// Registers this panel, so the root's refresh calls arrive in refresh below.
		root.addRefreshListener(this);
		// The root is populated here only when showEntire is passed. Otherwise tablespace children
		// are loaded by treeWillExpand as they open.
		if (showEntire)
			root.populate();

		// The true argument makes the tree ask each node whether it allows children when deciding
		// if it is a leaf, so an empty tablespace still draws as a branch.
		tree = new JTree(root, true);
		OracleTreeCellRenderer renderer = new OracleTreeCellRenderer();
		tree.setCellRenderer(renderer);
		OracleTreeCellEditor editor = new OracleTreeCellEditor(tree, renderer);
		editor.addCellEditorListener(this);
		tree.setCellEditor(editor);
		tree.setEditable(true);
		// A selection change or a collapse then commits the open checkbox edit instead of
		// cancelling it, so editingStopped runs and the tree resyncs.
		tree.setInvokesStopCellEditing(true);
		tree.addTreeWillExpandListener(this);

		jsp.getViewport().add(tree);

		Dimension size = new Dimension(400, 150);
		jsp.setPreferredSize(size);
		jsp.setMinimumSize(size);
		add(jsp, BorderLayout.CENTER);

		// for editPanel
		editPanel = new JPanel();
		java.awt.event.ActionListener actionListener = new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				synEditPanel();
			}
		};

		// Adds one checkbox per enableItems entry, each calling synEditPanel when clicked.
		// enableItems must not be null.
		for (int i = 0; i < enableItems.size(); i++) {
			JCheckBox ckb = new JCheckBox(enableItems.elementAt(i).toString());
			ckb.addActionListener(actionListener);
			editPanel.add(ckb);
		}

		// Sets subClient, which rendering, editing, refresh and getContentList all key on.
		switchPanel(subClient);
	}

	public void showEntire(boolean toShow) {
		if (isRestoreTree) // no showEntire for restore tree
			return;
		// Changes only how rows are drawn. After the repaint every data file shows full, and
		// getContentList returns an empty vector.
		showEntire = toShow;
		tree.repaint();
	}

	public boolean isEntire() {
		return root.isEntire();
	}

	public boolean isEmpty() {
		return root.isEmpty();
	}

	public boolean isConnected() {
		return root.isConnected();
	}

	public List<String> oldData = new ArrayList<String>(); // data passed to the root when browsing

	public void setBrowse(int start, int end, List<String> oldDatas) {
		this.oldData = oldDatas;
		// The list is stored and also handed to the root with the range. The tree is refreshed
		// only if init has built it, since the protected constructor leaves it null.
		root.setBrowse(start, end, oldData);
		if (tree != null) {
			tree.revalidate();
			tree.repaint();
		}
	}

	public void setBrowse(int start, int end) {
		root.setBrowse(start, end);
	}

	public void setEnabled(boolean enabled) {
		// Kept in step because the renderer returns its own shared labels rather than the tree's
		// default component. It greys them out itself from this flag.
		this.panelEnabled = enabled;
		tree.setEnabled(enabled);
		jsp.setEnabled(enabled);
		super.setEnabled(enabled);
	}

	boolean panelEnabled = true;

	/*
	 * @return content list
	 */
	public Vector getContentList() {
		// Returns null when no subclient is set, an empty vector while showEntire is on, and
		// otherwise the root's list for the current subclient.
		if (subClient == null)
			return null;

		if (this.showEntire)
			return new Vector();

		return getContentList(subClient);
	}

	public Vector getContentList(String subClient) {
		return root.getContentList(subClient);
	}

	public void stopEditing() {
		// Commits any open checkbox edit, which runs getCellEditorValue and then editingStopped,
		// before redrawing.
		tree.stopEditing();
		tree.repaint();
	}

	public void switchPanel(String sClient) {
		subClient = sClient;
		this.remove(editPanel);
	}

	public void synEditPanel() {
		Component[] comps = editPanel.getComponents();
	}

	/**
	 * Draws nodes with three shared labels carrying full, half and empty icons. Because each label
	 * is reused for many rows, its text, enabled state and width are reset on every call.
	 */
	private class OracleTreeCellRenderer extends DefaultTreeCellRenderer {
		private JSLabel flb = null;
		private JSLabel plb = null;
		private JSLabel nlb = null;

		public OracleTreeCellRenderer() {
			flb = new JSLabel(ImageManager.getInstance().getIcon("fullIcon"));
			flb.setOpaque(false);
			plb = new JSLabel(ImageManager.getInstance().getIcon("halfIcon"));
			plb.setOpaque(false);
			nlb = new JSLabel(ImageManager.getInstance().getIcon("emptyIcon"));
			nlb.setOpaque(false);

			flb.setHorizontalAlignment(JSLabel.LEFT);
			plb.setHorizontalAlignment(JSLabel.LEFT);
			nlb.setHorizontalAlignment(JSLabel.LEFT);
		}

		public Component getTreeCellRendererComponent(JTree tree, Object value,
				boolean selected, boolean expanded, boolean leaf, int row,
				boolean hasFocus) {
			// Every node is cast to DefaultMutableTreeNode. The user object selects the data-file
			// branch, while the node class selects the partition and root branches.
			Object _value = ((DefaultMutableTreeNode) value).getUserObject();

			if (value instanceof DB2PartitionNode) {
				DB2PartitionNode partitionNode = (DB2PartitionNode) value;
				// Recomputes the partition's state from its children before picking a label, so
				// the icon follows edits made below it.
				partitionNode.updateStateFromChildren(subClient);
				if (partitionNode.isFullSelected() || showEntire) {
					flb.setText(partitionNode.toString());
					flb.setEnabled(panelEnabled);
					resSize(flb);
					return flb;
				}
				if (partitionNode.isPartiallySelected()) {
					plb.setText(partitionNode.toString());
					plb.setEnabled(panelEnabled);
					resSize(plb);
					return plb;
				}
				nlb.setText(partitionNode.toString());
				nlb.setEnabled(panelEnabled);
				resSize(nlb);
				return nlb;
			}

			// A data-file row gets the full icon when the file lists the subclient or showEntire
			// is on. A tablespace not listed itself but with a non-empty content list gets the
			// half icon. Anything else gets the empty icon.
			if (_value instanceof ODataFile) {
				if (subClient == null)
					return super.getTreeCellRendererComponent(tree,
							_value.toString(), selected, expanded, leaf, row,
							hasFocus);

				if (((ODataFile) _value).hasSubClient(subClient) || showEntire) {
					flb.setText(((ODataFile) _value).getNodeName());
					flb.setEnabled(panelEnabled);
					resSize(flb);
					return flb;
				} else {
					// a tablespace with a selected child is half selected,
					// otherwise it is unselected

					if (value instanceof OTableSpaceNode) {
						if (atLeaseOneChildSelected((OTableSpaceNode) value)) {
							plb.setText(((ODataFile) _value).getNodeName());
							plb.setEnabled(panelEnabled);
							resSize(plb);
							return plb;
						}
					}

					nlb.setText(((ODataFile) _value).getNodeName());
					nlb.setEnabled(panelEnabled);
					// Bold marks a file with no subclients at all. The font is set in both cases
					// because nlb is shared between rows and would otherwise keep the last row's
					// font.
					if (!isRestoreTree) {
						if (((ODataFile) _value).isUnconfig()) {
							nlb.setFont(new Font("Dialog", Font.BOLD, 12));
						} else {
							nlb.setFont(new Font("Dialog", Font.PLAIN, 12));
						}
					}

					resSize(nlb);

					return nlb;
				}
			}

			// In the restore tree the root shows full when everything is selected, empty when
			// nothing is, and half otherwise.
			if ((value instanceof OInstanceRootNode || value instanceof Oracle12cPDBRootNode)
					&& isRestoreTree) {
				// For restore tree, set the root node in 3---state
				if (root.isEntire()) {
					flb.setText(root.toString());
					flb.setEnabled(panelEnabled);
					resSize(flb);
					return flb;
				} else if (root.isEmpty()) {
					nlb.setText(root.toString());
					nlb.setEnabled(panelEnabled);
					resSize(nlb);
					return nlb;
				} else {
					plb.setText(root.toString());
					plb.setEnabled(panelEnabled);
					resSize(plb);
					return plb;
				}
			}

			super.setMinimumSize(super.getPreferredSize());

			// Nodes of any other kind fall back to the default renderer with their user object as
			// the value.
			return super.getTreeCellRendererComponent(tree, _value, selected,
					expanded, leaf, row, hasFocus);
		}
	}

	protected boolean atLeaseOneChildSelected(OTableSpaceNode curtspace) {
		// True when the tablespace's content list for the current subclient has any entry, which
		// is what turns its icon to half.
		if (curtspace.getContentList(subClient).size() > 0)
			return true;
		return false;
	}

	/**
	 * Edits a row with one shared checkbox. Any toggle of the box stops editing at once, so each
	 * click commits through getCellEditorValue and then editingStopped.
	 */
	private class OracleTreeCellEditor extends DefaultTreeCellEditor {
		private ODataFile oneNode = null;
		private JCheckBox cb = null;
		private boolean isDataFile = true;
		Object oneoneNode = null;

		public OracleTreeCellEditor(JTree tree, DefaultTreeCellRenderer r) {
			super(tree, r);
			cb = new JCheckBox();
			ItemListener itemListener = new ItemListener() {
				public void itemStateChanged(ItemEvent itemEvent) {
					stopEditing();
				}
			};
			cb.addItemListener(itemListener);
		}

		public Component getTreeCellEditorComponent(JTree tree, Object value,
				boolean selected, boolean expanded, boolean leaf, int row) {
			// Remembered so that getCellEditorValue knows which node the checkbox state applies
			// to.
			oneoneNode = value;

			DefaultMutableTreeNode defaultmutabletreenode = (DefaultMutableTreeNode) value;
			Object obj = defaultmutabletreenode.getUserObject();

			if (value instanceof DB2PartitionNode) {
				DB2PartitionNode partitionNode = (DB2PartitionNode) value;
				cb.setText(partitionNode.toString());
				cb.setSelected(partitionNode.isFullSelected() || partitionNode.isPartiallySelected());
				return cb;
			}

			if (obj instanceof ODataFile) {
				oneNode = (ODataFile) obj;
				// The checked state reflects only the file's own membership, so a half-selected
				// tablespace opens unchecked and a click adds it.
				cb.setSelected(oneNode.hasSubClient(subClient));
				cb.setText(oneNode.getNodeName());
				isDataFile = true;
				// The saved path is what editingStopped hands to root.synTreeLook once the edit
				// commits.
				lastEditingTreeNodes = defaultmutabletreenode.getPath();
				if (oneNode.hasSubClient(subClient))
					cb.setIcon(ImageManager.getInstance().getIcon("fullIcon"));
				else {
					if (value instanceof OTableSpaceNode) {
						if (atLeaseOneChildSelected((OTableSpaceNode) value))
							cb.setIcon(ImageManager.getInstance().getIcon(
									"halfIcon"));
						else
							cb.setIcon(ImageManager.getInstance().getIcon(
									"emptyIcon"));
					} else
						cb.setIcon(ImageManager.getInstance().getIcon(
								"emptyIcon"));
				}
				return cb;
			}

			if ((oneoneNode instanceof OInstanceRootNode || oneoneNode instanceof OInstanceRootNode)
					&& isRestoreTree) {
				// For restore tree, set the root node's CheckBox also in
				// 3---state
				cb.setSelected(root.isEntire());
				cb.setText(root.toString());
				isDataFile = true;

				if (root.isEntire())
					cb.setIcon(ImageManager.getInstance().getIcon("fullIcon"));
				else if (root.isEmpty())
					cb.setIcon(ImageManager.getInstance().getIcon("emptyIcon"));
				else
					cb.setIcon(ImageManager.getInstance().getIcon("halfIcon"));
				return cb;
			}

			// Other nodes get the default text editor.
			isDataFile = false;
			return super
					.getTreeCellEditorComponent(tree, value, selected, expanded,
							leaf, row);
		}

		/**
		 * Applies the checkbox to the model. A root toggles the whole tree through setAllSelected.
		 * A partition gets tri-state 2 when checked or 0 when cleared. A data file adds or removes
		 * the subclient name.
		 */
		public Object getCellEditorValue() {
			if (oneoneNode instanceof OInstanceRootNode) {
				root.setAllSelected(cb.isSelected());
				return root.getUserObject();
			}

			if (oneoneNode instanceof Oracle12cPDBRootNode) {
				root.setAllSelected(cb.isSelected());
				return root.getUserObject();
			}

			if (oneoneNode instanceof DB2PartitionNode) {
				DB2PartitionNode partitionNode = (DB2PartitionNode) oneoneNode;
				partitionNode.setTriStateAndInformChildren(cb.isSelected() ? 2 : 0);
				return partitionNode.getUserObject();
			}

			if (cb.isSelected())
				oneNode.addSubClient(subClient);
			else {
				// Unchecking a tablespace also calls setOldData(null) on it.
				oneNode.removeSubClient(subClient);

				if (oneoneNode instanceof OTableSpaceNode)
					((OTableSpaceNode) oneoneNode).setOldData(null);
			}

			// A tablespace then tells its parent to recompute its state for this subclient, after
			// both adding and removing.
			if (oneoneNode instanceof OTableSpaceNode) {
				OTableSpaceNode curNode = (OTableSpaceNode) oneoneNode;
				curNode.informParentAboutUpdatingState(subClient);
			}

			return oneNode;
		}

		/**
		 * Only mouse clicks on the tree start an edit, so keyboard and programmatic starts are
		 * refused. A click on the root row has a path count of 1 and is refused, while a
		 * tablespace just below it has 2 and passes. A restore tree whose root is a
		 * DB2BackupSetRootNode accepts every click.
		 */
		@Override
		public boolean isCellEditable(EventObject evt) {
			if (evt != null && evt.getSource() instanceof JTree
					&& evt instanceof MouseEvent) {
				MouseEvent e = (MouseEvent) evt;
				TreePath path = ((JTree) evt.getSource()).getPathForLocation(
						e.getX(), e.getY());
				if (root instanceof DB2BackupSetRootNode && isRestoreTree) {
					return true;
				}
				if (path.getPathCount() >= 2)
					return true; // only allow editing below the root
				return false; // do not allow edit root node
			} else
				return false;
		}
	}

	/**
	 * Path of the data-file node last opened in the editor. It stays null until one is edited and
	 * is passed as is to synTreeLook.
	 */
	TreeNode[] lastEditingTreeNodes = null;

	@Override
	public void treeWillCollapse(TreeExpansionEvent event) {
	}

	/**
	 * Populates a tablespace node before it expands.
	 */
	@Override
	public void treeWillExpand(TreeExpansionEvent event) {
		// Commits any open edit before the expansion. A tablespace then loads its children just
		// before they are shown.
		this.stopEditing();

		DefaultMutableTreeNode tn = (DefaultMutableTreeNode) (DefaultMutableTreeNode) event
				.getPath().getLastPathComponent();

		if (tn instanceof OTableSpaceNode)
			((OTableSpaceNode) tn).populate();
	}

	@Override
	public void editingCanceled(ChangeEvent e) {
	}

	@Override
	public void editingStopped(ChangeEvent e) {
		// Resyncs icons along the last edited data-file path for the current subclient.
		root.synTreeLook(lastEditingTreeNodes, subClient);
		tree.repaint();
	}

	/**
	 * The root calls this with the node that changed. Null marks an error. A root object reloads
	 * the whole model. Anything else is treated as an OTableSpaceNode whose look is resynced.
	 */
	@Override
	public synchronized void refresh(Object obj) {
		if (obj == null) {
			error = true;
			return;
		}

		if (subClient == null)
			return;

		if (obj instanceof OInstanceRootNode) {
			// Enabling is forced on only for the reload and then restored, so a disabled panel
			// stays disabled afterwards.
			boolean isEnable = this.isEnabled();
			if (!isEnable)
				this.setEnabled(true);
			((DefaultTreeModel) tree.getModel()).reload(root);
			tree.repaint();
			if (!isEnable)
				this.setEnabled(false);
			return;
		}

		if (obj instanceof Oracle12cPDBRootNode) {
			boolean isEnable = this.isEnabled();
			if (!isEnable)
				this.setEnabled(true);
			((DefaultTreeModel) tree.getModel()).reload(root);
			tree.repaint();
			if (!isEnable)
				this.setEnabled(false);
			return;

		}

		// A selected tablespace syncs from its own path. An unselected one syncs from its first
		// child's path so that state climbs up from a data file, and one with no children is
		// skipped.
		if (((ODataFile) ((OTableSpaceNode) obj).getUserObject())
				.hasSubClient(subClient)) {
			root.synTreeLook(((OTableSpaceNode) obj).getPath(), subClient);
			tree.repaint();
		} else {
			// for a non selected data file, sync the look from its first child

			if (((OTableSpaceNode) obj).getChildCount() <= 0)
				return;

			TreeNode[] path = ((DefaultMutableTreeNode) ((OTableSpaceNode) obj)
					.getChildAt(0)).getPath();
			root.synTreeLook(path, subClient);
			tree.repaint();
		}
	}

	public void dispose() {
		root.dispose();
	}

	public boolean isError() {
		return error;
	}

	public OInstanceRootNode getRoot() {
		return root;
	}

	/**
	 * For testing purpose only. Allows test code to inject an alternate root node.
	 */
	public void injectRootForTesting(OInstanceRootNode in) {
		if (in != null) {
			this.root = in;
		}
	}

	/**
	 * resize width.
	 * 
	 * @param label
	 */
	private void resSize(JLabel label) {
		// Sets the label's preferred width to 20 pixels of padding plus the icon width plus the
		// measured text width, keeping its height. For example, a 16-pixel icon and text measuring
		// 80 pixels give 116. Text measuring under 20 pixels counts as 50.
		if (label == null)
			return;

		// calculating icon width
		int width = 20;
		if (label.getIcon() != null)
			width += label.getIcon().getIconWidth();

		FontMetrics fontmetrics = label.getFontMetrics(label.getFont());
		// calculating label width
		int textWidth = fontmetrics.stringWidth(label.getText() == null ? ""
				: label.getText() + 10);
		if (textWidth < 20)
			textWidth = 50;

		width += textWidth;

		label
				.setPreferredSize(new Dimension(width, label
						.getPreferredSize().height));
	}

}
