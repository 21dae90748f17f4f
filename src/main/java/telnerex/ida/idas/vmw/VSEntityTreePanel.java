/*
 * Shows a Swing tree of datacenters, hosts and virtual machines under a hidden root.
 * initComponents must run first, because it creates the root node and the JTree that the other
 * methods use. updateData replaces the root's children from a VSTreeResp and installs a new model;
 * on the first call it also expands the whole first datacenter subtree and selects row 0. Other
 * nodes load their children when treeWillExpand fires, and the renderer draws each node's own
 * icon.
 */
package telnerex.ida.idas.vmw;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.QSMGui.VSTreeResp;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Enumeration;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

public class VSEntityTreePanel extends JPanel implements TreeWillExpandListener
{
	/**
	 * Stays null until initComponents; only addTreeSelectionListener checks for that.
	 */
	private JTree tree = null;
	VSEntityBrowseTreeNode rootNode = null;
	private VSEntity entity = null;
	/**
	 * Cleared by the first updateData call even when no datacenters arrive, so automatic expansion
	 * is tried at most once.
	 */
	private boolean initialDisplay = true;

	private IContext context;

	public VSEntityTreePanel( IContext context )
	{
		this.context = context;
	}

	/**
	 * handle initialization of ui components
	 */
	public void initComponents(VSEntity entity)
	{
		this.entity = entity;
		rootNode = new VSEntityBrowseTreeNode(context,VSEntityBrowseTreeNode.VS_ROOT_NODE,0,"",entity);

		tree = new JTree();
		tree.setRootVisible(false);
		// Passing true makes the model decide leaf status from each node's allows-children flag
		// rather than its child count.
		DefaultTreeModel model = new DefaultTreeModel(rootNode, true);
		// The root keeps a weak reference to the tree so that updateView can repaint it.
		rootNode.setTree(tree);
		tree.setCellRenderer(new MyTreeRenderer());
		tree.setModel(model);
		tree.addTreeWillExpandListener(this);

		JScrollPane scroller = new JScrollPane(tree);

		//layout
		setOpaque(false);
		setLayout(new BorderLayout());
		add(scroller, BorderLayout.CENTER);

		Dimension size = new Dimension(200, 150);
		setPreferredSize(size);
	}

	public void addTreeSelectionListener(TreeSelectionListener l)
	{
		if(tree != null)       
			tree.addTreeSelectionListener(l);
	}

	public void updateData(VSTreeResp resp, VSEntity entity)
	{
		// Old children are dropped and the new datacenter list stored before loadChildren reads
		// it.
		rootNode.removeAllChildren();
		rootNode.setDataObject(resp.getDataCenters());
		rootNode.setEntity(entity);
		rootNode.loadChildren();

		DefaultTreeModel model = new DefaultTreeModel(rootNode, true);
		tree.setModel(model);

		if(initialDisplay)
		{
			initialDisplay = false;
			if(rootNode.getChildCount() > 0)
			{
				VSEntityBrowseTreeNode child = (VSEntityBrowseTreeNode) rootNode.getChildAt(0);
				expandAllNodes(child);

				// With the root hidden, row 0 is the first datacenter.
				tree.setSelectionRow(0);
			}
		}
	}
	public  void expandAllNodes(CommNetTreeNode node)
	{
		// Children are loaded before the leaf test, so a node not yet opened is still expanded;
		// the recursion goes as deep as the tree does.
		if(node.isVirgin()) node.loadChildren();
		if(!node.isLeaf())
		{
			expandPath(new TreePath(node.getPath()));
			for(Enumeration e = node.children();e.hasMoreElements();)
			{
				expandAllNodes((CommNetTreeNode)e.nextElement());
			}
		}

	}
	public void expandPath(TreePath path)
	{
		tree.expandPath(path);
	}

	// tree will expand listening methods

	public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {}
	/**
	 * The cast assumes every node in the model is a VSEntityBrowseTreeNode; loadChildren returns
	 * at once for nodes already loaded.
	 */
	public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException
	{
		VSEntityBrowseTreeNode selectedNode =  (VSEntityBrowseTreeNode) event.getPath().getLastPathComponent();
		//if this node is virgin, meaning it hasn't been looked at before, create it's child nodes
		selectedNode.loadChildren();
	}

	public class MyTreeRenderer extends DefaultTreeCellRenderer
	{
		public Component getTreeCellRendererComponent(
				JTree tree,
				Object value,
				boolean sel,
				boolean expanded,
				boolean leaf,
				int row,
				boolean hasFocus) {

			Component retValue = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
			if(value instanceof VSEntityBrowseTreeNode)
			{
				VSEntityBrowseTreeNode node = (VSEntityBrowseTreeNode) value;
				// Runs after the superclass call so the node's own icon replaces the default
				// folder or leaf icon.
				setIcon(node.getTreeIcon());
			}

			return retValue;
		}
	}
}
