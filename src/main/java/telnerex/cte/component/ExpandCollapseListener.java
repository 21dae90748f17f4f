/*
 * Receives callbacks carrying the DefaultMutableTreeNode that was expanded or collapsed in a tree.
 */
package telnerex.cte.component;

import javax.swing.tree.DefaultMutableTreeNode;

public interface ExpandCollapseListener {
	public void nodeExpanded(DefaultMutableTreeNode node);
	public void nodeCollapsed(DefaultMutableTreeNode node);
}
