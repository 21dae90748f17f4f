/*
 * Builds a split panel with a tree of schedule-task nodes on the left and a list of operation
 * names on the right, then keeps the two in step. Selecting a tree node refills the list from that
 * node's popup string vector and enables the parent dialog's OK button only when the list is
 * non-empty. Expanding a node has the node load its children, then reloads that subtree in the
 * model. A popup-trigger click first moves the selection to the row under the pointer and then
 * shows that node's popup menu. okButtonActionPerformed hands the chosen list entry to the
 * selected node.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.SList;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.tree.CommTreeCellRenderer;
import telnerex.treenode.ScheduleTaskRootNode;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class ScheduleTaskPanel extends javax.swing.JPanel implements javax.swing.event.TreeSelectionListener, javax.swing.event.TreeWillExpandListener, CommCellAware {

	/**
	 * Set before init runs, because init passes getContext() to the root node.
	 */
	private IContext context;
	@Override
	public IContext getContext() {
		return context;
	}

	JScrollPane m_scrollPane = null;
	JTree m_scheduleTaskTree = null;

	ScheduleTaskRootNode m_rootNode = null;
	PopupAdapter adapter = new PopupAdapter();

	JSplitPane m_splitPane = null;
	SList m_operationList = null;
	JScrollPane m_opearationPane = null;
	private PropertyDialog2 parent = null;

	/** Creates a new instance of ScheduleTaskPanel */
	public ScheduleTaskPanel(IContext context, PropertyDialog2 parent) {
		super();
		this.context = context;
		this.parent = parent;

		// init must follow both assignments: it reads the context, and later selection events call
		// parent.enableOkButton.
		init();
	}

	public void init() {
		this.addMouseListener(adapter);
		m_rootNode = new ScheduleTaskRootNode(getContext());
		// With asksAllowsChildren set to true, a node counts as a leaf by its allowsChildren flag,
		// not its child count, so unexpanded nodes still show an expand handle before expand() has
		// loaded anything.
		DefaultTreeModel model = new DefaultTreeModel(m_rootNode, true);
		m_scheduleTaskTree = new JTree(model);
		// This selects the root before the selection listener is attached, so valueChanged does
		// not run for it; the list is filled by hand further down.
		m_scheduleTaskTree.setSelectionRow(0);
		m_scheduleTaskTree.addMouseListener(adapter);
		m_scheduleTaskTree.addTreeWillExpandListener(this);
		m_scheduleTaskTree.addTreeSelectionListener(this);
		m_scheduleTaskTree.setCellRenderer(new CommTreeCellRenderer());
		telnerex.cte.component.Utilities.resetRowHeight(m_scheduleTaskTree);

		m_scrollPane = new JScrollPane(m_scheduleTaskTree);
		m_scrollPane.setPreferredSize(new java.awt.Dimension(400,350));
		m_scrollPane.setHorizontalScrollBarPolicy(
				javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		m_scrollPane.setVerticalScrollBarPolicy(
				javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		m_scheduleTaskTree.setEditable(false);
		m_scheduleTaskTree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);
		m_scheduleTaskTree.setScrollsOnExpand(true);
		m_scheduleTaskTree.setDoubleBuffered(false);

		m_splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		m_splitPane.setPreferredSize(new java.awt.Dimension(400,300));

		m_operationList = new SList();
		// The list sizes its cells from this prototype string instead of measuring every entry.
		m_operationList.setPrototypeCellValue("ABC DEF GHI JKL MNO PQR");
		m_operationList.setSelectionMode(
				javax.swing.ListSelectionModel.SINGLE_SELECTION);
		m_opearationPane = new JScrollPane(m_operationList);

		m_splitPane.setLeftComponent(m_scrollPane);
		m_splitPane.setRightComponent(m_opearationPane);
		m_splitPane.setResizeWeight(0.0);
		// The divider starts 180 pixels from the left, and resize weight 0 gives any extra width
		// to the operation list.
		m_splitPane.setDividerLocation(180);
		m_scheduleTaskTree.setSelectionRow(0);
		m_operationList.removeAll();
		// Fills the list for the root here, since its initial selection happened with no listener;
		// entry 0 is preselected.
		m_operationList.setListData(m_rootNode.getPopupStringVector());
		m_operationList.setSelectedIndex(0);




		this.setLayout(new BorderLayout());
		this.add(m_splitPane, BorderLayout.CENTER);
	}

	public void dispose() {
		removeAll();
		m_rootNode.dispose();
	}

	public void treeWillCollapse(javax.swing.event.TreeExpansionEvent event)
	throws ExpandVetoException {
	}


	public void treeWillExpand(javax.swing.event.TreeExpansionEvent event) 
	throws ExpandVetoException {
		// Every node in this tree is expected to be a ScheduleTaskRootNode, since the cast has no
		// check.
		ScheduleTaskRootNode node = (ScheduleTaskRootNode)event.getPath().getLastPathComponent();
		// Children are loaded lazily on expansion; the model reload that follows tells the tree
		// about the new children.
		node.expand();
		((DefaultTreeModel)m_scheduleTaskTree.getModel()).reload(node);
	}


	public void valueChanged(javax.swing.event.TreeSelectionEvent event) {
		ScheduleTaskRootNode node = null;
		// The path is read from the tree, not the event, and is null when the selection is
		// cleared, in which case the list keeps its old entries.
		TreePath path = ((JTree)event.getSource()).getSelectionPath();
		if (path != null) {
			node = (ScheduleTaskRootNode)path.getLastPathComponent();
			m_operationList.removeAll();
			Vector temp = node.getPopupStringVector();
			m_operationList.setListData(temp);
			m_operationList.setSelectedIndex(0);
			
			// A node that offers no operations leaves OK disabled.
			parent.enableOkButton(temp.size()>0);
		}
	}

	class PopupAdapter extends java.awt.event.MouseAdapter {
		/**
		 * Swing reports the popup trigger on press on some platforms and on release on others, so
		 * both handlers test it and record the result here.
		 */
		boolean isPopupTrigger = false;
		public void mouseReleased(java.awt.event.MouseEvent event) {
			int n = event.getClickCount();
			if (event.isPopupTrigger()) {
				resetTreeSelection(event);
				popupAction(event);
				isPopupTrigger = true;
			} else
				isPopupTrigger = false;

			// A double click that is not a popup trigger and lands on a tree row runs
			// defaultPopupAction; clicks on empty space are ignored.
			if (n == 2 && !isPopupTrigger) {
				if (m_scheduleTaskTree.getRowForLocation(event.getX(), event.getY()) != -1)
					defaultPopupAction();
			}
		}

		public void mousePressed(java.awt.event.MouseEvent event) {
			if (event.isPopupTrigger()) {
				resetTreeSelection(event);
				popupAction(event);
				isPopupTrigger = true;
			} else {
				isPopupTrigger = false;
			}
		}
	}

	void resetTreeSelection(java.awt.event.MouseEvent event) {
		int treeRow = -1;

		TreePath path = null;

		try {
			treeRow = m_scheduleTaskTree.getRowForLocation(event.getX(), event.getY());
			path = m_scheduleTaskTree.getPathForLocation(event.getX(), event.getY());
		} catch(Exception e) {
			return;
		}

		// Only single clicks on an actual row move the selection, so a click in empty space keeps
		// the current node.
		if (treeRow != -1 && event.getClickCount()==1)
			m_scheduleTaskTree.setSelectionPath(path);
	}

	public void popupAction(java.awt.event.MouseEvent event) {
		showPopupMenu(event);
	}

	public void defaultPopupAction() {
	}

	public void showPopupMenu(java.awt.event.MouseEvent event) {
		// Relies on resetTreeSelection having already moved the selection to the clicked row.
		ScheduleTaskRootNode node = getSelectedNode();
		node.showPopupMenu(event);
	}

	public void okButtonActionPerformed() {
		// Needs both a selected tree node and a selected list entry, which is taken to be a
		// String.
		getSelectedNode().menuAction((String)m_operationList.getSelectedValue());
	}

	public ScheduleTaskRootNode getSelectedNode() {
		TreePath path = m_scheduleTaskTree.getSelectionPath();
		return (ScheduleTaskRootNode)path.getLastPathComponent();
	}

	public JTree getTree() {
		return m_scheduleTaskTree;
	}

	public JList getActionList() {
		return m_operationList;
	}

}
