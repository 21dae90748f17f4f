package telnerex.treenode;

import javax.swing.tree.MutableTreeNode;

/**
 * Told when a tree node is moved under another parent.
 */
public interface ParentPropertyChangedListener
{
    public void parentChanged(MutableTreeNode oldParent, MutableTreeNode newParent, CommNetTreeNode node);
}
