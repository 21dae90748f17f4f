/*
 * A split explorer view for picking backup content, tied to one of three owners chosen by the
 * constructor: a browse dialog, a file-system content panel or a backup content panel. Tree and
 * table selection events are turned into source paths and pushed to the browse dialog when one is
 * set, otherwise to the backup content panel. When no table rows are selected, the selection is
 * the tree's selected node. Otherwise it is the children of that node at the selected table rows,
 * read through selectedRowIndex. getXMLPaths builds on the same selection to map SharePoint folder
 * paths to their XML paths.
 */
package telnerex.components;

import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.cte.util.UTF8String;
import telnerex.ida.sharepoint.SPDBrowseFolderNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.EZBackupContentSelectionPanel;
import telnerex.wizard.EZCustomAction;
import telnerex.wizard.EZFSContentSelnPanel;

import java.util.HashMap;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * This class defines the overall GUI for the backup content selector ( Explorer
 * ).
 */
public final class JBrowseExplorer extends JExplorer {
	/**
	 * Set only by the first constructor; when non-null it takes priority over the backup content
	 * panel in both valueChanged methods, and it is the only receiver in
	 * fireTableModelChangedEvent.
	 */
	ClientBrowseDialog browseDialog = null;
	String srcPath;
	private EZFSContentSelnPanel backupContentSelectionWP = null;
	private EZBackupContentSelectionPanel backupContentSelection = null;

	/**
	 * Constructor for JBrowseExplorer
	 */
	public JBrowseExplorer(CommNetTreeNode parent, ClientBrowseDialog browseDialog) {
		super(parent);
		// Hands this explorer to a client root node so the root holds a reference back to the view
		// built on it.
		if (parent instanceof ClientRootNode) {
			((ClientRootNode) parent).setExplorer(this);
		}
		this.browseDialog = browseDialog;
		// Seeds the dialog with the path of the initially selected node before any selection event
		// arrives; with nothing selected, getStringPath yields the empty string.
		browseDialog.setSelectedPath(getStringPath());
		try {
			// Wrapped so that a failure here only prints a stack trace and construction still
			// finishes.
			setDividerLocation(275);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The browse dialog takes a single path, so only one contiguous range is allowed here; the
		// wizard constructors allow multiple intervals.
		table.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
	}

	/**
	 * JBrowseExplorer constructor comment.
	 * 
	 * @param parent
	 *            telnerex.treenode.CommNetTreeNode
	 * @param backupContentSelectionWP
	 *            telnerex.wizard.EZFSContentSelnPanel
	 */
	public JBrowseExplorer(CommNetTreeNode parent, EZFSContentSelnPanel backupContentSelectionWP) {
		super(parent);
		if (parent instanceof ClientRootNode) {
			((ClientRootNode) parent).setExplorer(this);
		}
		this.backupContentSelectionWP = backupContentSelectionWP;
		setResizeWeight(.4);
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	/**
	 * JBrowseExplorer constructor comment.
	 * 
	 * @param parent
	 *            telnerex.treenode.CommNetTreeNode
	 * @param backupContentSelection
	 *            telnerex.wizard.EZBackupContentSelectionPanel
	 */
	public JBrowseExplorer(CommNetTreeNode parent, EZBackupContentSelectionPanel backupContentSelection) {
		super(parent);
		if (parent instanceof ClientRootNode) {
			((ClientRootNode) parent).setExplorer(this);
		}
		this.backupContentSelection = backupContentSelection;
		setResizeWeight(.4);
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

	}

	public void update(Observable o, Object arg) {
		selectedNode.getParent();
		ObserverParams params = (ObserverParams) arg;
		CommNetTreeNode changedNode = params.treeNode;
		int updatedRow = params.updateRow;
		// Two special row codes are handled here; any other value falls through to the base class.
		if (updatedRow == -4) // for change in tree lazily
		{
			explore(changedNode);
		} else if (updatedRow == -20) // for immediate change in tree
		{
			// The table is refreshed only when no rows are selected and the change is on the
			// selected node itself; the return skips super.update, so the tree is not touched.
			if ((selectedRowIndex == null) && (changedNode == selectedNode)) // for
			// case
			// when
			// we
			// pick
			// one
			// child
			{
				fireTableModelChangedEvent();
			}
			return; // we do not want to inform the tree
			// update rows
		} else {
			super.update(o, arg);
		}
	}

	public CommNetTreeNode getRootNode() {
		return rootNode;
	}

	/**
	 * Method getStringPath.
	 * 
	 * @return String
	 */
	public String getStringPath() {
		// Any exception, for example when no node is selected, gives the empty string instead of
		// propagating.
		try {
			return (getSelectedNode()).getSourcePath();
		} catch (Exception e) {
			return UTF8String.emptyString;
		}
	}

	private String getSelectedNodePath(int index) {
		// index is a position in selectedRowIndex, not a row; the row it holds is resolved against
		// the selected node's logical children, and any failure gives an empty path so the result
		// keeps one entry per selected row.
		int row = selectedRowIndex[index];
		try {
			CommNetTreeNode node = (CommNetTreeNode) (selectedNode.getLogicalChildAt(row));
			return node.getSourcePath();
		} catch (Exception e) {
			return UTF8String.emptyString;
		}
	}

	/**
	 * Same lookup as getSelectedNodePath, but a failure gives null, which getSelectedNodes drops,
	 * so that vector can be shorter than the selection.
	 */
	private CommNetTreeNode getSelectedNodeAt(int index) {
		int row = selectedRowIndex[index];
		CommNetTreeNode node = null;
		try {
			node = (CommNetTreeNode) (selectedNode.getLogicalChildAt(row));
		} catch (Exception e) {
			return null;
		}
		return node;
	}

	/**
	 * Method getSelectedNodes.
	 * 
	 * @return Vector
	 */
	public Vector getSelectedNodes() {
		Vector<CommNetTreeNode> res = new Vector<CommNetTreeNode>();
		if (selectedRowIndex == null) {
			res.addElement(getSelectedNode());
		} else {
			for (int i = 0; i < selectedRowIndex.length; i++) {
				CommNetTreeNode cur = getSelectedNodeAt(i);
				if (cur != null) {
					res.addElement(cur);
				}
			}
		}
		return res;
	}

	/**
	 * Method getSelectedStringPaths.
	 * 
	 * @return Vector
	 */
	public Vector<String> getSelectedStringPaths() {
		Vector<String> res = new Vector<String>();
		if (selectedRowIndex == null) {
			res.addElement(getStringPath());
		} else {
			for (int i = 0; i < selectedRowIndex.length; i++) {
				res.addElement(getSelectedNodePath(i));
			}
		}
		return res;
	}

	public HashMap getXMLPaths(Vector<StringPath> vector, int appTypeId) {
		HashMap map = new HashMap();
		Vector vect = this.getSelectedNodes();
		// Walks the selection from last to first, so when two folder nodes give the same key, the
		// one earlier in the selection is put last and wins; nodes that are not
		// SPDBrowseFolderNode add nothing.
		for (int i = vect.size() - 1; i >= 0; i--) {
			Object obj = vect.get(i);
			if (obj instanceof SPDBrowseFolderNode) {
				map.put(StringPath.getStringPath(appTypeId, ((SPDBrowseFolderNode) obj).getSourcePath(), false)
						.toString(), ((SPDBrowseFolderNode) obj).getXMLPath());
			}
		}

		return map;
	}

	/**
	 * Method valueChanged.
	 * 
	 * @param e
	 *            ListSelectionEvent
	 */
	public void valueChanged(ListSelectionEvent e) {
		// Base handling runs first so the selection state is current before paths are read.
		super.valueChanged(e);
		if (browseDialog != null) {
			// The dialog gets only the single tree path, while the backup panel gets every
			// selected path.
			browseDialog.setSelectedPath(getStringPath());
		} else if (backupContentSelection != null) {
			backupContentSelection.setSelectedPath(getSelectedStringPaths());
		}
	}

	/**
	 * Method valueChanged.
	 * 
	 * @param e
	 *            TreeSelectionEvent
	 */
	public void valueChanged(TreeSelectionEvent e) {
		super.valueChanged(e);
		// A newly selected node carrying an EZCustomAction runs that action, and the whole tree
		// model is reloaded; the return then skips notifying the owners.
		TreePath path = e.getNewLeadSelectionPath();
		if (path != null) {
			Object o = path.getLastPathComponent();
			if (o instanceof CommNetTreeNode) {
				o = ((CommNetTreeNode) o).getUserObject();
				if (o instanceof EZCustomAction) {
					((EZCustomAction) o).performAction();
					((DefaultTreeModel) getTree().getTree().getModel()).reload();
					return;
				}
			}
		}
		if (browseDialog != null) {
			browseDialog.setSelectedPath(getStringPath());
		} else if (backupContentSelection != null) {
			Vector v = this.getSelectedStringPaths();
			backupContentSelection.setSelectedPath(v);
		}
	}

	/**
	 * Explores the selected node if it can have children.
	 */
	public void performDefaultAction() {
		CommNetTreeNode node = (CommNetTreeNode) getSelectedNode();
		if (node.getAllowsChildren()) {
			node.exploreAction();
		}
	}

	protected void fireTableModelChangedEvent() {
		if (browseDialog != null) {
			// Stays 0 when the root is not a ClientRootNode.
			int appTypeId = 0;
			if (rootNode instanceof telnerex.client.clientbrowse.ClientRootNode) {
				ClientRootNode clientRootNode = (ClientRootNode) rootNode;
				appTypeId = clientRootNode.getAppTypeId();
			}
			if (browseDialog != null) {
				// Reports the selected node's source path with the application type to the dialog.
				browseDialog.modelChanged(getSelectedNode().getSourcePath(), appTypeId);
			}
		}
	}

}
