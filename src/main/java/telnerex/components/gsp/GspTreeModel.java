/*
 * Tree model that, when hiding is switched on, routes child count, child lookup and index lookup
 * to parents implementing UnselectedChildrenHidable, so only their selected children appear.
 * Otherwise it behaves as the default model. Switching the flag clears the cached selected indices
 * of the root and its hidable descendants, then fires a structure change from the root so that
 * views rebuild with the new child set.
 */
package telnerex.components.gsp;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * Tree model that can hide the unselected children of nodes which support it.
 */
public class GspTreeModel extends DefaultTreeModel {
    private boolean hideUnselectedChildren = false;

    /**
     * @param root
     */
    public GspTreeModel(TreeNode root) {
        super(root);
    }

    /**
     * @param root
     * @param asksAllowsChildren
     */
    public GspTreeModel(TreeNode root, boolean asksAllowsChildren) {
        super(root, asksAllowsChildren);
    }
    
    public void updateTree() {
        // Passing the root path with empty index and child arrays signals that the whole structure
        // below the root changed, rather than particular children.
        this.fireTreeStructureChanged(this, new Object[] {root}, new int[] {}, new Object[] {});
    }

    @Override
    public Object getChild(Object parent, int index) {
        // All three overrides test the same condition so that count, lookup and index agree;
        // otherwise a view could ask for index 3 when a parent has only 2 selected children.
        if (this.isHideUnselectedChildren() && parent instanceof telnerex.cte.component.tree.UnselectedChildrenHidable) {

            return ((telnerex.cte.component.tree.UnselectedChildrenHidable) parent).getSelectedChildAt(index);
        }

        return super.getChild(parent, index);
    }

    @Override
    public int getChildCount(Object parent) {
        if (this.isHideUnselectedChildren() && parent instanceof telnerex.cte.component.tree.UnselectedChildrenHidable) {
            return ((telnerex.cte.component.tree.UnselectedChildrenHidable) parent).getSelectedChildCount();
        }

        return super.getChildCount(parent);
    }

    @Override
    public int getIndexOfChild(Object parent, Object child) {
        if (this.isHideUnselectedChildren() && parent instanceof telnerex.cte.component.tree.UnselectedChildrenHidable) {
            return ((telnerex.cte.component.tree.UnselectedChildrenHidable) parent).getIndexOfSelectedChild(child);
        }

        return super.getIndexOfChild(parent, child);
    }

    /**
     * @return the hideUnselectedChildren
     */
    public boolean isHideUnselectedChildren() {
        return hideUnselectedChildren;
    }

    /**
     * @param hideUnselectedChildren the hideUnselectedChildren to set
     */
    public void setHideUnselectedChildren(boolean hideUnselectedChildren) {
        this.hideUnselectedChildren = hideUnselectedChildren;
        if (root instanceof telnerex.cte.component.tree.UnselectedChildrenHidable) {
            //reset the selected Index of root
            ((telnerex.cte.component.tree.UnselectedChildrenHidable) root).resetSelectedIndex();
        }
        if (root.getChildCount() > 0) {
            resetSelectedIndexForChildren(root);
        }
        this.updateTree();
    }
    
    public void resetSelectedIndexForChildren(TreeNode node) {
        // Recursion descends only through hidable nodes, so hidable nodes sitting below a
        // non-hidable one are not reset.
        for (int i=0; i<node.getChildCount(); i++) {
            TreeNode childAt = node.getChildAt(i);
            if (childAt instanceof telnerex.cte.component.tree.UnselectedChildrenHidable) {
                ((telnerex.cte.component.tree.UnselectedChildrenHidable) childAt).resetSelectedIndex();
                resetSelectedIndexForChildren(childAt);
            }
        }
    }
}
