package telnerex.treenode;

import telnerex.net.IdNameItem;

/**
 * A node of a browse tree: tree nodes and the adapters that stand for them in a browse view.
 */
public interface Browseable
{
    public Browseable getBrowseParent();

    public Browseable getBrowseRoot();

    public CommNetTreeNode getCommnetTreeNode();

    public IdNameItem getIdNameItem();

    public Object[] getBrowsePath();

    public int getLogicalBrowseChildCount();

    public Browseable getLogicalBrowseChildAt(int index);

    public Object getBrowseChildAt(int index);

    public void setParent(Object parent);

    public void populate();

    public void repopulate();

    /** Loads the children, at once or in the background. */
    public void populate(boolean isAsynchronizedRequest);

    /** Loads the children again, at once or in the background. */
    public void repopulate(boolean isAsynchronizedRequest);

    /** Expands the node in the browser: its children are loaded. */
    public default void expand()
    {
        populate();
    }

    public void selected();
}
