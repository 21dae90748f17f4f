package telnerex.cte.component.tree;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * CVFilterableTreeModel - Extended <code>DefaultTreeModel</code>.
 * To add filter unselected child node in tree, 
 * User must set model as a DefaultTreeModel and filter unselected child using CVFilterableTreeModel.
 * <pre><code>
 * customTree.setModel(new CVFilterableTreeModel(rootNode));
 * ((CVFilterableTreeModel)(customTree.getModel())).setHideUnselectedChildren(true);
 * </code></pre>
 */
public class CVFilterableTreeModel extends DefaultTreeModel {
	/** Filter <code>TRUE</code> value will filter child node which are not selected. */
	private boolean hideUnselectedChildren = false;

	/**
	 * Creates a tree in which any node can have children.
	 * 
	 * @param root A TreeNode object that is the root of the tree.
	 */
	public CVFilterableTreeModel(TreeNode root) {
		super(root);
	}

	/**
	 * Updates the tree model. Generally used to expire the cache of tree paths
	 * due to a change in the model.
	 */
	public void updateTree() {
		// An empty index and children array tell listeners the whole structure under root changed,
		// so cached paths and row counts are dropped.
		fireTreeStructureChanged(this, new Object[] {root}, new int[] {}, new Object[] {});
	}

	/**
	 * Override the method, Returns the child of parent at index index in the parent's child array.
	 * 
	 * @param parent A node in this tree.
	 * @param index The index of the child.
	 * @return The child of parent at index index.
	 */
	public Object getChild(Object parent, int index) {
		// The filter applies only to parents that implement UnselectedChildrenHidable; other nodes
		// always show all children.
		if (isHideUnselectedChildren() && parent instanceof UnselectedChildrenHidable) {
			return ((UnselectedChildrenHidable) parent).getSelectedChildAt(index);
		}
		return super.getChild(parent, index);
	}

	/**
	 * Override the method, Returns the number of children of parent. 
	 * Returns 0 if the node is a leaf or if it has no children. 
	 * parent must be a node previously obtained from this data source.
	 * 
	 * @param parent A node in the tree, obtained from this data source.
	 * @return The number of children of the node parent.
	 */
	public int getChildCount(Object parent) {
		if (isHideUnselectedChildren() && parent instanceof UnselectedChildrenHidable) {
			return ((UnselectedChildrenHidable) parent).getSelectedChildCount();
		}
		return super.getChildCount(parent);
	}

	/**
	 * Override the method, Returns the index of child in parent.
	 * If either the parent or child is null, returns -1.
	 * If either the parent or child don't belong to this tree model, returns -1.
	 * 
	 * @param parent A note in the tree, obtained from this data source.
	 * @param child the node we are interested in
	 * @return the index of the child in the parent, or -1 if either child or parent are null or don't belong to this tree model
	 */
	public int getIndexOfChild(Object parent, Object child) {
		// With filtering on, the index is the position among selected children only, matching
		// getChild and getChildCount.
		if (isHideUnselectedChildren() && parent instanceof UnselectedChildrenHidable) {
			return ((UnselectedChildrenHidable) parent).getIndexOfSelectedChild(child);
		}
		return super.getIndexOfChild(parent, child);
	}

	/**
	 * Returns filter value for hide unselected child nodes<br>
	 * <tt>TRUE</tt> hide unselected nodes<br>
	 * <tt>FALSE</tt> show unselected nodes
	 * 
	 * @return <tt>True</tt> if set filter <tt>True</tt>, else <tt>False</tt>
	 */
	public boolean isHideUnselectedChildren() {
		return hideUnselectedChildren;
	}

	/**
	 * Set filter unselected child node value.<br>
	 * <tt>True</tt> will hide unselected nodes<br>
	 * <tt>False</tt> will show unselected nodes.
	 * 
	 * @param hideUnselectedChildren To set filter of not selected node
	 */
	public void setHideUnselectedChildren(boolean hideUnselectedChildren) {
		this.hideUnselectedChildren = hideUnselectedChildren;

		// Cached selected indices must be dropped before the tree refreshes, or the views would
		// use lists built under the old setting.
		if (root instanceof UnselectedChildrenHidable) {
			((UnselectedChildrenHidable) root).resetSelectedIndex();
		}

		// Only the root is checked for children here; the recursion then visits the whole subtree.
		if (root.getChildCount() > 0) {
			resetSelectedIndexForChildren(root);
		}

		// Update Tree
		updateTree();
	}

	/**
	 * Helper method, Reset selected index list for all implemented @link{UnselectedChildrenHidable} interface.
	 * 
	 * @param node Node to reset child selected index list
	 */
	public void resetSelectedIndexForChildren(TreeNode node) {
		for (int index = 0; index < node.getChildCount(); index++) {
			TreeNode child = node.getChildAt(index);
			// The recursion stops at a child that does not implement UnselectedChildrenHidable, so
			// its descendants keep their caches.
			if (child instanceof UnselectedChildrenHidable) {
				((UnselectedChildrenHidable) child).resetSelectedIndex();

				// Recursive reset selected index for all child
				resetSelectedIndexForChildren(child);
			}
		}
	}
}
