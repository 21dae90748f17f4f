/*
 * Models one partition in a restore tree, with OTableSpaceNode children below it, and keeps a
 * selection state: 0 for none, 1 for partial, 2 for full. The state is either pushed down to the
 * children or recomputed from what they report for a given subclient. The expanded flag is kept in
 * the lazily created ORedirectItem for row 0. The row-count and row-lookup methods use that flag
 * to map a row of a flattened panel to this node or to an item inside a child. getContentList
 * turns the current selection into name strings, using "partition:name" entries in Oracle 12c
 * mode.
 */
package telnerex.ida.db2;

import telnerex.components.NodesCleanupInterface;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.oracle.ODataFile;
import telnerex.ida.oracle.ORedirectItem;
import telnerex.ida.oracle.OTableSpaceNode;
import telnerex.ida.oracle.Oracle12cPDBRootNode;
import telnerex.net.IdNameItem;
import telnerex.sys.ThreadPoolManager;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class DB2PartitionNode extends DefaultMutableTreeNode implements NodesCleanupInterface {

	// 0 = not selected, 1 = partially selected, 2 = fully selected
	private int triState = 0;
	public boolean isOracle12C = false;
	public IdNameItem client = null;
	public IdNameItem appType = null;
	public IdNameItem instance = null;
	public IContext context;
	protected boolean isVirgin = true;
	protected boolean isLoading = false;
	public int browseOption = 0;
	public int pointInTime = 0;

	public DB2PartitionNode(String s) {
		super(s);
		
	}
		
	public int getTriState() {
		return triState;
	}
	
	public void setTriState(int triState) {
		this.triState = triState;
	}


	/**
	 * Each child is set fully selected only when the new state is 2, and fully deselected
	 * otherwise, so a partial state (1) clears every child.
	 */
	public void setTriStateAndInformChildren(int triState) {
		this.triState = triState;
		for (int i = 0; i < getChildCount(); i++) {
			((OTableSpaceNode) getChildAt(i)).setAllSelected(this.triState == 2);
		}
	}


	public void setTriStateWithoutInformingChildren(int triState) {
		this.triState = triState;

	}
	
	
	public boolean isFullSelected() {
		return triState == 2;
	}

	public boolean isPartiallySelected() {
		return triState == 1;
	}

	public boolean isNotSelected() {
		return triState == 0;
	}

		
	/**
	 * Children fully selected for the subclient are also told to set all their contents selected.
	 * With no children all three counts stay zero, so the node ends up partial (1).
	 */
	public void updateStateFromChildren(String subClientName) {
		int sz = getChildCount();
		int fullSelNum = 0, partSelNum = 0, notSelNum = 0;
		for (int i = 0; i < sz; i++) {
			OTableSpaceNode child = (OTableSpaceNode) getChildAt(i);
			if (child.isFullySelected(subClientName)) {
				fullSelNum++;
				child.setAllSelected(true);
			} else if (child.isPartiallySelected(subClientName)) {
				partSelNum++;
			} else {
				notSelNum++;
			}
		}
		if (fullSelNum > 0 && partSelNum == 0 && notSelNum == 0) {
			setTriStateWithoutInformingChildren(2);

		} else if (fullSelNum == 0 && notSelNum > 0 && partSelNum == 0) {
			setTriStateWithoutInformingChildren(0);

		} else {
			setTriStateWithoutInformingChildren(1);

		}
	}

	
	protected Vector oldData = null;
					
	// The DataFiles are contained as UserObjects in the 
	// Nodes under this Node
	// Each UserObject is an ODataFile object
	public Vector getContentList(String subClientName) {
		Vector l = new Vector();
		// An unselected partition contributes nothing, whatever its children say.
		if (isNotSelected()) return l;
		for (int i = 0; i < getChildCount(); i++) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) getChildAt(i);
			ODataFile odf = (ODataFile) node.getUserObject();
			if (odf.hasSubClient(subClientName)) {
				// Outside 12c mode only children whose data file has the subclient add their bare
				// node name. In 12c mode both branches add the tablespace as
				// "partition:tablespace" when it is fully selected, and otherwise add one
				// "partition:path" per data file that has the subclient.
				if (!isOracle12C) {
					l.addElement(odf.getNodeName());
				} else if (node instanceof OTableSpaceNode) {
					if (((OTableSpaceNode) node).isFullySelected(subClientName)) {
						l.addElement(odf.getPartitionName() + ":" + odf.getNodeName());
					} else {
						OTableSpaceNode otsn = (OTableSpaceNode) node;
						for (int j = 0; j < otsn.getChildCount(); j++) {
							ODataFile d2 = (ODataFile) ((DefaultMutableTreeNode) otsn.getChildAt(j)).getUserObject();
							if (d2.hasSubClient(subClientName)) {
								l.addElement(odf.getPartitionName() + ":" + otsn.getDataFilePath(d2.getNodeName()));
							}
						}
					}
				}
			} else if (isOracle12C && node instanceof OTableSpaceNode) {
				if (((OTableSpaceNode) node).isFullySelected(subClientName)) {
					l.addElement(odf.getPartitionName() + ":" + odf.getNodeName());
				} else {
					OTableSpaceNode otsn = (OTableSpaceNode) node;
					for (int j = 0; j < otsn.getChildCount(); j++) {
						ODataFile d2 = (ODataFile) ((DefaultMutableTreeNode) otsn.getChildAt(j)).getUserObject();
						if (d2.hasSubClient(subClientName)) {
							l.addElement(odf.getPartitionName() + ":" + otsn.getDataFilePath(d2.getNodeName()));
						}
					}
				}
			}
		}

		return l;
	}
	
	
	// Get the childs ready to the Garbage Collector
	// minimize mem leaks....
	@Override
	public void nodeCleanup() {
		Object ob = null;
		for (int i = 0; i < getChildCount(); i++) {
			NodesCleanupInterface doomed = (NodesCleanupInterface) getChildAt(i);
			doomed.nodeCleanup();
			
		}
		removeAllChildren();
		ThreadPoolManager.gc();
	}
	
		
	// Controls the expansion and collapsing of this nodes child components
	// in the tree, and returns the change in the number of rows shown
	// on the panel.
	public int toggle() {
		getORedirectItem(0).isExpended = !getORedirectItem(0).isExpended;
		if (getORedirectItem(0).isExpended) {
			return getChildCount();
		}
		else {
			return -getChildCount();
		}		
	}
	
		
	public boolean isExpended() {
		return getORedirectItem(0).isExpended;
	}

	
	// Returns the number of rows this node and its expanded children take up
	public int getRowCount() {
		// Counts one row for this node, plus the row counts of the children while it is expanded.
		int rows = 1;
		if (getORedirectItem(0).isExpended) {
			for (int i = 0; i < getChildCount(); i++) {
				rows += ((OTableSpaceNode) getChildAt(i)).getRowCount();
			}
		}
		return rows;
	}

	/**
	 * Created on the first call for row 0. It carries the partition name in pdb and the expanded
	 * flag used by toggle and the row methods.
	 */
	private ORedirectItem redirectItem = null;
	// Return the ORedirectItem object that corresponds to the position that has
	// been clicked on the panel, whether it be a node or a leaf.
	public ORedirectItem getORedirectItem(int row) {
		if (row == 0) {
			if (redirectItem == null) {
				redirectItem = new ORedirectItem();
				redirectItem.pdb = toString();
			}
			return redirectItem;
		}
		// Rows are offsets from this node, which occupies row 0. For row 5, the first child is
		// asked for row 4; if it holds three rows, the second child is asked for row 1.
		int totalRows = 1;
		for (int i = 0; i < getChildCount(); i++) {
			OTableSpaceNode n = (OTableSpaceNode) getChildAt(i);
			ORedirectItem r = n.getItemAt(row - totalRows);
			if (r != null) {
				return r;
			}
			totalRows += n.getRowCount();
		}
		return null;
	}
	

	// Return the ORedirectItem that corresponds to the position that has
	// been clicked on the panel, whether it be a node or a leaf.
	public ORedirectItem getItemAt(int row) {
		if (getORedirectItem(0).isExpended) {
			// When expanded, rows beyond the child count give null; when collapsed, only row 0
			// resolves.
			if (row > getChildCount()) {
				return null;
			}
			return getORedirectItem(row); 
		} else {
			// If this is not expanded, the request must be for this node
			if (row == 0) {
				return getORedirectItem(row); 
			}
		}
		return null;
	}
	
	
	/**
	 * The path is offered to each child in order until one reports it found; an exception from a
	 * child counts as not found.
	 */
	public void synTreeLook(TreeNode[] path, String subClientName) {
		for (int i = 0; i < getChildCount(); i++) {
			boolean found = false;
			try {
				found = ((OTableSpaceNode) getChildAt(i)).synTreeLook(path, subClientName);
			} catch (Exception e) {
			}
			if (found) break;
		}

		// Now set this partition's state
		this.triState = 0;
		boolean hasSel = false, hasNot = false;
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof OTableSpaceNode) {
				int r = ((OTableSpaceNode) getChildAt(i)).hasNot();
				// A child reporting 0 ends the scan with the state left at 0. A 1 marks a selected
				// child, and any other value marks an unselected one. Both together give 0, and
				// only selected children so far give 1.
				if (r == 0) return;
				if (r == 1) hasSel = true;
				else hasNot = true;
			}
			if (hasSel && hasNot) {
				this.triState = 0;
				return;
			} else if (hasSel && !hasNot) {
				this.triState = 1;
			} else {
				this.triState = -1;
			}
		}
	}

	private void setBusyCursor() {
		BaseFrame.instance().setBusyCursor();
	}

	private void resetCursor() {
		BaseFrame.instance().resetCursor();
	}
		
	public IContext getContext() { return context; }
	
	/**
	 * The parent must be an Oracle12cPDBRootNode, since the cast is unchecked.
	 */
	public void notifyAllRefreshables(DefaultMutableTreeNode node) {
		((Oracle12cPDBRootNode) getParent()).notifyAllRefreshables(node);
	}
	
	/**
	 * Wakes one thread waiting on this node's monitor, and only works for a caller that holds that
	 * monitor through this synchronized method.
	 */
	public synchronized void releaseLock() {
		try {
			notify();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Each child appends its own redirect items to v, in child order.
	 */
	public void getRedirectItems(Vector v) {
		for (int i = 0; i < getChildCount(); i++) {
			((OTableSpaceNode) getChildAt(i)).getRedirectItems(v);
		}
	}
	
	
	
}
