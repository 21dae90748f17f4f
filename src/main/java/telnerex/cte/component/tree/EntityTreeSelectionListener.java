/*
 * Callback contract for code notified with the node whose selection changed.
 */
package telnerex.cte.component.tree;

public interface EntityTreeSelectionListener
{
	public void nodeSelectionChanged(CommNetBrowseBaseNode selectedNode);
}
