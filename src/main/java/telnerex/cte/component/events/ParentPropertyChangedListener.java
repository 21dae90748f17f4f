package telnerex.cte.component.events;

import telnerex.cte.component.tree.CommNetTreeNode;

import javax.swing.tree.MutableTreeNode;

/**
 * Interface for events which want to be notified via parentChanges
 */

public interface ParentPropertyChangedListener {
    /**
     * The node is the one whose parent changed, from oldParent to newParent.
     */
    public void parentChanged(MutableTreeNode oldParent, MutableTreeNode newParent,
                              CommNetTreeNode node);
}
