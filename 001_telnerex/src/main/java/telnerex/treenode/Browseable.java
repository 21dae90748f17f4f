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

    public void selected();
}
